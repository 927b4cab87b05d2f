/*
 * Load callbacks whose first argument ImageLoadManager fills with how many times that callback has
 * fired.
 */
package com.belnetec.imagelibrary;

public interface OnImageLoadListener<T> {

    void onLoadStart(Object object, T placeholder);

    void onResourceReady(Object object, T resource);

    void onLoadFailed(Object object, T errorDrawable);
}
