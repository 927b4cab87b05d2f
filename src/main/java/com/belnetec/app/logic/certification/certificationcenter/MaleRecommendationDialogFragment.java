/*
 * Shows a dialog with a grid of recommended users and a two-step flow: the user first views the
 * list, then moves to a reply step to edit a greeting and send it in one action. All server work
 * goes through Week8ViewModel, and results come back on its single dataWarpLiveData, where
 * initViewObservable dispatches them by tag. Depending on the tag, a result refreshes the grid,
 * fills the reply text, closes the dialog or syncs the reply switch. The click handlers and the
 * observer share the refresh counter and the cached user settings, which decide how many refreshes
 * are allowed and whether the card flag is sent with the greeting.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentMaleRecommendBinding;
import com.belnetec.app.databinding.ItemMaleRecommendBinding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MaleRecommendationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentMaleRecommendBinding, Week8ViewModel> {

    private MaleRecommendationAdapter maleRecommendationAdapter;
    /**
     * Latest settings, filled either by the settings observable or by an api/getUserStation
     * result. While it is still null, a greeting is sent with the card flag set to false.
     */
    private UserSettings mUserSettings;
    /**
     * Count of successful list loads. The first load happens in onViewCreated, and the refresh
     * button only reloads while this is at most 1.
     */
    private int time = 0;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_male_recommend);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxTextView.textChanges(mBinding.etReplyContent).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Shows remaining characters against a limit of 30, e.g. 12 typed characters
                // display "18/30". It also runs when the text is set from code, such as by the
                // api/getRoundMessage result.
                mBinding.tvInOtherWords.setText(String.format("%s/%s", 30 - charSequence.length(), 30));
                // The text controls the button's enabled state only in the reply step. In the list
                // step the text has no effect on it.
                if (mBinding.groupOnekeyHelloReply.getVisibility() == View.VISIBLE) {
                    mBinding.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(mBinding.etReplyContent.getText()));
                }
            }
        });
        // Initial load; its success raises time to 1.
        mViewModel.getRecommendMsgUserList();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 5), false));
        // Avatars are drawn at 90:125 and item checkboxes stay hidden in this dialog.
        maleRecommendationAdapter = new MaleRecommendationAdapter("90:125", false);
        mBinding.recycler.setAdapter(maleRecommendationAdapter);

        RxView.clicks(mBinding.btOneClickSayHello)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        //点击下一步
                        if (mBinding.groupOnekeyHelloList.getVisibility() == View.VISIBLE) {
                            // First press switches from the list step to the reply step and
                            // relabels the button. The button is then enabled only if reply text
                            // already exists.
                            mBinding.groupOnekeyHelloList.setVisibility(View.INVISIBLE);
                            mBinding.groupOnekeyHelloReply.setVisibility(View.VISIBLE);
                            mBinding.btOneClickSayHello.setText("确定");
                            mBinding.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(mBinding.etReplyContent.getText()));
                        } else {

                            // Second press sends the current text. The card flag falls back to
                            // false while settings have not loaded.
                            boolean sendWeChatCard = mUserSettings != null && mUserSettings.isReplySendWeChatCard();
                            mViewModel.onekeyGreetUser(mBinding.etReplyContent.getText().toString(), sendWeChatCard, true);
                        }
                    }
                });

        RxView.clicks(mBinding.ivTitleLeft)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Returns to the list step. The button is re-enabled unconditionally
                        // because the list step needs no text.
                        mBinding.groupOnekeyHelloList.setVisibility(View.VISIBLE);
                        mBinding.groupOnekeyHelloReply.setVisibility(View.INVISIBLE);
                        mBinding.btOneClickSayHello.setText("下一步");
                        mBinding.btOneClickSayHello.setEnabled(true);
                    }
                });

        RxView.clicks(mBinding.ivRefresh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Trace: after the initial load time is 1, so the first tap reloads and,
                        // on success, makes it 2; later taps only show the toast. A failed load
                        // leaves time unchanged, so another refresh is still allowed.
                        if(time <= 1){
                            mViewModel.getRecommendMsgUserList();
                        }else {
                            ToastUtils.show(getContext(), true, "只能刷新一次");
                        }
                    }
                });

        RxView.clicks(mBinding.ivBelowClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
        });

        mBinding.sbReply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle saves the current reply text together with the new switch state,
                // and the switch view is passed along with the request.
                UserMessageReplyRequest request = new UserMessageReplyRequest();
                request.setReplyContent(mBinding.etReplyContent.getText().toString());
                request.setSendWechatStatus(ConvertUtil.booleanToString(mBinding.sbReply.isChecked()));
                mViewModel.updateUserMessageReply(request, mBinding.sbReply, false);
            }
        });

        // Caches settings as one source for the card flag. The subscription is bound to the
        // fragment's lifecycle and delivers on the main thread.
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(
                        new HttpRxObserver<UserSettings>() {
                            @Override
                            public void onSuccess(UserSettings userSettings) {
                                mUserSettings = userSettings;
                            }
                        });
        mViewModel.getUserMessageReply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Each result carries a tag naming its request. Only the four tags below are
                // handled, and failed results are ignored.
                if("api/getRecommendMsgUserList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // Counted before the empty check, so an empty result still uses up the
                        // refresh allowance.
                        time++;
                        List<UserInfoData> list = (List<UserInfoData>) dataWrap.getData();
                        // With no recommendations it shows a toast and dismisses, yet the list,
                        // even null, is still handed to the adapter below.
                        if(list == null || list.size() == 0){
                            ToastUtils.show(getContext(), true, "暂无推荐列表");
                            dismiss();
                        }
                        maleRecommendationAdapter.setList(list);
                    }
                }else if("api/getRoundMessage".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        UserSign data = (UserSign) dataWrap.getData();
                        // Filling the reply box also updates the character counter through the
                        // text watcher set up in onViewCreated.
                        mBinding.etReplyContent.setText(data.getContent());
                    }
                } else if ("api/greetToUsers".equals(dataWrap.getTag())) {
                    // A successful greeting closes the dialog.
                    if (dataWrap.isSuccess()) {
                        dismiss();
                    }
                } else if (dataWrap.equalsTag("api/getUserStation")) {
                    if (dataWrap.isSuccess()) {
                        UserSettings settings = (UserSettings) dataWrap.getData();
                        // A null payload is ignored, keeping the previously cached settings.
                        if (settings == null) {
                            return;
                        }
                        mUserSettings = settings;
                        // Syncs the switch with the server's card setting.
                        mBinding.sbReply.setCheckedNoEvent(settings.isReplySendWeChatCard());
                    }
                }
            }
        });
    }

    /**
     * Grid adapter for recommended users: it binds avatar, badges, nickname and city/distance,
     * caps the display at nine items, and can report which items are marked selected.
     */
    public static final class MaleRecommendationAdapter extends
            MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ItemMaleRecommendBinding>> {

        private String dimensionRatio = "1:1";
        private boolean showCheckBox = false;
        private List<UserInfoData> selects;

        public MaleRecommendationAdapter(String dimensionRatio, boolean showCheckBox) {
            // A null or empty ratio keeps the default 1:1.
            if (!TextUtils.isEmpty(dimensionRatio)) {
                this.dimensionRatio = dimensionRatio;
            }
            this.showCheckBox = showCheckBox;
        }

        @Override
        protected int getItemCount(@NonNull List<? extends UserInfoData> items) {
            // Only the first nine items are shown, which is three rows in the dialog's
            // three-column grid. The adapter's data may still hold more.
            if (items.size() > 9) {
                return 9;
            }
            return items.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Turning off change animations stops a row from cross-fading when it is rebound after
            // an item change.
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }

        @Override
        protected MyDataBindingHolder<UserInfoData, ItemMaleRecommendBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_male_recommend, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<UserInfoData, ItemMaleRecommendBinding> holder, int position, UserInfoData item) {
            ItemMaleRecommendBinding dataBinding = holder.getDataBinding();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dataBinding.ivAvatar.getLayoutParams();
            // The ratio is written into the avatar's existing constraint layout params object.
            lp.dimensionRatio = dimensionRatio;
            // Loads the avatar center-cropped with 6dp rounded corners. On error it loads the
            // default avatar with the same transforms, so both cases have the same shape.
            GlideApi.with(dataBinding.ivAvatar)
                    .load(item.getAvatar())
                    .placeholder(R.drawable.picture_image_my_placeholder)
                    .error(GlideApi.with(dataBinding.ivAvatar)
                            .load(R.drawable.default_avatar)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6))))
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))
                    .into(dataBinding.ivAvatar);
            dataBinding.checkbox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            dataBinding.checkbox.setChecked(item.isSelect(), item.isSelect());
            dataBinding.ivNewcomer.setVisibility(ConvertUtil.intToBoolean(item.getNewUserStatus())?View.VISIBLE:View.GONE);
            // The real-person badge shows only when the user type equals 2.
            dataBinding.ivRealPerson.setVisibility(item.getUserType()==2?View.VISIBLE:View.GONE);
            VipImageHelper.setVipIcon(dataBinding.ivVip, item);
            dataBinding.tvNickname.setText(item.getNickName());
            String distance = UserUtil.getDistance(item.getDistance());
            // The format always appends 市 to the city, and the replace removes the doubled suffix
            // when the name already ends with it, e.g. "X市" gives "X市市 | d" and then "X市 | d".
            String location = String.format("%s市 | %s", item.getUser().getCurrentCity(), distance).replace("市市", "市");
            dataBinding.ageLocation.setText(location);
        }

        /**
         * Refills and returns the same list instance on each call after the first, so a list kept
         * from an earlier call changes when this is called again.
         */
        public List<UserInfoData> getSelectData() {
            if (selects == null) {
                selects = new ArrayList<>();
            } else {
                selects.clear();
            }
            // Scans all adapter data, including items beyond the nine shown.
            for (UserInfoData item : getData()) {
                if (item.isSelect()){
                    selects.add(item);
                }
            }
            return selects;
        }
    }
}
