/*
 * Shows the online states on a PickRecycleView wheel, starting at the state read from the cached
 * self info. On confirm it sends the picked state as a UserSettingRequest through the
 * Week8ViewModel. The dialog closes from the close button, or once a dataWarpLiveData result
 * tagged "api/updateUserSetting" reports success; a failed update leaves it open.
 */
package com.belnetec.app.logic.user.userstate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentSetUserstateBinding;
import com.belnetec.app.databinding.ItemUserstateWheelBinding;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 在线状态设置：在线、隐身，或对一定距离内的人不可见。隐身和距离不可见是会员权限（ApiManager.updateUserSetting 检查）。
 */
public class SetUserStateBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSetUserstateBinding, Week8ViewModel> {

    /**
     * The states as the Mine tab labels them: s[0] invisible, s[1] online, then invisible to the
     * users within DISTANCES[i - 2] metres.
     */
    public static final String[] s = new String[]{"隐身", "在线", "1km 不可见", "3km 不可见", "5km 不可见", "10km 不可见"};
    /**
     * Runs in step with s from index 2: s has six entries and this array has four, so s[i] maps to
     * DISTANCES[i - 2] for i from 2 to 5.
     */
    private static final int[] DISTANCES = new int[]{1000, 3000, 5000, 10000};

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_set_userstate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvDialogTitle.setText("在线状态");
        mBinding.tvSubtitle.setText("隐身和距离不可见为会员特权");
        StateAdapter adapter = new StateAdapter();
        adapter.submitList(Arrays.asList(s));
        mBinding.picRecycler.setAdapter(adapter);
        // Called before the wheel has been laid out; PickRecycleView keeps the position and
        // scrolls to it again once its padding is set.
        mBinding.picRecycler.setSelectedPosition(currentState(mViewModel.getSelfInfo()));

        RxView.clicks(mBinding.ivDialogClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        int position = mBinding.picRecycler.getSelectedPosition();
                        // getSelectedPosition gives NO_POSITION (-1) when nothing is centred, and
                        // such a tap sends nothing.
                        if (position < 0 || position >= s.length) {
                            return;
                        }
                        UserSettingRequest request = new UserSettingRequest();
                        // Index 0 sets invisibility with no distance, and index 1 clears both.
                        // From index 2 on, a distance is sent with invisibility off, so position 3
                        // sends "0" and "3000".
                        request.setInsbStatus(position == 0 ? "1" : "0");
                        request.setOutDistance(position >= 2 ? String.valueOf(DISTANCES[position - 2]) : "0");
                        mViewModel.updateUserSetting(request, mBinding.btnConfirm, true);
                    }
                });
        mViewModel.dataWarpLiveData.observe(getViewLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Every request of this view model shares this LiveData, so the tag picks out the
                // update result.
                if ("api/updateUserSetting".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * The index in s of the user's state: a distance that is set first, then invisibility.
     */
    private static int currentState(UserDetailInfo info) {
        // A null info counts as no distance here and as not invisible below, which gives index 1.
        int outDistance = info == null ? 0 : NumberUtil.parseInt(info.getOutDistance());
        if (outDistance > 0) {
            // The label is rebuilt from the stored distance with any ".0" removed, and it must
            // equal an entry of s exactly. A distance with no matching label falls back to index
            // 1.
            String label = String.format("%s 不可见", UserUtil.getDistance(String.valueOf(outDistance)).replace(".0", ""));
            int index = Arrays.asList(s).indexOf(label);
            return index >= 0 ? index : 1;
        }
        // A set distance wins over invisibility: only when no distance is set does an invisibility
        // state of 1 give index 0, and every other case gives 1.
        return info != null && info.getInvisibilityState() == 1 ? 0 : 1;
    }

    private static class StateAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemUserstateWheelBinding>> {

        @Override
        protected MyDataBindingHolder<String, ItemUserstateWheelBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Each wheel row is inflated from item_userstate_wheel and shows only its label text.
            return new MyDataBindingHolder<>(R.layout.item_userstate_wheel, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<String, ItemUserstateWheelBinding> holder, int position, @Nullable String item) {
            holder.getDataBinding().tvState.setText(item);
        }
    }
}
