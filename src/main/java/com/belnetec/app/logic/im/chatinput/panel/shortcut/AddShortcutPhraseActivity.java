/*
 * Lets the user keep a list of shortcut phrases: the list is loaded from the view model, rows can
 * be dragged up or down to reorder or swiped left to delete, and taps or the title bar's right
 * button open CommonShortcutsDialogFragment. Every server answer comes back through the one
 * dataWarpLiveData observer, which tells the requests apart by their API tag. Drag and swipe
 * change the adapter's rows at once, before the server answers, so each failed reorder or delete
 * reloads the whole list to put back the server's state. Successful changes are announced on the
 * event bus so other screens can reload. The observer writes into adapter, so initMvvmView must
 * have built it before a list result arrives.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityAddShortcutPhraseBinding;
import com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter.ShortcutPhraseListAdapter;
import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用语管理：列表可拖动排序、左滑删除，点击编辑，标题栏右侧添加；每次改动后聊天栏的常用语面板重新加载
 */
public class AddShortcutPhraseActivity extends BaseWeek8Activity<ActivityAddShortcutPhraseBinding, ShortcutPhraseViewModel> {

    /**
     * Holds the rows on screen and is also the data callback of the drag-and-swipe helper, so
     * moves and removals happen in this list; sortMap reads its current order.
     */
    private ShortcutPhraseListAdapter adapter;
    /**
     * The phrase caught when a swipe starts; it is cleared once its delete is sent, so null means
     * no delete is pending.
     */
    private ShortcutPhrase swiping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_add_shortcut_phrase);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.setTitle("常用语");
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView tvLeft) {
                LaunchManager.onBackPressed(AddShortcutPhraseActivity.this);
            }
        });
        TextView tvRight = mBinding.titleBar.getBinding().tvRight;
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        // A null phrase opens the dialog in add mode.
        tvRight.setOnClickListener(v -> showEditDialog(null));

        adapter = new ShortcutPhraseListAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShortcutPhrase>() {
            @Override
            public void onClick(BaseQuickAdapter<ShortcutPhrase, ?> baseQuickAdapter, View view, int position) {
                showEditDialog(adapter.getItem(position));
            }
        });

        // With setDataCallback(adapter) the helper moves and removes rows in the adapter itself,
        // so the list already shows the change while the request is still running.
        new QuickDragAndSwipe()
                .setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN)
                .setSwipeMoveFlags(ItemTouchHelper.LEFT)
                .setDataCallback(adapter)
                .setItemDragListener(new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                        // Sends the order of every row, not just the moved one: dragging the row
                        // with id 7 above rows 3 and 5 sends [7, 3, 5].
                        mViewModel.sortShortcutPhrase(sortMap(), false);
                    }
                })
                .setItemSwipeListener(new OnItemSwipeListener() {
                    @Override
                    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                        // The row leaves the list before onItemSwiped, so it is taken here.
                        swiping = adapter.getItem(pos);
                    }

                    @Override
                    public void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    }

                    @Override
                    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int pos) {
                        // Only a phrase caught at swipe start is deleted, and clearing it
                        // afterwards keeps a second onItemSwiped from sending the same delete
                        // again.
                        if (swiping != null) {
                            mViewModel.deleteShortcutPhrase(String.valueOf(swiping.getId()), true);
                            swiping = null;
                        }
                    }

                    @Override
                    public void onItemSwipeMoving(android.graphics.Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                    }
                })
                .attachToRecyclerView(mBinding.recycler);
    }

    /**
     * The phrases' ids in the order shown, first to last.
     */
    private Map<String, Object> sortMap() {
        // Rows shown as ids 3, 5, 7 give {"quick_phrase_ids": [3, 5, 7]}; an empty list sends an
        // empty id list.
        List<Integer> ids = new ArrayList<>();
        for (ShortcutPhrase phrase : adapter.getItems()) {
            ids.add(phrase.getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("quick_phrase_ids", ids);
        return map;
    }

    private void showEditDialog(ShortcutPhrase phrase) {
        CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
        // Type 1 forces add mode; with a phrase set instead, the dialog edits that phrase under
        // its id.
        if (phrase == null) {
            dialogFragment.type(1);
        } else {
            dialogFragment.setShortcutPhrase(phrase);
        }
        // The dialog calls this only after a successful save, so the list is reloaded to show the
        // new or changed text.
        dialogFragment.setOnConfirmListener(dialog -> mViewModel.getShortcutPhrase());
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load; later loads come after saves and after failed reorders or deletes.
        mViewModel.getShortcutPhrase();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getQuickPhrase")) {
                    if (dataWrap.isSuccess()) {
                        // The server's list replaces every row, so a local drag or swipe is
                        // overwritten by the loaded order.
                        adapter.setList((List<ShortcutPhrase>) dataWrap.getData());
                    }
                } else if (dataWrap.equalsTag("api/changeQuickPhraseSort")) {
                    if (dataWrap.isSuccess()) {
                        // The empty string only signals that the order changed.
                        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).post("");
                    } else {
                        // A failed reorder reloads the list, which moves the dragged row back to
                        // where the server still has it.
                        mViewModel.getShortcutPhrase();
                    }
                } else if (dataWrap.equalsTag("api/delQuickPhrase")) {
                    if (dataWrap.isSuccess()) {
                        // The deleted id is read from the wrap's extra data and passed on as a
                        // string.
                        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).post(String.valueOf(dataWrap.getExaData()));
                    } else {
                        // A failed delete reloads the list, which brings the swiped-away row back.
                        mViewModel.getShortcutPhrase();
                    }
                }
            }
        });
    }
}
