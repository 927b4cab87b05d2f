/*
 * Shows a list of conversations in a RecyclerView and picks a row provider for each item from its
 * conversation type. The backing list is kept sorted by soft on each add, addAll, setList and
 * setNewInstance. A row tap on a type 6 row checks a VIP permission through the host activity's
 * Week8ViewModel and then opens a user list. Taps on other rows are debounced and passed to the
 * OnConversationClickListener. An avatar tap branches on getUserType: it acts as a row tap, calls
 * the listener, or posts a user info dialog request. getFilter builds an ArrayFilter over the
 * data, and its results come back through setNewInstance, so filtered lists are sorted too.
 */
package com.belnetec.imui.conversation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.message.adpater.ArrayFilter;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * T is the conversation entity, and every holder is a data-binding holder for the
 * item_conversation layout; Filterable exposes the unread filter built in getFilter.
 */
public class ConversationAdapter<T extends CustomConversation> extends MyBaseMultiItemAdapter<T, MyDataBindingHolder<T, ? extends ViewDataBinding>> implements Filterable {

    /**
     * Written only by setNeedRefresh in this class; it is protected, so subclasses can read it.
     */
    protected boolean isNeedRefresh = false;

    private OnConversationClickListener<T> onConversationClickListener;
    /**
     * Created on the first getFilter call and reused on every later call.
     */
    private ArrayFilter<T> mFilter;
    /**
     * Lock object handed to the ArrayFilter constructor; the adapter itself does not synchronize
     * on it here.
     */
    private final Object mLock = new Object();

    public ConversationAdapter() {
        // Starts with an empty ArrayList, so nothing is shown until data is added or set.
        super(new ArrayList<>());
        // Each addItemType key is a conversation type value. All five providers inflate the same
        // item_conversation layout and differ in how they fill it.
        addItemType(1, new MultiItemAdapterListener<T, C2cConversationProvider<T>>() {
            @Override
            public C2cConversationProvider<T> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new C2cConversationProvider<>(R.layout.item_conversation, viewGroup);
            }

            @Override
            public void onBind(@NonNull C2cConversationProvider<T> c2cConversationProvider, int position, T t) {
                // The base onBind runs first, then the provider's convert fills the row from the
                // entity; the other four types below follow the same order.
                super.onBind(c2cConversationProvider, position, t);
                c2cConversationProvider.convert(c2cConversationProvider, t);
            }
        }).addItemType(2, new MultiItemAdapterListener<T, GroupConversationProvider<T>>() {
            @Override
            public GroupConversationProvider<T> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new GroupConversationProvider<>(R.layout.item_conversation, viewGroup);
            }

            @Override
            public void onBind(@NonNull GroupConversationProvider<T> c2cConversationProvider, int position, T t) {
                super.onBind(c2cConversationProvider, position, t);
                c2cConversationProvider.convert(c2cConversationProvider, t);
            }
        }).addItemType(3, new MultiItemAdapterListener<T, SystemConversationProvider<T>>() {
            @Override
            public SystemConversationProvider<T> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new SystemConversationProvider<>(R.layout.item_conversation, viewGroup);
            }

            @Override
            public void onBind(@NonNull SystemConversationProvider<T> c2cConversationProvider, int position, T t) {
                super.onBind(c2cConversationProvider, position, t);
                c2cConversationProvider.convert(c2cConversationProvider, t);
            }
        }).addItemType(5, new MultiItemAdapterListener<T, CustomerServiceConversationProvider<T>>() {
            @Override
            public CustomerServiceConversationProvider<T> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new CustomerServiceConversationProvider<>(R.layout.item_conversation, viewGroup);
            }

            @Override
            public void onBind(@NonNull CustomerServiceConversationProvider<T> c2cConversationProvider, int position, T t) {
                super.onBind(c2cConversationProvider, position, t);
                c2cConversationProvider.convert(c2cConversationProvider, t);
            }
        }).addItemType(6, new MultiItemAdapterListener<T, LookMeConversationProvider<T>>() {
            @Override
            public LookMeConversationProvider<T> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new LookMeConversationProvider<>(R.layout.item_conversation, viewGroup);
            }

            @Override
            public void onBind(@NonNull LookMeConversationProvider<T> c2cConversationProvider, int position, T t) {
                super.onBind(c2cConversationProvider, position, t);
                c2cConversationProvider.convert(c2cConversationProvider, t);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<T>() {

            @Override
            public int onItemViewType(int position, @NonNull List<? extends T> list) {
                // The view type is the entity's conversation type as it stands, so a row with type
                // 2 gets the GroupConversationProvider registered under key 2.
                T entity = list.get(position);
                return entity.getConversationType();
            }
        });

        setOnItemClickListener(new OnItemClickListener<T>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position) {
                // Type 6 rows take the permission path below instead of the debounced listener
                // path.
                int itemViewType = getItemViewType(position);
                if (itemViewType == 6){
                    // Needs the host to be a BaseMvvmActivity that is not destroyed; the cast
                    // below assumes its getViewModel returns a Week8ViewModel.
                    Activity activity = ContextUtil.getActivity(getContext());
                    if (activity instanceof BaseMvvmActivity){
                        if (!ContextUtil.isActivityDestroy(activity)){
                            BaseMvvmActivity baseMvvmActivity = (BaseMvvmActivity) activity;
                            Week8ViewModel week8ViewModel = (Week8ViewModel) baseMvvmActivity.getViewModel();
                            // VipHelper supplies the required VIP type from null and -1 arguments,
                            // and checkPermission decides from it whether the list may open.
                            int needVipType = VipHelper.getNeedVipType(null, -1);
                            boolean checkPermission = week8ViewModel.checkPermission(needVipType);
                            if (checkPermission){
                                // The intent action is the app's package name plus a fixed
                                // activity suffix, and the type extra is 0.
                                Intent intent = new Intent(getContext().getPackageName() + ".ui.mine.LookMeUserListActivity");
                                intent.putExtra("type", 0);
                                LaunchManager.startActivity(baseMvvmActivity, intent);
                                T t = getItem(position);
                                if (t.getUnreadCount() > 0){
                                    //有未读时发送 LOOK_ME 事件
                                    LiveEventBus.get("LOOK_ME").post(1);
                                }
                            }
                        }
                    }
                } else {
                    // A tap within 500 ms of the previous one is dropped before it reaches the
                    // listener.
                    if (DoubleClickUtils.isFastDoubleClick(500L)) {
                        return;
                    }
                    if (onConversationClickListener !=null){
                        onConversationClickListener.onItemClick(getItem(position));
                    }
                }
            }
        });

        // Avatar taps are debounced like row taps and then branch on the entity's user type.
        addOnItemChildClickListener(R.id.iv_avatar, new OnItemChildClickListener<T>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position) {
                if (DoubleClickUtils.isFastDoubleClick(500L)) {
                    return;
                }
                int id = view.getId();
                T model = getItem(position);
                if (id == R.id.iv_avatar) {
                    int type = model.getConversationType();
                    Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                    int userType = model.getUserType();
                    // User type -1 handles the avatar tap as a row tap, through the adapter's own
                    // onItemClick.
                    if (userType == -1){
                        ConversationAdapter.this.onItemClick(view, position);
                    }else if (userType == 3){
                        if (onConversationClickListener !=null){
                            onConversationClickListener.onItemClick(getItem(position));
                        }
                    }else if (week8ViewModel != null) {
                        String targetId = model.getTargetId();
                        UserInfoData user = ProfileManager.getUser(targetId);
                        if (user == null){
                            UserDetailInfo detailInfo = new UserDetailInfo(targetId);
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            if (userModel != null){
                                detailInfo.setGender(userModel.getGender() == 2 ? 1 : 2);
                            }
                            // The UserInfoData pairs the signed-in user's id with the target id.
                            user = new UserInfoData(ProfileManager.getInstance().getUserId(), targetId);
                            user.setUser(detailInfo);
                        }
                        UserDetailBehavior userDetailBehavior = new UserDetailBehavior(user, false);
                        // postValue delivers the request to LiveData observers on the main thread,
                        // so this call does not depend on the calling thread.
                        week8ViewModel.showUserInfoDialogData.postValue(userDetailBehavior);
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off so that rebinding a row after a data change does not
        // crossfade it. Other animator types are left as they are.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable T item) {
        // When the row is wrapped in a SwipeMenuLayout, the multi-item tag from its content view
        // is copied onto the outer item view before the base binding runs. Both views then hold
        // the same value under BaseQuickAdapter_key_multi.
        if (holder.itemView instanceof SwipeMenuLayout){
            SwipeMenuLayout  swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            if (swipeMenuLayout.getContentView() != null){
                View contentView = swipeMenuLayout.getContentView();
                swipeMenuLayout.setTag(R.id.BaseQuickAdapter_key_multi, contentView.getTag(R.id.BaseQuickAdapter_key_multi));
            }
        }
        super.onBindViewHolder(holder, position, item);
    }


    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    @Override
    public void add(T newData) {
        // Appends to the adapter's own data list, sorts that same list in place, then submits it.
        // The new row therefore lands at its sorted position, not at the end.
        List<T> list = getData();
        list.add(newData);
        soft(list);
        submitList(list);
    }

    @Override
    public void addAll(@NonNull Collection<? extends T> newData) {
        // Same path as add, for several rows at once; duplicates are not removed here.
        List<T> list = getData();
        list.addAll(newData);
        soft(list);
        submitList(list);
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // Only List inputs are sorted; any other Collection reaches the base setList in its own
        // iteration order.
        if (list instanceof List) soft((List) list);
        super.setList(list);
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        // Sorts the caller's list in place before the base adapter takes it; a null list skips the
        // sort.
        soft(list);
        super.setNewInstance(list);
    }

    /**
     * 排序
     *
     * @param list
     */
    public void soft(List<T> list) {
        // Sorts without scheduling a notify.
        soft(list, false);
    }

    /**
     * 排序
     *
     * @param list
     */
    public void soft(List<T> list, boolean isRefresh) {
        // The sort order is as follows. Type 6 comes before the lower types, then pinned rows.
        // After that come rows with unread items whose last message is not self-sent, then the
        // newest timestamp. Collections.sort is stable, so
        // full ties keep their input order.
        if (list != null) {
            Collections.sort(list, new Comparator<CustomConversation>() {
                @Override
                public int compare(CustomConversation conversationInfo1, CustomConversation conversationInfo2) {
                    int result = 0;

                    // True only when exactly one of the pair has type 6; the larger type then
                    // sorts first. For example, a type 6 row first and a type 1 row second give
                    // Long.compare(1, 6) = -1, so the type 6 row stays ahead.
                    boolean is303Message = (conversationInfo1.getConversationType() == 6) ^ (conversationInfo2.getConversationType() == 6);
                    if (is303Message) {
                        result = Long.compare(conversationInfo2.getConversationType(), conversationInfo1.getConversationType());
                    }
                    if (result != 0) {
                        // Collections.sort uses only the sign of each return value; the different
                        // magnitudes per rule carry no meaning here.
                        return result > 0 ? 5 : -1;
                    }


                    // Applies only when exactly one of the pair is pinned. If the first is pinned,
                    // Boolean.compare(false, true) = -1, returned as -2, so the pinned row goes
                    // first.
                    boolean topConversation = conversationInfo1.isPinned() ^ conversationInfo2.isPinned();
                    if (topConversation) {
                        result = Boolean.compare(conversationInfo2.isPinned(), conversationInfo1.isPinned());
                    }
                    if (result != 0) {
                        return result > 0 ? 4 : -2;
                    }

                    // A row whose last message is self-sent counts as having no unread items, so
                    // it sorts with the read rows by timestamp.
                    boolean unread = (!conversationInfo1.isSelfSendLastMessage() && conversationInfo1.getUnreadCount() > 0) ^ (!conversationInfo2.isSelfSendLastMessage() && conversationInfo2.getUnreadCount() > 0);
                    if (unread) {
                        result = Boolean.compare(!conversationInfo2.isSelfSendLastMessage() && conversationInfo2.getUnreadCount() > 0, !conversationInfo1.isSelfSendLastMessage() && conversationInfo1.getUnreadCount() > 0);
                    }
                    if (result != 0) {
                        return result > 0 ? 2 : -4;
                    }
                    // The last tie-break puts the newest first. Timestamps 200 and 100 give
                    // Long.compare(100, 200) = -1, returned as -5, so the row with 200 leads.
                    result = Long.compare(conversationInfo2.getTimestamp(), conversationInfo1.getTimestamp());
                    if (result != 0) {
                        return result > 0 ? 1 : -5;
                    }
                    return result;
                }
            });
        }
        // Sorting alone does not notify the RecyclerView. With isRefresh, a full
        // notifyDataSetChanged is posted as a Runnable through RetrofitClient's delivery instead
        // of running at once.
        if (isRefresh) {
            RetrofitClient.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void filter(boolean isUnReadFilter, Filter.FilterListener filterListener) {
        // A false flag sends a null key and a true flag sends "1"; ArrayFilter does the matching,
        // and the results come back through onPublishResults.
        String key = null;
        if (isUnReadFilter) {
            key = "1";
        }
        this.getFilter().filter(key, filterListener);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter<T>(mLock) {
                @Override
                public void onPublishResults(CharSequence prefix, List<T> results) {
                    LogUtil.e("prefix: " + prefix + ",results:" + results.size());
                    // Filtered results replace the adapter's list through setNewInstance, which
                    // sorts them first.
                    setNewInstance(results);
                }

                @Override
                public boolean isFilterItem(T item) {
                    // Matches the unread rule in soft, where a self-sent last message also counts
                    // as read.
                    return !item.isSelfSendLastMessage();
                }
            };
            // The filter receives the adapter's data list once, when it is first created.
            mFilter.setList(getData());
        }
        return mFilter;
    }

    public void setOnConversationClickListener(OnConversationClickListener<T> onConversationClickListener) {
        // Replaces any earlier listener. Both callers check for null, so passing null stops row
        // and user type 3 avatar taps from being forwarded.
        this.onConversationClickListener = onConversationClickListener;
    }

    /**
     * Receives the tapped entity for rows other than type 6, and for avatar taps on user type 3
     * rows.
     */
    public interface OnConversationClickListener<T extends CustomConversation> {
        /**
         * 会话单击
         */
        void onItemClick(T messageConversation);
    }

}
