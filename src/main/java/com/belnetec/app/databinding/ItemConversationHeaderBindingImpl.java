/*
 * Builds an ItemConversationHeaderBinding from an inflated item_conversation_header tree. A static
 * table maps 19 view ids to slots 1 to 19, and mapBindings fills a 20-slot array with the root in
 * slot 0. The private constructor casts each slot to its view type and passes the views to the
 * superclass in field order. The layout declares no variables or observed fields, so binding
 * passes only set and clear one dirty flag.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemConversationHeaderBindingImpl extends ItemConversationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids here, not the field order. For example,
        // tv_interactive_notifications takes slot 1, while cl_new_friends, the first constructor
        // argument, takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_interactive_notifications, 1);
        sViewsWithIds.put(R.id.cl_new_friends, 2);
        sViewsWithIds.put(R.id.customer_service_layer, 3);
        sViewsWithIds.put(R.id.iv_official_customer_service, 4);
        sViewsWithIds.put(R.id.tv_official_customer_service, 5);
        sViewsWithIds.put(R.id.space_customer_service, 6);
        sViewsWithIds.put(R.id.tv_customer_service_un_read_num, 7);
        sViewsWithIds.put(R.id.cl_received_likes, 8);
        sViewsWithIds.put(R.id.received_layer, 9);
        sViewsWithIds.put(R.id.iv_received_likes, 10);
        sViewsWithIds.put(R.id.tv_received_likes, 11);
        sViewsWithIds.put(R.id.space_received_likes, 12);
        sViewsWithIds.put(R.id.tv_received_likes_un_read_num, 13);
        sViewsWithIds.put(R.id.cl_system_notifications, 14);
        sViewsWithIds.put(R.id.system_notifications_layer, 15);
        sViewsWithIds.put(R.id.iv_system_notifications, 16);
        sViewsWithIds.put(R.id.tv_system_notifications, 17);
        sViewsWithIds.put(R.id.space_system_notifications, 18);
        sViewsWithIds.put(R.id.tv_system_notifications_un_read_num, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemConversationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slot 0 for the root and slots 1 to 19 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemConversationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since none exist. The first three arguments,
        // bindings[2], [8] and [14], are cl_new_friends, cl_received_likes and
        // cl_system_notifications, which match the superclass's alphabetical parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[18]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; hasPendingBindings then reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
