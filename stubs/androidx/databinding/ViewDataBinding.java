// Stands in for the androidx data-binding runtime, which no registry here serves: the base class of every binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the views of one inflated layout. The generated Impl classes fill their fields from
 * mapBindings, which walks the layout once: a root tagged "layout/<name>_<n>" goes to slot n, a view
 * tagged "binding_<n>" to slot n, a view whose id is in viewsWithIds to the slot given there, and
 * the root of an included layout inside a slot listed in IncludedLayouts is bound through the
 * mappers and its binding stored in the include's slot.
 */
public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** No binding of the project observes a field, so there is no listener to release. */
    public void unbind() {
    }

    private void executeBindingsInternal() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules the pending bindings on the main thread, once, through the outermost binding. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mPendingRebind) {
                executeBindingsInternal();
            }
        });
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Keeps this binding on its root, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(com.belnetec.app.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(com.belnetec.app.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** For a layout whose root is a merge: each top-level view is a root. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapViews(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapViews(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already part of another binding.
            return;
        }
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int slot = -1;
        if (isRoot && text != null && text.startsWith(LAYOUT_TAG)) {
            slot = parseIndex(text, text.lastIndexOf('_') + 1);
        } else if (text != null && text.startsWith(BINDING_TAG)) {
            slot = parseIndex(text, BINDING_TAG.length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean holdsIncludes = slot >= 0 && includes != null && includes.layouts[slot] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = holdsIncludes ? findInclude(includes, slot, child, bindings) : -1;
            if (include < 0) {
                mapViews(component, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            int target = includes.indexes[slot][include];
            int layoutId = includes.layoutIds[slot][include];
            // An included merge layout adds several children tagged layout/<name>_1, _2, ...
            String prefix = LAYOUT_TAG + includes.layouts[slot][include] + "_";
            int last = i;
            while (last + 1 < group.getChildCount()
                    && isLaterMergeRoot(group.getChildAt(last + 1).getTag(), prefix)) {
                last++;
            }
            if (last == i) {
                bindings[target] = DataBindingUtil.bind(component, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int k = 0; k < roots.length; k++) {
                    roots[k] = group.getChildAt(i + k);
                }
                bindings[target] = DataBindingUtil.bind(component, roots, layoutId);
                i = last;
            }
        }
    }

    /** The entry of includes.layouts[slot] whose layout has this child as root and is not bound yet, or -1. */
    private static int findInclude(IncludedLayouts includes, int slot, View child, Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG) || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String text = (String) tag;
        String name = text.substring(LAYOUT_TAG.length(), text.length() - 2);
        String[] names = includes.layouts[slot];
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals(name) && bindings[includes.indexes[slot][k]] == null) {
                return k;
            }
        }
        return -1;
    }

    private static boolean isLaterMergeRoot(Object tag, String prefix) {
        if (!(tag instanceof String) || !((String) tag).startsWith(prefix)) {
            return false;
        }
        return parseIndex((String) tag, prefix.length()) > 0;
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included in each slot: their names, the slots of their bindings and their layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
