/*
 * Pairs one shared-element view with its Parcelable data. The constructor accepts any Parcelable,
 * and getData casts it to T without a check, so a mismatched type fails only where the caller uses
 * the result.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcelable;
import android.view.View;

/**
 * 一个共享元素：视图与其数据
 */
public class ShareElementInfo<T extends Parcelable> {

    private final View view;
    private final Parcelable data;

    public ShareElementInfo(View view, Parcelable data) {
        this.view = view;
        this.data = data;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }
}
