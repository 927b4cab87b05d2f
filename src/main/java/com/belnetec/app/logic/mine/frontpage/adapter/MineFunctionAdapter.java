/*
 * Drives the function list on the "mine" page as a multi-type RecyclerView adapter. Hidden or null
 * CardItems become blank space rows, and every other item becomes a function row showing an icon,
 * a title and a subtitle colored by its id. Taps go through onClick, which switches on the same id
 * constants to open a screen, show the user-state bottom sheet, or call the host activity's
 * Week8ViewModel. The wechat entry first fetches the wechat list and picks its target screen from
 * the reply. The state entry rewrites its own CardItem subtitle when the sheet closes and then
 * refreshes the list.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.SpaceProvider;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.databinding.ItemMineFunctionBinding;
import com.belnetec.app.entity.CardItem;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AddCustomerServiceFragment;
import com.belnetec.app.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.app.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.app.logic.wechat.MyWechatListActivity;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.databinding.ItemSpaceBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class MineFunctionAdapter extends MyBaseMultiItemAdapter<CardItem, MyDataBindingHolder<CardItem, ItemMineFunctionBinding>> implements BaseQuickAdapter.OnItemClickListener<CardItem> {

    /**
     * Ids compared against CardItem.getId() in both onBind (subtitle color) and onClick (action),
     * so a new entry needs a case in each switch.
     */
    public static final int MINE_FUN_ONLINE_STATE = 1;
    public static final int MINE_FUN_MY_WALLET = 2;
    public static final int MINE_FUN_MY_WECHAT = 3;
    public static final int MINE_FUN_SHARE_APP = 4;
    public static final int MINE_FUN_ONLINE_CUSTOMER = 5;
    public static final int MINE_ADD_CUSTOMER_SERVICE_WECHAT = 6;

    public MineFunctionAdapter(){
        // View type 0 is a plain spacer row. onItemViewType sends hidden and null items here, so
        // they take up space but show no content.
        addItemType(0, new MultiItemAdapterListener<CardItem, SpaceProvider<ItemSpaceBinding>>() {

            @NonNull
            @Override
            public SpaceProvider<ItemSpaceBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new SpaceProvider<>(R.layout.item_space, parent);
            }
        }).addItemType(1, new MultiItemAdapterListener<CardItem, MyDataBindingHolder<CardItem, ItemMineFunctionBinding>>() {

            @NonNull
            @Override
            public MyDataBindingHolder<CardItem, ItemMineFunctionBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // View type 1 is the visible function row, which is bound from CardItem fields
                // below.
                return new MyDataBindingHolder<>(R.layout.item_mine_function, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<CardItem, ItemMineFunctionBinding> holder, int position, @Nullable CardItem item) {
                super.onBind(holder, position, item);
                ItemMineFunctionBinding binding = holder.getDataBinding();
                // Resolves the item's icon through ResourceWrap, passing default_avatar as the
                // fallback drawable.
                int icon = ResourceWrap.getDrawable(MineFunctionAdapter.this.getContext(), item.getIcon(), R.drawable.default_avatar);
                binding.ivMineFunction.setImageResource(icon);
                binding.tvMineFunctionName.setText(item.getMainTitle());
                binding.tvMineOtherSubtitle.setText(item.getSubtitle());
                // Only the subtitle color varies by id. SHARE_APP and ONLINE_STATE use color
                // resources, and the other four ids share one fixed hex color.
                switch (item.getId()) {
                    case MINE_ADD_CUSTOMER_SERVICE_WECHAT: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    }
                    case MINE_FUN_SHARE_APP: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor(MineFunctionAdapter.this.getContext(), R.color.theme_end_color));
                        break;
                    }
                    case MINE_FUN_MY_WECHAT: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    }
                    case MINE_FUN_ONLINE_STATE: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor(MineFunctionAdapter.this.getContext(), R.color.text_normal_color));
                        break;
                    }
                    case MINE_FUN_ONLINE_CUSTOMER: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    }
                    case MINE_FUN_MY_WALLET: {
                        binding.tvMineOtherSubtitle.setTextColor(ResourceWrap.getColor("#A3A3A3"));
                        break;
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CardItem>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends CardItem> list) {
                // Picks the view type from the item itself, not its position. Hidden or null items
                // map to 0 (spacer) and all others map to 1, so toggling isHide and refreshing
                // switches a row between the two layouts.
                CardItem item = list.get(position);
                if(item != null){
                    if(item.isHide()){
                        return 0;
                    }else {
                        return 1;
                    }
                }else {
                    return 0;
                }
            }
        })   ;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(context, parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so that notifyItemChanged, used after the state sheet
        // closes, rebinds the row in place without the item animator's change animation.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Linear scan that returns the adapter index of the first item whose id matches, or -1 if none
     * does. For example, with items whose ids are [1, 2, 3], getPosition(3) returns 2.
     */
    public int getPosition(int id) {
        for (int i = 0; i < getItemCount(); i++) {
            CardItem item = getItem(i);
            if (item.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<CardItem, ?> adapter, @NonNull View view, int position) {
        // Handles a tap by looking up the CardItem at the tapped position and switching on its id.
        // Ids with no case are ignored.
        CardItem cardItem = getItem(position);
        switch (cardItem.getId()) {
            case MINE_ADD_CUSTOMER_SERVICE_WECHAT: {
                LaunchManager.startContainerActivity(getContext(), ContainerActivity.class, AddCustomerServiceFragment.class,null);
                break;
            }
            case MINE_FUN_MY_WALLET: {
                LaunchManager.startActivity(getContext(), new Intent(getContext(), MyWalletActivity.class), null);
                break;
            }
            case MINE_FUN_MY_WECHAT: {
                // The wechat flow works only when the context resolves to a BaseWeek8Activity,
                // because it needs that activity's view model for the permission check and the
                // request lifecycle. Otherwise the tap does nothing.
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity instanceof BaseWeek8Activity) {
                    BaseWeek8Activity baseWeek8Activity = (BaseWeek8Activity) activity;
                    Week8ViewModel viewModel = (Week8ViewModel) baseWeek8Activity.getViewModel();
                    // The request is made only if the view model grants the permission for the VIP
                    // type returned by VipHelper.
                    if(viewModel.checkPermission(VipHelper.getNeedVipType(null,-1))){
                        // Requests the wechat list with ApiManager.getWechatList(1). The request
                        // is tied through RxHelper to the view model's lifecycle model.
                        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {
                                })
                                .transformation(ApiManager.getWechatList(1), RxHelper.lifecycle(viewModel.getLifecycleModel()))
                                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                    }

                                    @Override
                                    public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                                        // Picks the first entry whose isUse() is true. A null or
                                        // empty list, or a list with no entry in use, leaves
                                        // wechatInfo null.
                                        WechatInfo wechatInfo = null;
                                        if (response.getData() != null && response.getData().size() > 0) {
                                            for (WechatInfo info:response.getData()) {
                                                if(info.isUse()){
                                                    wechatInfo = info;
                                                    break;
                                                }
                                            }
                                        }
                                        // When an in-use entry exists, it is passed under the
                                        // "info" extra to EditWeChatIDActivity. Otherwise the user
                                        // is sent to MyWechatListActivity.
                                        if (wechatInfo != null) {
                                            Intent intent = new Intent(baseWeek8Activity, EditWeChatIDActivity.class);
                                            intent.putExtra("info", wechatInfo);
                                            LaunchManager.startActivity(baseWeek8Activity, intent);
                                        } else {
                                            LaunchManager.startActivity(MineFunctionAdapter.this.getContext(), new Intent(MineFunctionAdapter.this.getContext(), MyWechatListActivity.class), null);
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onFinish(boolean isSuccess, ApiException e) {
                                        super.onFinish(isSuccess, e);
                                    }
                                });
                    }
                }
                break;
            }
            case MINE_FUN_SHARE_APP: {
                // When FlavorUtil.isMeizuOpen("huawei") returns true, the poster screen opens
                // directly. Otherwise the action is handed to the host activity's view model.
                if(FlavorUtil.isMeizuOpen("huawei")){
                    LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                }else {
                    // If the context is not a BaseWeek8Activity, or its view model is null, the
                    // share tap does nothing.
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> baseWeek8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                    if (baseWeek8Activity != null) {
                        if (baseWeek8Activity.getViewModel() != null) {
                            baseWeek8Activity.getViewModel().getInviteActivityInfo();
                        }
                    }
                }
                break;
            }
            case MINE_FUN_ONLINE_STATE: {
                FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
                // The sheet is shown only while the resolved FragmentActivity is not destroyed,
                // because showing a fragment through a dead activity's FragmentManager would fail.
                if (!ContextUtil.isActivityDestroy(fragmentActivity)) {
                    SetUserStateBottomDialogFragment fragment = new SetUserStateBottomDialogFragment();
                    // After the sheet closes, the subtitle is rebuilt from the ProfileManager user
                    // model, which the sheet is expected to have updated. The captured cardItem is
                    // changed in place.
                    fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            if (userModel != null) {
                                // A positive outDistance wins over the invisibility flag. For
                                // example, if UserUtil.getDistance returns "3.0", removing ".0"
                                // gives "3", and the subtitle becomes "3 不可见".
                                int outDistance = NumberUtil.parseInt(userModel.getOutDistance());
                                if(outDistance > 0){
                                    String distance = UserUtil.getDistance(String.valueOf(outDistance));
                                    String tempDistance = distance.replace(".0","");
                                    cardItem.setSubtitle(String.format("%s 不可见", tempDistance));
                                }else {
                                    // When outDistance is zero, negative or unparsable, an
                                    // invisibility state of 1 shows the hidden label, and any
                                    // other value shows the online label.
                                    cardItem.setSubtitle(userModel.getInvisibilityState() == 1 ? "隐身" : "在线");
                                }
                            }
                            // Refreshes the row at position 0 even when the user model was null
                            // and the subtitle kept its old text.
                            notifyItemChanged(0);
                        }
                    });
                    fragment.show(fragmentActivity.getSupportFragmentManager());
                }
                break;
            }
            case MINE_FUN_ONLINE_CUSTOMER: {
                // Opens the help center. This is the last case, so it needs no break.
                LaunchManager.startActivity(getContext(), HelpCenterActivity.class);
            }
        }
    }
}
