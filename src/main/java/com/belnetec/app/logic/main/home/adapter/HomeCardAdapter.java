/*
 * Drives the home feed list. Each entry reports its own item type, which picks one of three
 * holders (types 0, 4 and 1); each holder is created from a layout and bound by calling its
 * convert. Whole-item clicks and long presses for those three types are forwarded to the on-screen
 * holder when it is a BaseHomeCardProvider, while a type 2 click opens a HomepageActivities target
 * through JumpUtil. One shared child-click listener, registered for seven view ids, handles
 * following, private chat, certification, the goddess tag, similarity dialogs and hiding a user.
 * The lookup methods map a user id back to its list position and its UserInfoData.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.main.find.adapter.FindRecommendHolder;
import com.belnetec.app.logic.main.find.adapter.FindSameCityHolder;
import com.belnetec.app.logic.main.home.adapter.recommend.HomeActivityProvider;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * @Description 首页卡片适配器
 */
public class HomeCardAdapter extends BaseHomeAdapter {

    String url;
    public HomeCardAdapter(final String url) {
        this.url = url;
        // Holders are keyed by the int each entity returns from getItemType (see onItemViewType
        // below). Types 0 and 4 reuse the find-page holders and type 1 uses the female card
        // holder, and each binds through its own convert with the entity and its position.
        addItemType(0, new MultiItemAdapterListener<BaseAdapterEntity<?>, FindSameCityHolder<ViewDataBinding>>() {

            @NonNull
            @Override
            public FindSameCityHolder<ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new FindSameCityHolder<>(R.layout.item_find_same_city_user, viewGroup);
            }

            @Override
            public void onBind(@NonNull FindSameCityHolder<ViewDataBinding> findSameCityHolder, int position, @Nullable BaseAdapterEntity<?> baseAdapterEntity) {
                super.onBind(findSameCityHolder, position, baseAdapterEntity);
                findSameCityHolder.convert(baseAdapterEntity, position);
            }
        }).addItemType(4, new MultiItemAdapterListener<BaseAdapterEntity<?>, FindRecommendHolder<ViewDataBinding>>() {

            @NonNull
            @Override
            public FindRecommendHolder<ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new FindRecommendHolder<>(R.layout.item_find_recommend,viewGroup);
            }

            @Override
            public void onBind(@NonNull FindRecommendHolder<ViewDataBinding> findRecommendHolder, int position, @Nullable BaseAdapterEntity<?> baseAdapterEntity) {
                super.onBind(findRecommendHolder, position, baseAdapterEntity);
                findRecommendHolder.convert(baseAdapterEntity, position);
            }
        }).addItemType(1, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeCardFeMaleProvider<ViewDataBinding>>() {

            @NonNull
            @Override
            public HomeCardFeMaleProvider<ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                // The third argument reaches BaseHomeCardProvider as showFollow, so type 1 cards
                // are created with the follow option turned on.
                return new HomeCardFeMaleProvider<>(R.layout.item_home_car_female,viewGroup, true);
            }

            @Override
            public void onBind(@NonNull HomeCardFeMaleProvider<ViewDataBinding> homeCardFeMaleProvider, int position, @Nullable  BaseAdapterEntity<?> baseAdapterEntity) {
                super.onBind(homeCardFeMaleProvider, position, baseAdapterEntity);
                homeCardFeMaleProvider.convert(baseAdapterEntity, position);
            }
        })
        .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseAdapterEntity<?>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseAdapterEntity<?>> list) {
                // The view type is read straight from each entity's getItemType, so the list data
                // alone decides which registered holder builds each row.
                return list.get(position).getItemType();
            }
        });

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> baseQuickAdapter, @NonNull View view, int position) {
                BaseAdapterEntity baseAdapterEntity = getItemFormPosition(position);
                int itemType = getItemViewType(position);
                switch (itemType) {
                    case 4:
                    case 0:
                    case 1:
                        // The holder is looked up by layout position. If the adapter is detached
                        // or the row is not laid out, recyclerView or the holder is null and the
                        // click does nothing.
                        RecyclerView recyclerView = getRecyclerViewOrNull();
                        if (recyclerView != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                            // Only holders that extend BaseHomeCardProvider handle the click
                            // themselves, receiving the clicked view, the entity and its position.
                            if (viewHolder instanceof BaseHomeCardProvider) {
                                ((BaseHomeCardProvider) viewHolder).onClick(view,getItemFormPosition(position),position);
                            }
                        }
                        break;
                    case 2:
                        // For type 2, the entry is unwrapped into a HomepageActivities. Its id
                        // (turned into a String), jump type and jump URL are then passed to
                        // JumpUtil.jump.
                        HomepageActivities activity = HomeActivityProvider.getHomePageActivities(baseAdapterEntity);
                        JumpUtil.jump(getContext(),activity.getId()+"",activity.getJumpType(),activity.getJumpUrl(), null);
                        break;
                }
            }
        });

        setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<BaseAdapterEntity<?>>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> baseQuickAdapter, @NonNull View view, int position) {
                BaseAdapterEntity baseAdapterEntity = getItemFormPosition(position);
                int itemType = getItemViewType(position);
                switch (itemType) {
                    case 4:
                    case 0:
                    case 1:
                        RecyclerView recyclerView = getRecyclerViewOrNull();
                        if (recyclerView != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                            if (viewHolder instanceof BaseHomeCardProvider) {
                                ((BaseHomeCardProvider) viewHolder).onLongClick(view,getItemFormPosition(position),position);
                            }
                        }
                        break;
                }
                // Returning true for every position marks the long press as consumed, even for
                // item types the switch ignores.
                return true;
            }
        });

        // One listener instance serves all seven child ids registered below and dispatches on
        // view.getId(). For types 0, 4 and 1 it first pulls the row's UserInfoData through
        // BaseHomeCardProvider.getUserInfo.
        BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener<BaseAdapterEntity<?>>() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> baseQuickAdapter, @NonNull View view, int position) {
                BaseAdapterEntity baseAdapterEntity = getItemFormPosition(position);
                int itemType = getItemViewType(position);
                switch (itemType) {
                    case 4:
                    case 0:
                    case 1:
                        UserInfoData userInfo = BaseHomeCardProvider.getUserInfo(baseAdapterEntity);
                        switch (view.getId()) {
                            case R.id.bt_focus: {
                                // A 500 ms double-click guard keeps rapid taps from posting the
                                // same follow event twice. The UserInfoData goes out on the
                                // "focus" LiveEventBus channel to whatever observer handles
                                // following.
                                if(!DoubleClickUtils.isFastDoubleClick(500)){
                                    LiveEventBus.get("focus", UserInfoData.class).post(userInfo);
                                 }
                            }
                            break;
                            case R.id.bt_private_chat: {
                                // The unlock flow reports back through this callback. The
                                // already-unlocked path and the newly-unlocked path both end in
                                // onUnlockedSuccessfully, which opens the chat.
                                UnlockUserHelp.startToChat(getContext(), userInfo, true, new UnlockCallback() {
                                    @Override
                                    public void onAlreadyUnlocked(UserInfoData otherUser, UnlockRelated relevant) {
                                        super.onAlreadyUnlocked(otherUser, relevant);
                                        // Forwarding here gives a user unlocked earlier the same
                                        // chat-opening behaviour as one unlocked just now.
                                        onUnlockedSuccessfully(otherUser, relevant);
                                    }

                                    @Override
                                    public void onUnlockedSuccessfully(UserInfoData otherUser, UnlockRelated relevant) {
                                        super.onUnlockedSuccessfully(otherUser, relevant);
                                        // ActivityRouter.startChat needs a FragmentManager, so the
                                        // chat opens only when the adapter's context resolves to a
                                        // FragmentActivity. Otherwise the unlock finishes without
                                        // navigating.
                                        FragmentActivity activity = ContextUtil.getFragmentActivity(getContext());
                                        if (activity != null) {
                                            ActivityRouter.startChat(getContext(), 1, otherUser.getUserId(), "", activity.getSupportFragmentManager());
                                        }
                                    }
                                });
                            }
                                break;
                            case R.id.iv_real_person:

                                // The real-person badge opens the certification screen through the
                                // hosting BaseWeek8Activity. When getWeek8Activity returns null,
                                // the tap is ignored.
                                BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                                if (week8Activity != null) {
                                    week8Activity.showCertificationFragment();
                                }
                                break;
                            case R.id.iv_goddess_tag: {
                                GoddessCertBottomDialogFragment.newInstance().show(getContext());
                            }
                            break;
                            case R.id.iv_donot_look_him: {
                                // The button is hidden at once, before the view model call, so it
                                // disappears even when no Week8ViewModel is obtained from the
                                // context.
                                view.setVisibility(View.GONE);

                                if (this != null) {
                                    final Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                                    if (week8ViewModel != null) {

                                        // The view model receives this card's user id with false
                                        // as its second argument.
                                        week8ViewModel.donotLookHim(userInfo.getUserId(),false);
                                    }
                                }
                            }
                            break;
                            case R.id.similarity_view:
                            case R.id.tv_similarity:
                                // Both the similarity view and its text open a fresh
                                // SimilarityBottomDialogFragment on each tap.
                                new SimilarityBottomDialogFragment().show(getContext());
                                break;
                        }
                        break;
                }
            }
        };

        // The listener above receives clicks only for ids registered here. A new child button
        // needs both a registration and a case in its switch.
        addOnItemChildClickListener(R.id.bt_focus,listener)
                .addOnItemChildClickListener(R.id.bt_private_chat,listener)
                .addOnItemChildClickListener(R.id.iv_real_person,listener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag,listener)
                .addOnItemChildClickListener(R.id.iv_donot_look_him,listener)
                .addOnItemChildClickListener(R.id.similarity_view,listener)
                .addOnItemChildClickListener(R.id.tv_similarity,listener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Turning off change animations stops RecyclerView from cross-fading a row when
        // notifyItemChanged rebinds it, which would make refreshed cards flicker.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }


    /**
     * Returns the adapter index of the first HomeRecommend entry whose wrapped UserInfoData has
     * this user id, or -1 for an empty id or no match. The cast assumes every HomeRecommend wraps
     * a UserInfoData. Example: for data [activity entry, HomeRecommend A, HomeRecommend B], B's id
     * gives 2.
     */
    public int findPositionByUserId(String userId){
        if(TextUtils.isEmpty(userId)){
            return -1;
        }
        List<BaseAdapterEntity<?>>data = getData();
        int position = -1;
        for (BaseAdapterEntity<?> entity : data) {
            if(entity.getRealEntity() instanceof HomeRecommend){
               if(TextUtils.equals(((UserInfoData)((HomeRecommend)entity.getRealEntity()).getData()).getUserId(),userId)){
                   // The for-each loop keeps no counter, so itemIndexOfFirst converts the matched
                   // entity back to its index.
                   position = itemIndexOfFirst(entity);
                   break;
               }
            }
        }
        return position;
    }
    /**
     * Returns the position and the UserInfoData together. Returns null when the id is empty, no
     * entry matches, or the entry fetched again at that position does not wrap a HomeRecommend.
     */
    public Pair<Integer, UserInfoData> findAccountByUserId(String userId){
        int position = findPositionByUserId(userId);
        UserInfoData account = null;
        if(position>=0){
            BaseAdapterEntity<?> item = getItem(position);
            if(item.getRealEntity() instanceof HomeRecommend){
                account = (UserInfoData) ((HomeRecommend) item.getRealEntity()).getData();
            }
        }
        if(position>=0&&account!=null){
            return Pair.create(position,account);
        }else {
            return null;
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
