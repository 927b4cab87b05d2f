/*
 * Shows one page of emojis in a RecyclerView, as a seven-column grid in portrait and a single
 * horizontal row otherwise. The setters store the list, row height and group both in fields and in
 * the arguments bundle, and initDataBeforeView reads them back from that bundle.
 * loadDataFromServer waits for the recycler's first layout and derives the item height from its
 * measured height. Only then is the adapter built. Each tap is passed to onEmojiClickListener,
 * when one is set, together with the emoji, the group and the position.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ViewRecyclerBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.app.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EmojiListFragment extends BaseItemFragment<ViewRecyclerBinding, Week8ViewModel> {

    /**
     * These bundle keys are shared with EmojiFragment, which fills the same keys when it describes
     * a page.
     */
    public static final String LIST = "list";
    public static final String GV_HEIGHT = "gvHeight";
    public static final String EMOJI_GROUP = "EmojiGroup";

    private List<EmojiInfo> list;
    private int gvHeight;
    public EmojiGroup emojiContainer;
    private EmojiRecycleAdapter emojiRecycleAdapter;

    /**
     * Each setter reuses the existing arguments bundle when there is one, so values stored earlier
     * by the other setters or by EmojiFragment are kept.
     */
    public void setEmojiList(List<EmojiInfo> list) {
        this.list = list;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(LIST, GsonUtils.toJson(list));
        setArguments(bundle);
    }

    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(GV_HEIGHT, gvHeight);
        setArguments(bundle);
    }

    public void setEmojiContainer(EmojiGroup emojiContainer) {
        this.emojiContainer = emojiContainer;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(EMOJI_GROUP, emojiContainer);
        setArguments(bundle);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to the current field values. The list is stored as JSON and
            // parsed back with a TypeToken for List<EmojiInfo>.
            gvHeight = arguments.getInt(GV_HEIGHT,gvHeight);
            // This replaces the field with whatever the bundle holds, which is null when the key
            // is absent.
            emojiContainer = (EmojiGroup) arguments.getSerializable(EMOJI_GROUP);
            list = (List<EmojiInfo>) GsonUtils.gsonToBean(arguments.getString(LIST, GsonUtils.toJson(list)), new TypeToken<List<EmojiInfo>>() {}.getType());
        }
    }

    /**
     * 为自定义布局注册并获取DataBinding绑定
     *
     * @return DataBindingConfig
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.view_recycler);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        mBinding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // In portrait, a 600 px recycler gives 150 px per item for four rows. In
                // landscape, an item takes the full height of the single row.
                int viewHeight = mBinding.recycler.getHeight();
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    //竖屏显示4行7列
                    gvHeight = viewHeight / 4;
                }else {
                    //横屏单行横向显示
                    gvHeight = viewHeight;
                }
                // The listener is removed on its first call, so setData builds the adapter only
                // once.
                mBinding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    private void setData() {
        RecyclerView.LayoutManager layoutManager = null;
        //竖屏显示7列网格
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(getActivity(), 7);
        }else {
            //横屏单行横向显示
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        mBinding.recycler.setLayoutManager(layoutManager);
        emojiRecycleAdapter = new EmojiRecycleAdapter(list, 0, gvHeight, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EmojiInfo>() {
            @Override
            public void onClick(BaseQuickAdapter<EmojiInfo, ?> adapter, View view, int position) {
                if (onEmojiClickListener != null) {
                    // The emoji is looked up by the tapped position in the adapter's own data and
                    // sent with this page's group.
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position), emojiContainer, position);
                }
            }
        });
        mBinding.recycler.setAdapter(emojiRecycleAdapter);
    }


    /**
     * The listener is read at tap time, so one set after the adapter is built still receives
     * clicks.
     */
    private OnEmojiClickListener onEmojiClickListener;

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }
}
