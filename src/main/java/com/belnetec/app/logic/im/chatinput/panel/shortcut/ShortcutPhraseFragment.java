/*
 * Shows the chat panel's list of quick phrases and keeps it in step with the data held by
 * ShortcutPhraseViewModel. initMvvmView wires a swipe-menu RecyclerView to ShortcutPhraseAdapter,
 * initMvvmData asks the view model for the list, and initViewObservable routes its tagged DataWrap
 * results either to a full list replacement or to a single-row removal. Several event-bus keys and
 * every dialog confirmation trigger the same reload. Only rows of item type 0 are stored phrases:
 * tapping one hands it to the data change listener, and swiping one reveals edit and delete
 * buttons whose widths are measured once and cached in fields.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentSendShortcutPhraseBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter.ShortcutPhraseAdapter;
import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

/**
 * 功能描述：快捷短语
 */
public class ShortcutPhraseFragment extends BaseChatBarFragment<FragmentSendShortcutPhraseBinding,
        ShortcutPhraseViewModel> {

    /**
     * Created in initMvvmView; the swipe creator and the menu listener both index into its data,
     * so they rely on it being set before any row is shown.
     */
    private ShortcutPhraseAdapter shortcutPhraseAdapter;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_send_shortcut_phrase);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        shortcutPhraseAdapter = new ShortcutPhraseAdapter();
        mBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(shortcutPhraseAdapter);

        // Opens AddShortcutPhraseActivity; this handler does not reload the list itself.
        RxView.clicks(mBinding.btEdit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                LaunchManager.startActivity(getContext(),
                        new Intent(getContext(), AddShortcutPhraseActivity.class), null);
            }
        });

        shortcutPhraseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShortcutPhrase>() {
            @Override
            public void onClick(BaseQuickAdapter<ShortcutPhrase, ?> adapter, @NonNull View view, int position) {
                // position is an adapter position, so it indexes the list that setData last
                // installed, including the trailing add row when one was appended.
                ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(position);
                // Type 0 is a stored phrase; any other type, such as the type 1 add row appended
                // by setData, opens the dialog instead of reaching the listener.
                if(shortcutPhrase.getItemType() == 0){
                    if(getDataChangeListener() != null){
                        getDataChangeListener().onClickShortcutPhrase(shortcutPhrase, position);
                    }
                }else {
                    CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
                    // Opened with type(1) and no phrase attached, unlike the edit path in
                    // mItemMenuClickListener, which passes the tapped phrase; confirming reloads
                    // the whole list.
                    dialogFragment.type(1);
                    dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            mViewModel.getShortcutPhrase();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Initial load; the result arrives asynchronously through dataWarpLiveData under the tag
        // "api/getQuickPhrase".
        mViewModel.getShortcutPhrase();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // One LiveData carries the results of several requests, so the tag picks the
                // handler; failed results and unknown tags are ignored, leaving the list as it
                // was.
                if("api/getQuickPhrase".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // setData may append the add row to this same list object, so the list
                        // carried here must be modifiable.
                        List<ShortcutPhrase> list = (List<ShortcutPhrase>) dataWrap.getData();
                        shortcutPhraseAdapter.setData(list);
                    }
                }else if("api/delQuickPhrase".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        // The extra data is the deleted id as a string; it is parsed back to an
                        // int so it can be compared with ShortcutPhrase.getId, and the adapter
                        // removes the first row with that id, or nothing if none matches.
                        String id = (String) dataWrap.getExaData();
                        shortcutPhraseAdapter.delete(NumberUtil.parseInt(id));
                    }
                }
            }
        });

        // Each of these bus events triggers a full reload whatever its payload; the observers use
        // this fragment as lifecycle owner, so delivery follows its lifecycle.
        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getShortcutPhrase();
            }
        });

        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getShortcutPhrase();
            }
        });

        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getShortcutPhrase();
            }
        });

        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getShortcutPhrase();
            }
        });
    }

    private int deleteWidth;
    private String delete;
    private int editWidth;
    private String edit;

    /**
     * Each button is 34dp of fixed space plus the width of its label drawn at 14sp with the paint
     * of tvSendWx. For example, on a density-3 screen 34dp is 102px, so a label measuring 56px
     * gives a 158px button.
     */
    private void measureButtonWidth(){
        edit = "编辑";
        delete = "删除";
        TextView button = mBinding.tvSendWx;
        TextPaint paint = button.getPaint();
        // 设置画笔文字大小，用于测量按钮文字宽度
        paint.setTextSize(DensityUtil.spToPx(getContext(), 14f));
        int value = DensityUtil.dip2px(getContext(), 34f);
        // 最后计算button宽度
        editWidth = value + (int) paint.measureText(edit);
        // 最后计算button宽度
        deleteWidth = value + (int) paint.measureText(delete);
    }


    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // position is the adapter position of the row whose menu is being built.
            ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(position);
            // Non-phrase rows, such as the add row, get no menu items, so there is nothing to
            // swipe open on them.
            if(shortcutPhrase.getItemType() != 0){
                return;
            }
            // editWidth stays 0 until the first measurement, so widths are measured lazily on the
            // first menu built, when the binding and context are available, and reused afterwards.
            if(editWidth == 0){
                measureButtonWidth();
            }

            // 编辑按钮。
            SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#fff49e46"))
                    .setText(edit)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(editWidth);
            // Edit is added first and delete second, which makes them menu indexes 0 and 1 in
            // mItemMenuClickListener; changing this order changes what each button does.
            rightMenu.addMenuItem(editItem); // 添加一个按钮到右侧菜单。

            // 添加一个按钮到右侧菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#F75855"))
                    .setText(delete)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(deleteWidth);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting, so the row is not left open behind the dialog or
            // while its deletion is pending.
            menuBridge.closeMenu();
            ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(adapterPosition);
            // This is the tapped button's index inside the right menu, distinct from
            // adapterPosition, which selects the row.
            int position = menuBridge.getPosition();
            switch (position){
                case 0:
                    CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
                    dialogFragment.setShortcutPhrase(shortcutPhrase);
                    dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            mViewModel.getShortcutPhrase();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager());
                    break;
                case 1:
                    // The id is sent as a string and the second argument is false; the row is
                    // removed only later, when a successful "api/delQuickPhrase" result reaches
                    // the observer, not here.
                    mViewModel.deleteShortcutPhrase(shortcutPhrase.getId() + "", false);
                    break;
                default:
                    break;
            }
        }
    };
}
