/*
 * A multi-type RecyclerView adapter for the home recommend feed. It maps item types 1, 2 and 3 to
 * user cards (FindRecommendHolder), activity cards (HomeActivityProvider) and same-city cards
 * (RedsInTheSameCityProvider), and renders everything else as a spacer of type -1. Item clicks,
 * long clicks and child-view clicks all branch on the view type. User-card clicks either go to the
 * bound BaseHomeCardProvider holder or run follow, chat, certification, hide or similarity actions
 * inline. Activity cards jump through JumpUtil. Two lookup methods scan the data for the user card
 * with a given user id and return its position and user data.
 */
package com.belnetec.app.logic.main.home.adapter.recommend;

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
import com.belnetec.app.adapter.SpaceProvider;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.main.find.adapter.FindRecommendHolder;
import com.belnetec.app.logic.main.home.adapter.BaseHomeAdapter;
import com.belnetec.app.logic.main.home.adapter.BaseHomeCardProvider;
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

public class HomeRecommendAdapter extends BaseHomeAdapter {
    //关闭Item Change动画，防止在更改数据后播放ItemChanged动画
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off only when the animator is a SimpleItemAnimator. A
        // custom animator of another kind is left as it is.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    public HomeRecommendAdapter() {
        //初始化Item的数据维护和布局渲染规则
        addItemType(-1, new MultiItemAdapterListener<BaseAdapterEntity<?>, SpaceProvider<Object>>() {
            @Override
            public SpaceProvider<Object> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new SpaceProvider<>(R.layout.item_space, parent);
            }

            @Override
            public void onBind(@NonNull SpaceProvider<Object> holder, int position, @Nullable BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                // The item passed to the spacer may be null, because null entries are also routed
                // to this type.
                holder.onBind(position, item);
            }
        }).addItemType(1, new MultiItemAdapterListener<BaseAdapterEntity<?>, FindRecommendHolder<ViewDataBinding>>() {
            @Override
            public FindRecommendHolder<ViewDataBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new FindRecommendHolder<>(R.layout.item_find_recommend, parent);
            }

            @Override
            public void onBind(@NonNull FindRecommendHolder<ViewDataBinding> holder, int position, @Nullable BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        });

        // Type 2 is an activity card. Its tap target comes from
        // HomeActivityProvider.getHomePageActivities in the click listener.
        addItemType(2, new MultiItemAdapterListener<BaseAdapterEntity<?>, HomeActivityProvider>() {
            @Override
            public HomeActivityProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new HomeActivityProvider(R.layout.item_home_recommend_activity_new, parent);
            }

            @Override
            public void onBind(@NonNull HomeActivityProvider holder, int position, @Nullable BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        }).addItemType(3, new MultiItemAdapterListener<BaseAdapterEntity<?>, RedsInTheSameCityProvider>() {
            @Override
            public RedsInTheSameCityProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new RedsInTheSameCityProvider(R.layout.reds_in_same_city_layout, parent);
            }

            @Override
            public void onBind(@NonNull RedsInTheSameCityProvider holder, int position, @Nullable BaseAdapterEntity<?> item) {
                super.onBind(holder, position, item);
                holder.convert(item, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseAdapterEntity<?>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseAdapterEntity<?>> list) {
                BaseAdapterEntity<?> item = list.get(position);
                // Only the values 1, 2 and 3 pass through. For example, item type 0, item type 4
                // or a null entry all give -1 and render as a spacer.
                if (item != null && item.getItemType() > 0 && item.getItemType() <= 3) {
                    return item.getItemType();
                }
                return -1;
            }
        });

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                // For type 1, the entity is read again inside the branch when it is passed to the
                // holder.
                BaseAdapterEntity<?> item = getItemFormPosition(position);
                int itemViewType = getItemViewType(position);
                if (itemViewType == 1) {
                    RecyclerView recyclerView = getRecyclerViewOrNull();
                    if (recyclerView != null) {
                        // findViewHolderForLayoutPosition returns null for a position that is not
                        // laid out. The instanceof check then fails, and the click is dropped.
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                        if (viewHolder instanceof BaseHomeCardProvider) {
                            ((BaseHomeCardProvider) viewHolder).onClick(view, getItemFormPosition(position), position);
                        }
                    }
                } else if (itemViewType == 2) {
                    // The returned object is never null, so a card with no wrapped data still
                    // calls JumpUtil, using the empty object's fields. The id is turned into a
                    // string by concatenating it with "". For example, 42 becomes "42".
                    HomepageActivities homePageActivities = HomeActivityProvider.getHomePageActivities(item);
                    JumpUtil.jump(getContext(),""+homePageActivities.getId(),
                            homePageActivities.getJumpType(),homePageActivities.getJumpUrl(),null);
                }
            }
        });

        // Long presses are forwarded only for user cards, using the same holder lookup as the
        // click listener.
        setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<BaseAdapterEntity<?>>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                BaseAdapterEntity<?> baseAdapterEntity = getItemFormPosition(position);
                int itemViewType = getItemViewType(position);
                if (itemViewType == 1) {
                    RecyclerView recyclerView = getRecyclerViewOrNull();
                    if (recyclerView != null) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                        if (viewHolder instanceof BaseHomeCardProvider) {
                            ((BaseHomeCardProvider) viewHolder).onLongClick(view, getItemFormPosition(position), position);
                        }
                    }
                }
                // Returns true for every position and type, so the long press always counts as
                // consumed.
                return true;
            }
        });

        // One listener handles seven child ids and branches on view.getId(). Each id it branches
        // on must also be registered below, or that branch never runs. All actions are skipped
        // unless the row is a type 1 user card.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter, @NonNull View view, int position) {
                BaseAdapterEntity<?> baseAdapterEntity = getItemFormPosition(position);
                int itemViewType = getItemViewType(position);
                if (itemViewType == 1) {
                    int id = view.getId();
                    UserInfoData userInfo = BaseHomeCardProvider.getUserInfo(baseAdapterEntity);
                    // Following posts the user to the LiveEventBus "focus" channel. The 500 ms
                    // double-click check drops a second tap within that window, so the user is not
                    // posted twice.
                    if (id == R.id.bt_focus) {
                        //关注
                        if (!DoubleClickUtils.isFastDoubleClick(500)) {
                            //防止两次点击太快
                            LiveEventBus.get("focus", UserInfoData.class).post(userInfo);
                        }
                    } else if (id == R.id.bt_private_chat) {
                        //私聊
                        UnlockUserHelp.startToChat(HomeRecommendAdapter.this.getContext(), userInfo, true, new UnlockCallback() {
                            // An already-unlocked user is passed to onUnlockedSuccessfully, so
                            // both outcomes open the chat the same way.
                            @Override
                            public void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                super.onAlreadyUnlocked(userInfoData, unlockRelated);
                                onUnlockedSuccessfully(userInfoData, unlockRelated);
                            }

                            @Override
                            public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                // Opening the chat needs a FragmentManager. If the adapter's
                                // context does not resolve to a FragmentActivity, nothing opens.
                                FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(HomeRecommendAdapter.this.getContext());
                                if (fragmentActivity != null) {
                                    ActivityRouter.startChat(HomeRecommendAdapter.this.getContext(), 1,
                                            userInfoData.getUserId(), "", fragmentActivity.getSupportFragmentManager());
                                }
                            }
                        });

                    } else if (id == R.id.iv_real_person) {
                        //真人认证
                        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(HomeRecommendAdapter.this.getContext());
                        // The certification screen is shown only when the context resolves to a
                        // BaseWeek8Activity. Otherwise the tap does nothing.
                        if (week8Activity != null) {
                            week8Activity.showCertificationFragment();
                        }
                    }else if(id == R.id.iv_goddess_tag){
                        //女神认证
                        GoddessCertBottomDialogFragment.newInstance().show(HomeRecommendAdapter.this.getContext());
                    } else if (id ==R.id.iv_donot_look_him){
                        //我不想看他
                        view.setVisibility(View.GONE);
                        if (HomeRecommendAdapter.this!= null){
                            // The button was already hidden before this lookup, so it stays hidden
                            // even when no Week8ViewModel is found and donotLookHim is never
                            // called.
                            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(HomeRecommendAdapter.this.getContext());
                            if (week8ViewModel != null) {
                                week8ViewModel.donotLookHim(userInfo.getUserId(),false);
                            }
                        }

                    } else if (id == R.id.tv_similarity || id ==R.id.similarity_view){
                        // The similarity text and the similarity view both open the same dialog.
                        new SimilarityBottomDialogFragment().show(HomeRecommendAdapter.this.getContext());
                    }
                }
            }
        };
        // Registering these ids is what makes the adapter deliver their clicks to the shared
        // listener.
        addOnItemChildClickListener(R.id.bt_focus, onItemChildClickListener);
        addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener);
        addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener);
        addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener);
        addOnItemChildClickListener(R.id.iv_donot_look_him, onItemChildClickListener);
        addOnItemChildClickListener(R.id.similarity_view, onItemChildClickListener);
        addOnItemChildClickListener(R.id.tv_similarity, onItemChildClickListener);

        // The refresh button is not filtered by view type. It is handed to onChildClick only when
        // the holder at that position is a RedsInTheSameCityProvider.
        addOnItemChildClickListener(R.id.cb_refresh, new BaseQuickAdapter.OnItemChildClickListener<BaseAdapterEntity<?>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BaseAdapterEntity<?>, ?> adapter,
                                    @NonNull View view,
                                    int position) {
                RecyclerView recyclerView = getRecyclerViewOrNull();
                if (recyclerView != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                    if (viewHolder instanceof RedsInTheSameCityProvider) {
                        ((RedsInTheSameCityProvider) viewHolder).onChildClick(view, getItemFormPosition(position), position);
                    }
                }
            }
        });
    }

    /**
     * 根据userId查询数据所在的下标
     */
    public int findPositionByUserId(String userId) {
        // A null or empty user id returns -1 without scanning.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        int position = -1;
        List<BaseAdapterEntity<?>> data = getData();
        // A linear scan that stops at the first match. Only type 1 entries are compared, and
        // entries whose real entity is not a HomeRecommend are skipped.
        for (BaseAdapterEntity<?> baseAdapterEntity : data) {
            Object realEntity = baseAdapterEntity.getRealEntity();
            if (realEntity instanceof HomeRecommend) {
                HomeRecommend homeRecommend = ((HomeRecommend) realEntity);
                int type = homeRecommend.getType();
                if (type == 1) {
                    // This cast relies on type 1 always wrapping a UserInfoData. A null wrapped
                    // value simply fails to match.
                    UserInfoData userInfoData = (UserInfoData) HomeRecommend.getRealEntity(homeRecommend);
                    if (userInfoData != null && TextUtils.equals(userInfoData.getUserId(), userId)) {
                        // The position comes from itemIndexOfFirst on the matched entity, not from
                        // a loop counter.
                        position = itemIndexOfFirst(baseAdapterEntity);
                        break;
                    }
                } else if (type == 2) {
                    HomepageActivities homepageActivities = (HomepageActivities) HomeRecommend.getRealEntity(homeRecommend);
                } else if (type == 3) {
                    List<?> reunionAlbumMenuList = (List<?>) HomeRecommend.getRealEntity(homeRecommend);
                }
            }
        }

        // The result is -1 when no user card has the id.
        return position;
    }

    /**
     * 根据userId 查询数据，返回位置和新的数据
     */
    public Pair<Integer, UserInfoData> findAccountByUserId(String userId) {
        // Reuses findPositionByUserId and then reads the entity at that position again to get its
        // UserInfoData.
        UserInfoData userInfoData = null;
        int position = findPositionByUserId(userId);
        if (position >= 0) {
            BaseAdapterEntity<?> baseAdapterEntity = getItem(position);
            // Only a type 1 entry fills userInfoData. Any other type leaves it null, and the
            // method then returns null.
            if (baseAdapterEntity.getRealEntity() instanceof HomeRecommend) {
                HomeRecommend homeRecommend = (HomeRecommend) baseAdapterEntity.getRealEntity();
                int type = homeRecommend.getType();
                if (type == 1) {
                    userInfoData = (UserInfoData) HomeRecommend.getRealEntity(homeRecommend);
                } else if (type == 2) {
                    HomepageActivities homepageActivities = (HomepageActivities) HomeRecommend.getRealEntity(homeRecommend);
                } else if (type == 3) {
                    List<?> reunionAlbumMenuList = (List<?>) HomeRecommend.getRealEntity(homeRecommend);
                }
            }
        }

        // Returns null when the id is not found or the user data is missing. For example, user
        // "abc" at index 4 gives Pair(4, its UserInfoData).
        if (position >= 0 && userInfoData != null) {
            return Pair.create(position, userInfoData);
        }
        return null;
    }

    @Override
    public View getTransitionView(String s) {
        // Delegates straight to BaseHomeAdapter's implementation.
        return super.getTransitionView(s);
    }
}
