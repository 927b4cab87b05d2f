/*
 * A multi-type RecyclerView adapter for post feeds whose row layout depends on the scenes value
 * given to the constructor. PERSONAL rows use DynamicProvider1 with item_dynamic, and DYNAMIC_HOME
 * and DYNAMIC_MY rows use BaseDynamicProvider with item_dynamic2. The adapter is its own item
 * click listener and opens a personal-info dialog for the tapped post's author. An album tap
 * reported through onDynamicAlbumClickListener is remembered until getTransitionView uses it once
 * to find the tapped image view. setTotalCount stores a first-page list, and addFirstDy later
 * appends whatever part of that list is not yet in the data.
 */
package com.belnetec.app.logic.main.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerAdapter;
import com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerView;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends MyBaseMultiItemAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>>
        implements BaseQuickAdapter.OnItemClickListener<DynamicBean> {


    public static final int EXPAND_SIZE = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Scenes{
        /**
         * 个人主页
         */
        int PERSONAL = 1;
        /**
         * 动态首页
         */
        int DYNAMIC_HOME = 2;
        /**
         * 我的动态
         */
        int DYNAMIC_MY = 3;
    }

    /**
     * Public so BaseDynamicProvider can read it when choosing which buttons to show. The view-type
     * listener also reads it on every call.
     */
    public int scenes;
    /**
     * -1 means no album tap is waiting. imagePos holds the image index inside the tapped row.
     */
    private int adapterPos = -1;
    private int imagePos = 0;
    private long totalCount = 0;
    private List<DynamicBean> firstDynamics;

    private boolean itemClickAble = true;


    public DynamicAdapter(@Scenes int scenes) {
        addItemType(-1, new MultiItemAdapterListener<DynamicBean, DynamicProvider1>() {
            @Override
            public DynamicProvider1 onCreate(Context context, ViewGroup parent, int viewType) {
                return new DynamicProvider1(R.layout.item_dynamic, parent);
            }

            @Override
            public void onBind(DynamicProvider1 dynamicProvider, int position, DynamicBean dynamic) {
                super.onBind(dynamicProvider, position, dynamic);
                dynamicProvider.convert(dynamic, position);
            }
        }).addItemType(3, new MultiItemAdapterListener<DynamicBean, BaseDynamicProvider>() {
            @Override
            public BaseDynamicProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new BaseDynamicProvider(R.layout.item_dynamic2, parent);
            }

            @Override
            public void onBind(BaseDynamicProvider dynamicProvider, int position, DynamicBean dynamic) {
                super.onBind(dynamicProvider, position, dynamic);
                dynamicProvider.convert(dynamic, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {
                // Any scenes value outside 1 to 3 yields type 0, which has no item type registered
                // here.
                int itemType = 0;
                switch (scenes){
                    case Scenes.PERSONAL:
                       return -1;
                    case Scenes.DYNAMIC_HOME:
                    case Scenes.DYNAMIC_MY:
                        itemType = 3;
                        break;
                }
                return itemType;
            }
        });
        // This assignment comes after the type listener is built. That is harmless, because the
        // listener reads the field only when a view type is requested.
        this.scenes = scenes;
        setOnItemClickListener(this);
    }

    public void setItemClickAble(boolean itemClickAble) {
        this.itemClickAble = itemClickAble;
    }

    /**
     * Stores the count and the first-page list, then rebinds every row.
     */
    public void setTotalCount(long totalCount, List<DynamicBean> firstDynamics) {
        this.totalCount = totalCount;
        this.firstDynamics = firstDynamics;
        this.notifyDataSetChanged();
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<DynamicBean> getFirstDynamics() {
        return firstDynamics;
    }

    /**
     * Appends the firstDynamics items from index getData().size() onward, then rebinds the row
     * that was last before the append. For example, with 5 items shown and 8 in firstDynamics,
     * indices 5 to 7 are added and row 4 is refreshed. Nothing happens when firstDynamics is null
     * or no longer than the data.
     */
    public void addFirstDy(){
        if(firstDynamics != null && firstDynamics.size() > getData().size()){
            List<DynamicBean> expandDynamic = new ArrayList<>();
            int pos = getData().size() - 1;
            for (int i = getData().size(); i < firstDynamics.size(); i++) {
                expandDynamic.add(firstDynamics.get(i));
            }
            addAll(expandDynamic);
            notifyItemChanged(pos);
        }
    }

    public void setAdapterPos(int adapterPos, int imagePos){
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    /**
     * Records which row and which image inside it were tapped, so getTransitionView can find that
     * view later.
     */
    private DynamicRecyclerView.OnDynamicAlbumClickListener onDynamicAlbumClickListener = new DynamicRecyclerView.OnDynamicAlbumClickListener(){
        @Override
        public void onDynamicAlbumClick(int adapterPosition, int pos, UserResource userResource) {
            setAdapterPos(adapterPosition, pos);
        }
    };

    public DynamicRecyclerView.OnDynamicAlbumClickListener getOnDynamicAlbumClickListener() {
        return onDynamicAlbumClickListener;
    }

    /**
     * Uses the pending album tap once: adapterPos is reset to -1 before the lookup, so a second
     * call returns null until another tap. It also returns null when the row has no attached
     * holder, for example after scrolling off screen, or when the row has no DynamicRecyclerView
     * with a DynamicRecyclerAdapter.
     */
    public View getTransitionView(String tag) {
        if(adapterPos > -1){
            int position = adapterPos;
            adapterPos = -1;
            //这里获取到的是DynamicRecyclerView的item布局，包含了DynamicRecyclerView的RecyclerView布局
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if(viewHolder == null){
                return null;
            }
            //这里获取的是DynamicRecyclerView的RecyclerView布局
            View dynamicRecyclerView = viewHolder.itemView.findViewById(R.id.dynamic_view);
            if(dynamicRecyclerView instanceof DynamicRecyclerView) {
                DynamicRecyclerView recyclerView = (DynamicRecyclerView) dynamicRecyclerView;
                if(recyclerView.getAdapter() instanceof DynamicRecyclerAdapter){
                    DynamicRecyclerAdapter adapter = (DynamicRecyclerAdapter) recyclerView.getAdapter();
                    //这里获取的才是动态图片的item布局
                    return adapter.getTransitionView(tag);
                }
            }
        }
        return null;
    }



    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations makes notifyItemChanged, as used in addFirstDy, rebind a
        // row in place without the default cross-fade.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(context, parent, viewType);
    }

    @Override
    protected void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @Nullable DynamicBean item) {
        super.onBindViewHolder(holder, position, item);
    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // While itemClickAble is false, every item tap is ignored, including those forwarded from
        // title and image taps.
        if(!itemClickAble){
            return;
        }
        // A tap that DoubleClickUtils flags as a fast repeat within the 500 window is dropped, so
        // the dialog is not opened twice.
        if(DoubleClickUtils.isFastDoubleClick(500)){
            return;
        }
        DynamicBean item = getItem(position);
        UserInfoData userInfo;
        // When the post has no usable user info but belongs to the current user, the author is
        // rebuilt from ProfileManager's cached profile. A missing profile passes "" as the second
        // argument.
        if((item.getUserInfo() == null || TextUtils.isEmpty(item.getUserInfo().getUserId()))&& UserUtil.isSelf(item.getUserId())){
            UserDetailInfo detailInfo = ProfileManager.getInstance().getUserModel();
            userInfo = new UserInfoData(ProfileManager.getInstance().getUserId(), detailInfo == null ? "" : detailInfo.getUserId());
            userInfo.setUser(detailInfo);

        }else {
            userInfo = item.getUserInfo();

        }
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, false);

    }

}
