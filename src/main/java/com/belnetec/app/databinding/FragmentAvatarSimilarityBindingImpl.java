/*
 * Binds the avatar similarity layout's views for its typed parent class. A static table places
 * each of the twenty-five identified views in a slot, mapBindings collects them from the inflated
 * tree, and the constructor casts them and passes them up. A one-bit dirty flag then tracks
 * rebinds, which have no expressions or variables to apply.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentAvatarSimilarityBindingImpl extends FragmentAvatarSimilarityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root ConstraintLayout, so the ids run from 1 (title_bar) to 25
     * (bt_next) and mapBindings is sized 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_similarity_results, 2);
        sViewsWithIds.put(R.id.rl_similarity_tips, 3);
        sViewsWithIds.put(R.id.point1, 4);
        sViewsWithIds.put(R.id.tv_tips1, 5);
        sViewsWithIds.put(R.id.point2, 6);
        sViewsWithIds.put(R.id.tv_tips2, 7);
        sViewsWithIds.put(R.id.rl_avatar_similarity, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.upload_view, 10);
        sViewsWithIds.put(R.id.bt_reupload, 11);
        sViewsWithIds.put(R.id.iv_avatar_refresh, 12);
        sViewsWithIds.put(R.id.tv_refresh, 13);
        sViewsWithIds.put(R.id.group_avatar_reupload, 14);
        sViewsWithIds.put(R.id.iv_similarity_comparison, 15);
        sViewsWithIds.put(R.id.tv_avatar_similarity_value, 16);
        sViewsWithIds.put(R.id.rl_camera_similarity, 17);
        sViewsWithIds.put(R.id.iv_camera, 18);
        sViewsWithIds.put(R.id.camera_upload_view, 19);
        sViewsWithIds.put(R.id.bt_camera_reupload, 20);
        sViewsWithIds.put(R.id.iv_camera_refresh, 21);
        sViewsWithIds.put(R.id.tv_camera_refresh, 22);
        sViewsWithIds.put(R.id.group_camera_reupload, 23);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 24);
        sViewsWithIds.put(R.id.bt_next, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAvatarSimilarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarSimilarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: bt_camera_reupload in slot 20 goes first,
        // bt_next in slot 25 second, and upload_view in slot 10 last. Each cast must match the
        // view's class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.belnetec.app.widget.UploadView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.belnetec.app.widget.UploadView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that the slots are mapped, and setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Resets the flag to the single bit 1 and asks for a rebind; the constructor calls this so a
     * first pass is always queued.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, reading the flag under the same lock its writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts as all ones, so pending work is reported until this first runs. After
     * that, it only zeroes the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
