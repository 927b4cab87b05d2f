package com.belnetec.recyclerhelper.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder：按id查找并缓存子View。
 * Lookups never throw: an id the layout lacks gives null, so callers can skip optional views.
 */
public class MyQuickViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public MyQuickViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * The view with this id, cached after the first lookup; null when the layout has none.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (V) view;
    }

    public <V extends View> V getViewOrNull(@IdRes int viewId) {
        return getView(viewId);
    }

    /**
     * Looks the id up in the item view every time, without the cache.
     */
    public <V extends View> V findView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    public MyQuickViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public MyQuickViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(imageResId);
        }
        return this;
    }

    /**
     * Hides the view (GONE) when isGone, else shows it.
     */
    public MyQuickViewHolder setGone(@IdRes int viewId, boolean isGone) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(isGone ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
