/*
 * Concrete binding for the user resource detail layout: it walks the inflated view tree once,
 * collects the root and the 25 views with ids, and hands them to the parent constructor. The
 * layout declares no variables and no observable fields. Binding work is therefore limited to
 * tracking a dirty flag and, once the mask ViewStub has been inflated into a layout with its own
 * binding, running that nested binding too. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityUserResourceDetailBindingImpl extends ActivityUserResourceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout brings in no bound include layouts.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, so the array size used below is 26, one more than the highest index, 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.user_resource_viewpager, 2);
        sViewsWithIds.put(R.id.album_recycler, 3);
        sViewsWithIds.put(R.id.resource_num, 4);
        sViewsWithIds.put(R.id.iv_resource_detail_top_mask, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.rl_user_info, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.bt_focus_user, 11);
        sViewsWithIds.put(R.id.cl_menu, 12);
        sViewsWithIds.put(R.id.menu_space, 13);
        sViewsWithIds.put(R.id.bt_view_wechat, 14);
        sViewsWithIds.put(R.id.bt_private_chat, 15);
        sViewsWithIds.put(R.id.bt_like, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.tv_like, 18);
        sViewsWithIds.put(R.id.tv_like_num, 19);
        sViewsWithIds.put(R.id.bt_nice, 20);
        sViewsWithIds.put(R.id.iv_nice, 21);
        sViewsWithIds.put(R.id.tv_nice, 22);
        sViewsWithIds.put(R.id.tv_nice_num, 23);
        sViewsWithIds.put(R.id.bt_close_menu, 24);
        sViewsWithIds.put(R.id.mask_viewStub, 25);
    }
    /**
     * The root ConstraintLayout, held in slot 0 of the bindings array, the slot sViewsWithIds
     * leaves free.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserResourceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index; every id must exist in the layout, since a view that is not found
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserResourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the index order. For example,
        // album_recycler maps to 3, so bindings[3] cast to ViewPager2 becomes albumRecycler, the
        // first view argument, while refresh_layout in slot 1 is the seventeenth. Slot 25 holds
        // the ViewStub itself, which is wrapped in a new ViewStubProxy.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.Space) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Links the proxy to this binding so that, when the stub inflates, the proxy binds the
        // inflated view with this binding's component.
        this.maskViewStub.setContainingBinding(this);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, which is only needed while mapping; setRootTag then
        // stores this binding on root under its own key, so DataBindingUtil.getBinding can return
        // it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending pass, so the first executePendingBindings call reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes reads in hasPendingBindings and clears in executeBindings see a
        // consistent value of the long flag.
        synchronized(this) {
                // One dirty bit is enough because the layout has nothing to bind; mDirtyFlags
                // starts with every bit set, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of running it
        // now, and repeated calls before then collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id is ignored, nothing is stored, and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which matches the zero local field count passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the remaining work runs, so a rebind requested during
            // this pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated into a layout that has a binding; after
        // that, the nested binding's pending work runs as part of this pass.
        if (maskViewStub.getBinding() != null) {
            executeBindingsOn(maskViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
