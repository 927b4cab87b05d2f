/*
 * Shows emoji groups as fragment pages in a ViewPager2 with a MagicIndicator tab strip, and
 * forwards emoji clicks, sends and deletes to a single OnEmojiFunListener. While it is being
 * built, it reads the groups and their emoji from the Room database through an Rx chain. When the
 * group table is empty, it first seeds one group from EmojiProvider. The result becomes one
 * EmojiFragment page per group in the shared taskTableBeans list, and the tab strip is built from
 * it. Callers must call setAdapter with a FragmentManager so that pages can be created. Listener
 * calls only happen once setOnEmojiFunListener has been set.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 功能：emoji表情
 */
public class EmojiView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds one EmojiFragment page per emoji group. Swiping is turned off, so only tab clicks or
     * code change the page.
     */
    private ViewPager2 mEmoticonsFuncView;
    /**
     * Tab strip with one title per group. It follows the pager through the page-change callback
     * registered in initMagicIndicator.
     */
    private MagicIndicator indicator;
    private TextView btSendMsg;
    private ImageView ivDelete;

    private EditText editText;
    /**
     * Receives every send, delete and emoji-click event. While it is null, those events are
     * dropped.
     */
    private OnEmojiFunListener onEmojiFunListener;
    /**
     * Page descriptors shared with the adapter made in setAdapter. Each successful load appends to
     * this list and does not replace it.
     */
    List<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans = new ArrayList<>();

    /**
     * Groups in tab order, assigned on a successful load. initMagicIndicator reads them for the
     * tab count and tab contents, so it must run after they are set.
     */
    private List<EmojiGroup> containers;
    /**
     * Kept in step with window attach and detach. A load result is only applied to the views while
     * this is true.
     */
    boolean isAttached = false;

    /**
     * Every constructor calls initView, so the layout and the database load start whichever way
     * the view is created.
     */
    public EmojiView(@NonNull Context context) {
        super(context);
        initView();
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void bindEdittext(EditText editText) {
        this.editText = editText;
    }

    /**
     * Inflates the layout, wires the send and delete buttons, then starts the asynchronous load
     * that later builds the pages and tabs.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.emoji_container, this);
        mEmoticonsFuncView = findViewById(R.id.bottom_viewpager);
        mEmoticonsFuncView.setUserInputEnabled(false);
        indicator = findViewById(R.id.tab_layout);
        btSendMsg = findViewById(R.id.bt_send_msg);
        ivDelete = findViewById(R.id.iv_delete);
        btSendMsg.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        // The source reads the groups, seeding them if needed, and emits a map from each group to
        // its emoji. The map step copies those emoji onto each group. The observer then turns the
        // groups into pages and tabs.
        Observable.create(new ObservableOnSubscribe<Map<EmojiGroup, List<EmojiInfo>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<EmojiGroup, List<EmojiInfo>>> emitter) throws Throwable {
                List<EmojiGroup> emojiTabs = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                // A null or empty group table triggers seeding. Each EmojiProvider string becomes
                // an emoji in group 1, with its index as id: three strings give ids 0, 1 and 2.
                if (emojiTabs == null || emojiTabs.size() == 0) {
                    ArrayList<String> emojiList = EmojiProvider.getEmojiList();
                    ArrayList<EmojiInfo> emojiInfos = new ArrayList<>();
                    EmojiInfo emojiInfo;
                    String content;
                    for (int i = 0; i < emojiList.size(); i++) {
                        content = emojiList.get(i);
                        emojiInfo = new EmojiInfo();
                        emojiInfo.setAlias(content);
                        emojiInfo.setName(content);
                        emojiInfo.setGroupId(1);
                        emojiInfo.setId(i);
                        emojiInfos.add(emojiInfo);
                    }
                    // Clears the group table before the insert, so the seeded group with typeId 1
                    // ends up as the only group.
                    MyRoomDatabase.getInstance(null).getEmojiGroupDao().deleteAll();
                    EmojiGroup emojiTab = new EmojiGroup();
                    emojiTab.setTypeId(1);
                    MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(emojiTab);
                    MyRoomDatabase.getInstance(null).getEmojiDao().insert(emojiInfos);
                    // Re-reads the table so that the map below uses what was actually stored.
                    emojiTabs = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                }
                // Insertion order is kept, so the tabs appear in the order findAll returned the
                // groups.
                Map<EmojiGroup, List<EmojiInfo>> maps = new LinkedHashMap<>();
                if (emojiTabs != null && emojiTabs.size() > 0) {
                    for (EmojiGroup emojiTab : emojiTabs) {
                        // Emoji are matched by the group's typeId, which is why the seeded emoji
                        // use groupId 1 to match the seeded group's typeId 1.
                        List<EmojiInfo> emojiListByGroupId = MyRoomDatabase.getInstance(null).getEmojiDao().getEmojiListByGroupId(emojiTab.getTypeId());
                        maps.put(emojiTab, emojiListByGroupId);
                    }
                }
                emitter.onNext(maps);
                emitter.onComplete();
            }
        }).map(new Function<Map<EmojiGroup, List<EmojiInfo>>, List<EmojiGroup>>() {
            @Override
            public List<EmojiGroup> apply(Map<EmojiGroup, List<EmojiInfo>> emojiTabListMap) throws Throwable {
                List<EmojiGroup> emojiGroups = new ArrayList<>();
                for (Map.Entry<EmojiGroup, List<EmojiInfo>> groupListEntry : emojiTabListMap.entrySet()) {
                    EmojiGroup key = groupListEntry.getKey();
                    key.setEmojiInfos(groupListEntry.getValue());
                    emojiGroups.add(key);
                }
                return emojiGroups;
            }
        }).compose(RxHelper.<List<EmojiGroup>>flowableIO2Main()).subscribe(new HttpRxObserver<List<EmojiGroup>>() {
            @Override
            public void onSuccess(List<EmojiGroup> data) {
                // A result that arrives while the view is detached waits for the next attach, and
                // its pages are added then.
                if (!isAttached) {
                    // A detached view runs what it is posted once it is attached.
                    final HttpRxObserver<List<EmojiGroup>> observer = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            observer.onSuccess(data);
                        }
                    });
                    return;
                }
                // Each group becomes a page descriptor whose Bundle carries the group under the
                // key "data", for EmojiFragment to read.
                containers = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    EmojiGroup tab = data.get(i);
                    containers.add(tab);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", tab);
                    BaseFragmentStateAdapter.TaskTableBean taskTableBean =
                            new BaseFragmentStateAdapter.TaskTableBean(EmojiFragment.class.getName(), null, bundle);
                    taskTableBeans.add(taskTableBean);
                }
                // The adapter is only updated if setAdapter has already run. Otherwise the adapter
                // built later receives the filled taskTableBeans list directly.
                if (mEmoticonsFuncView != null && mEmoticonsFuncView.getAdapter() instanceof BaseFragmentStateAdapter) {
                    ((BaseFragmentStateAdapter) mEmoticonsFuncView.getAdapter()).update(taskTableBeans);
                }
                // Runs after containers is filled, because the navigator adapter reads it for the
                // count and the titles.
                initMagicIndicator();
            }
        });
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * Builds the page adapter over taskTableBeans. The activity lifecycle comes from the view's
     * context and is null when no FragmentActivity is found. The adapter is then set on the pager.
     */
    public void setAdapter(FragmentManager fragmentManager) {
        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
        BaseFragmentStateAdapter baseFragmentStateAdapter = new BaseFragmentStateAdapter<EmojiFragment>(fragmentManager, fragmentActivity == null ? null : fragmentActivity.getLifecycle(), taskTableBeans) {

            @Override
            protected EmojiFragment createFragment(int position, TaskTableBean taskTableBean) {
                // Each fragment the base adapter creates is given a click listener that relays to
                // onEmojiFunListener, looked up at event time. A null fragment is returned without
                // a listener.
                EmojiFragment emojiFragment = super.createFragment(position, taskTableBean);
                if (emojiFragment != null) {
                    emojiFragment.setOnEmojiClickListener(new OnEmojiClickListener() {
                        @Override
                        public void onDeleteEmoji(View view, EmojiInfo emojiInfo, EmojiGroup emojiTab, int position) {
                            if (onEmojiFunListener != null) {
                                // The delete event carries the emoji's name as its text.
                                onEmojiFunListener.onDeleteText(view, emojiInfo.getName());
                            }
                        }

                        @Override
                        public void onSendEmoji(View view, String content, EmojiGroup tab, int tabPosition) {
                            if (onEmojiFunListener != null) {
                                onEmojiFunListener.onSendText(view, content);
                            }
                        }

                        @Override
                        public void onEmojiClick(View view, EmojiInfo emoji, @Nullable EmojiGroup tab, int position) {
                            if (onEmojiFunListener != null) {
                                onEmojiFunListener.onEmojiClick(view, emoji, tab, position);
                            }
                        }

                    });
                }
                return emojiFragment;
            }
        };
        mEmoticonsFuncView.setAdapter(baseFragmentStateAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_send_msg) {
            if (onEmojiFunListener != null) {
                // The send button passes null text, so the listener has to produce the message
                // content itself, for example from the bound EditText.
                onEmojiFunListener.onSendText(v, null);
            }
        } else if (v.getId() == R.id.iv_delete) {
            if (onEmojiFunListener != null) {
                // The delete button also passes null, unlike a delete coming from a page, which
                // carries an emoji name.
                onEmojiFunListener.onDeleteText(v, null);
            }
        }
    }

    public void setOnEmojiFunListener(OnEmojiFunListener onEmojiFunListener) {
        this.onEmojiFunListener = onEmojiFunListener;
    }


    /**
     * Callbacks for the host input bar. A null text means the event came from the panel's own
     * buttons rather than from a page.
     */
    public interface OnEmojiFunListener {

        void onSendText(View v, CharSequence text);

        void onDeleteText(View v, CharSequence text);

        void onEmojiClick(View view, EmojiInfo emoji, @Nullable EmojiGroup tab, int position);
    }

    /**
     * Creates a tab for each group in containers and registers a pager callback that forwards
     * scroll and selection state to the tab strip. Each call registers one more callback.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the tabs keep their own width and the strip can scroll.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return containers.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(getContext());
                simplePagerTitleView.setContentView(R.layout.item_emoji_sort);
                ImageView ivSort = simplePagerTitleView.findViewById(R.id.iv_sort);
                TextView level = simplePagerTitleView.findViewById(R.id.level);
                // A grade of 0 hides the level label. Grade 3, for example, shows "LV3".
                int grade = containers.get(index).getGrade();
                level.setVisibility(grade == 0 ? GONE : VISIBLE);
                level.setText("LV" + grade);
                // Loads the group's icon from its typeUrl and falls back to the configured error
                // drawable when loading fails.
                GlideApi.with(simplePagerTitleView).load(containers.get(index).getTypeUrl()).error(GlideTransformConfig.errorDrawable).into(ivSort);
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab is the user's way to change pages, since swiping the pager
                        // is disabled.
                        mEmoticonsFuncView.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#F2BD44"));
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // All tabs get equal weight.
                return 1;
            }
        });

        indicator.setNavigator(commonNavigator);


        // Forwards every pager event to the MagicIndicator, so its selection and scroll follow the
        // current page.
        mEmoticonsFuncView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }
        });
    }


}
