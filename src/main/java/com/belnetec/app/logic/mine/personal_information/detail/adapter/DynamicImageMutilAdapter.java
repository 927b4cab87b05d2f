/*
 * Lists a dynamic's image and video resources in a RecyclerView and reuses the static binders of
 * DynamicImageBannerAdapter. The view-type callback sends resource type 2 to the video entry and
 * every other type to the image entry. Both entries inflate item_resource_dynamic_muti, so the
 * binders take their ItemResourceDynamicMutiBinding branch. getSharedElement and getSharedElements
 * expose the on-screen ivSort views for shared-element transitions.
 */
package com.belnetec.app.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemResourceDynamicMutiBinding;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class DynamicImageMutilAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding>> {

    /**
     * Only stored and returned through getDynamicBean; setting it neither changes the list nor
     * refreshes it.
     */
    private DynamicBean mDynamicBean;

    public DynamicImageMutilAdapter() {
        // View type 1 binds its item as an image.
        addItemType(1, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding>>() {
            @Override
            public MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding>(R.layout.item_resource_dynamic_muti, parent);
            }

            @Override
            public void onBind(
                    MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding> holder,
                    int position,
                    UserResource item) {
                // super.onBind runs first, then covertImage draws the item, with the current item
                // count passed as size.
                super.onBind(holder, position, item);
                DynamicImageBannerAdapter.covertImage(holder, item, position, DynamicImageMutilAdapter.this.getItemCount());
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding>>() {
            @Override
            public MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding>(R.layout.item_resource_dynamic_muti, parent);
            }

            @Override
            public void onBind(
                    MyDataBindingHolder<UserResource, ItemResourceDynamicMutiBinding> holder,
                    int position,
                    UserResource item) {
                super.onBind(holder, position, item);
                // View type 2 binds a video frame through covertVideo in the same way.
                DynamicImageBannerAdapter.covertVideo(holder, item, position, DynamicImageMutilAdapter.this.getItemCount());
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            // Must stay in step with DynamicImageBannerAdapter.getItemViewType: 2 for videos and 1
            // otherwise, so it never returns a type without a registered entry.
            @Override
            public int onItemViewType(int position, List<? extends UserResource> list) {
                int resourceType = list.get(position).getResourceType();
                return resourceType == 2 ? 2 :
                        1;
            }
        });
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Change animations are off so a rebound row swaps its content without a crossfade; unlike
        // the banner adapter, no padding is added here.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public void setDynamicImages(DynamicBean dynamicBean) {
        mDynamicBean = dynamicBean;
    }

    public DynamicBean getDynamicBean() {
        return this.mDynamicBean;
    }

    /**
     * Finds only holders that are currently laid out. An off-screen or not-yet-bound position
     * returns null, as does a row whose view has no iv_sort.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView.findViewById(R.id.iv_sort) : null;
    }

    /**
     * One slot per item in adapter order. Slots for rows that are not on screen stay null, so
     * callers must skip them.
     */
    public View[] getSharedElements() {
        View[] views = new View[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

}
