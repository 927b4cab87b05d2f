package com.belnetec.imui.message.adpater;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters a list kept apart from the adapter's: no constraint gives the whole list, any
 * constraint the items that isFilterItem keeps (by default those whose getValueText contains the
 * constraint, ignoring case).
 */
public abstract class ArrayFilter<T> extends Filter {

    private final Object mLock;
    private List<T> mOriginalValues;
    private String mPrefix = "";

    public ArrayFilter(Object lock) {
        this.mLock = lock;
    }

    public void setList(List<T> list) {
        synchronized (mLock) {
            mOriginalValues = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    public abstract void onPublishResults(CharSequence prefix, List<T> results);

    public boolean isFilterItem(T item) {
        String value = getValueText(item);
        return value != null && value.toLowerCase().contains(mPrefix);
    }

    public String getValueText(T item) {
        return null;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        List<T> values;
        synchronized (mLock) {
            values = mOriginalValues == null ? new ArrayList<>() : new ArrayList<>(mOriginalValues);
        }
        List<T> result;
        if (prefix == null || prefix.length() == 0) {
            result = values;
        } else {
            mPrefix = prefix.toString().toLowerCase();
            result = new ArrayList<>();
            for (T item : values) {
                if (isFilterItem(item)) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        onPublishResults(constraint, (List<T>) results.values);
    }
}
