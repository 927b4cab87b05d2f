/*
 * Shows the user's saved WeChat accounts in the chat input panel and lets them send the default
 * one as a card, or manage entries by button or swipe menu. The send button, the item child clicks
 * and the swipe menu all read the same SendWechatAdapter list, and they only send an account whose
 * isUse() is true. Changes go through WechatViewModel, and its dataWarpLiveData results come back
 * in initViewObservable. Those results either patch the adapter directly or trigger a fresh
 * getWechatList(2). The list is also reloaded on every onResume and on each ADD_WECHAT bus event,
 * so edits made in EditWeChatIDActivity show up after returning.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentSendWxBinding;
import com.belnetec.app.logic.im.chatinput.OnBottomDataChangeListener;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.im.chatinput.panel.wechat.adapter.SendWechatAdapter;
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendWechatFragment extends BaseChatBarFragment<FragmentSendWxBinding, WechatViewModel> {

    /**
     * Single source of the list for every handler here; positions passed to click and menu
     * callbacks index straight into its getData().
     */
    private SendWechatAdapter sendWxAdapter;

    /**
     * Label texts for the swipe buttons, filled lazily by measureButtonWidth before the first menu
     * is built.
     */
    private String setDefault;
    private String revise;
    private String delete;
    /**
     * Zero until measureButtonWidth has run, which is how the menu creator knows to measure only
     * once.
     */
    private int topWidth;
    private int cancelTopWidth;
    private int deleteWidth;

    @Override
    protected DataBindingConfig	getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_send_wx);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst keeps only the first tap in each 1000 ms window, so a quick double tap
        // sends at most one card. The subscription is made before sendWxAdapter is assigned, but
        // accept only runs on a later click, by which time the adapter exists.
        RxView.clicks(mBinding.btSendWx)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                        // Only the first list entry is checked. A card is sent only when that
                        // entry is a real account (item type 0) that is also the default;
                        // otherwise the user gets a toast asking to set a default, or to add one
                        // when there is no listener or the list is empty.
                        if(dataChangeListener!=null && sendWxAdapter.getData().size()>0){
                            WechatInfo wechatInfo = sendWxAdapter.getData().get(0);
                            if(wechatInfo.getItemType()==0 && wechatInfo.isUse()){
                                dataChangeListener.onSendWechatCard(wechatInfo);
                            }else{
                                ToastUtils.show(getContext(),true,"请先设置默认微信");
                            }
                        }else{
                            ToastUtils.show(getContext(),true,"请先添加微信");
                        }
                    }
                });

        sendWxAdapter = new SendWechatAdapter();
        // Edit button: type 0 rows open the editor with the WechatInfo passed as the "info" extra,
        // and type 1 rows open an empty editor for adding a new account.
        sendWxAdapter.addOnItemChildClickListener(R.id.bt_edit_wechat, new BaseQuickAdapter.OnItemChildClickListener<WechatInfo>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WechatInfo, ?> adapter, @NonNull View view, int position) {
                final WechatInfo info = sendWxAdapter.getData().get(position);
                int itemViewType = sendWxAdapter.getItemViewType(position);
                if(itemViewType == 0){
                    info.getAuditStatus();
                    Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                    intent.putExtra("info",info);
                    LaunchManager.startActivity(getContext(),intent,null);
                }else if(itemViewType == 1){
                    LaunchManager.startActivity(getContext(),new Intent(getContext(), EditWeChatIDActivity.class));
                }

            }
        });

        // The same button id means "add" on type 1 rows and "send this account" on type 0 rows.
        sendWxAdapter.addOnItemChildClickListener(R.id.bt_setting_default, new BaseQuickAdapter.OnItemChildClickListener<WechatInfo>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<WechatInfo, ?> adapter, @NonNull View view, int position) {
                int itemViewType = sendWxAdapter.getItemViewType(position);
                if(itemViewType == 1){
                    // Adding beyond the first WeChat account requires a permission check
                    boolean canAdd = true;
                    // Position 0 being an add row means no account exists yet, so the first one is
                    // always allowed; any later add row goes through mViewModel.checkPermission,
                    // with the second argument chosen by the user's VIP state.
                    if(position>0){
                        boolean isVip = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        int needVipType = VipHelper.getNeedVipType(null, 0);
                        canAdd = mViewModel.checkPermission(needVipType, isVip?101:1, 2);
                    }
                    if(canAdd){
                        LaunchManager.startActivity(getContext(),new Intent(getContext(), EditWeChatIDActivity.class));
                    }
                }else if(itemViewType == 0){
                    final WechatInfo wechatInfo = sendWxAdapter.getData().get(position);
                    // Sending is offered only for the default account, after a confirm dialog. Any
                    // other account just gets an informational dialog with no buttons that can be
                    // dismissed with back.
                    if(wechatInfo.isUse()){
                        new CommonDialogFragment.Builder(getContext(),getChildFragmentManager())
                                .setTitle("是否发送微信名片给对方")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // The listener is fetched again at confirm time, not
                                        // captured earlier, and the send is skipped if it is null;
                                        // the dialog is dismissed either way.
                                        OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                                        if(dataChangeListener!=null){
                                            dataChangeListener.onSendWechatCard(wechatInfo);
                                        }
                                        dialog.dismiss();

                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else{
                        new CommonDialogFragment.Builder(getContext(),getChildFragmentManager())
                                .setTitle("只能发送默认微信，请修改默认微信后重新发送")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setCancelable(true)
                                .show();

                    }
                }
            }
        });


        // Padding is 19dp left and right and 14dp top and bottom, converted to pixels for the
        // current density.
        mBinding.recycler.setPadding(DensityUtil.dip2px(getContext(),19),DensityUtil.dip2px(getContext(),14),DensityUtil.dip2px(getContext(),19),DensityUtil.dip2px(getContext(),14));
        // Adds a transparent 10dp gap between rows instead of a visible divider.
        mBinding.recycler.addItemDecoration(new SpacesItemDecoration(getContext(),0).setParam(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent), (int)DensityUtil.dp2px(10)));
        // The swipe creator and menu click listener are field initializers, so they already exist
        // when attached here.
        mBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(sendWxAdapter);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume rather than once, so the list reflects changes made in
        // EditWeChatIDActivity after the user comes back.
        mViewModel.getWechatList(2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results for every request share this LiveData, so each one is routed by its request tag.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/getUserWechat".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // A successful list fetch replaces the adapter data wholesale; a failed
                        // fetch leaves the old list on screen.
                        sendWxAdapter.setData((List<WechatInfo>) dataWrap.getData());
                    }
                }else if("api/useUserWechat".equals(dataWrap.getTag())) {
                    // Setting the default or editing refetches the whole list whether or not the
                    // call succeeded, since either one can change which account is default.
                    mViewModel.getWechatList(2);
                }else if("api/editUserWechat".equals(dataWrap.getTag())) {
                    mViewModel.getWechatList(2);
                }else if("api/delUserWechat".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()){
                        // Deletion is applied locally, with no refetch: the removed id comes back
                        // in getExaData and is dropped from the adapter.
                        String id = (String) dataWrap.getExaData();
                        sendWxAdapter.delete(id);
                    }
                }
            }
        });
        // Another screen posts ADD_WECHAT after adding an account; the posted string is ignored
        // and only triggers a reload.
        LiveEventBus.get("ADD_WECHAT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getWechatList(2);
            }
        });
    }

    /**
     * Each width is 34dp of padding plus the pixel width of the label at 14sp. The setDefault
     * label holds a newline, and measureText measures the string as one run.
     */
    private void measureButtonWidth(){
        setDefault = "设为\n默认";
        revise = "修改";
        delete = "删除";
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.spToPx(getContext(), 14));
        int basePx = DensityUtil.dip2px(getContext(), 34);
        topWidth = basePx +(int)textPaint.measureText(setDefault);
        cancelTopWidth = basePx +(int)textPaint.measureText(revise);
        deleteWidth = basePx +(int)textPaint.measureText(delete);
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Called per row. Type 1 (add) rows get no menu. A non-default account gets three buttons
        // in order: set default (0), edit (1), delete (2). The default account gets only edit (0),
        // so it cannot be deleted or re-set from here.
        @Override public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            final WechatInfo info = sendWxAdapter.getData().get(position);
            int itemType = info.getItemType();
            if(itemType == 1){
                return;
            }
            // topWidth doubles as the "already measured" flag, so the TextPaint measuring runs
            // only on the first menu built.
            if(topWidth==0){
                measureButtonWidth();
            }
            // Every button uses a fixed 61dp width, and a height of -1 makes each button fill the
            // row height.
            int width = DensityUtil.dip2px(getContext(), 61);

            if(!info.isUse()){
                SwipeMenuItem setDefaultBtn = new SwipeMenuItem(getContext())
                        .setBackgroundColor(Color.parseColor("#ff5490ff"))
                        .setText(setDefault) // 文字，还可以设置文字颜色，大小等。。
                        .setTextSize(13)
                        .setTextColor(Color.WHITE)
                        .setHeight(-1)
                        .setWidth(width);
                rightMenu.addMenuItem(setDefaultBtn);
            }

             SwipeMenuItem editWechat = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#F49E46"))
                    .setText(revise) // 文字，还可以设置文字颜色，大小等。。
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(-1)
                    .setWidth(width);
                rightMenu.addMenuItem(editWechat);

            if(!info.isUse()) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackgroundColor(Color.parseColor("#fff75855"))
                        .setText(delete) // 文字，还可以设置文字颜色，大小等。。
                        .setTextSize(13)
                        .setTextColor(Color.WHITE)
                        .setHeight(-1)
                        .setWidth(width);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    /**
     * The swipe button index means different actions depending on the row, because the default
     * account's menu holds only the edit button.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so the row slides back before any dialog or activity
            // appears.
            menuBridge.closeMenu();
            final WechatInfo info = sendWxAdapter.getData().get(adapterPosition);
            boolean isUse = info.isUse();

            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            switch (position){
                case 0:{
                    // For the default account index 0 is its only button, edit, so it opens the
                    // editor with the current info.
                    if(isUse){
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info",info);
                        LaunchManager.startActivity(getContext(),intent,null);
                    }else{
                        // For other accounts index 0 is "set as default". The title names the
                        // account and says the default can only change once per 24 hours. The
                        // request is sent only on confirm, and its result reloads the list through
                        // the observer.
                        new CommonDialogFragment.Builder(getContext(),getChildFragmentManager())
                                .setTitle(String.format("设置微信号”%s“为默认微信？24小时内只能更改一次",info.getWechat()))
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // The id is turned into a String by concatenation, which
                                        // is the form setDefaultWechat takes.
                                        mViewModel.setDefaultWechat(info.getId()+"");
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    break;
                }
                // For a non-default account index 1 is the edit button, which opens the editor
                // with the "info" extra.
                case 1:{
                    if(isUse){
                        new CommonDialogFragment.Builder(getContext(),getChildFragmentManager())
                                .setTitle(String.format("删除微信号“%s”？",info.getWechat()))
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                    // Only the request is sent here; the row is removed once the
                                    // delUserWechat result comes back with its id.
                                    mViewModel.delUserWechat(info.getId()+"");
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else {
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info",info);
                        LaunchManager.startActivity(getContext(),intent,null);
                    }
                    break;
                }
                // Index 2 exists only in a non-default account's menu, so this delete is confirmed
                // once more before delUserWechat is called.
                case 2:{
                    new CommonDialogFragment.Builder(getContext(),getChildFragmentManager())
                            .setTitle(String.format("删除微信号“%s”？",info.getWechat()))
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    mViewModel.delUserWechat(info.getId()+"");
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    break;
                }
            }
        }

    };





}
