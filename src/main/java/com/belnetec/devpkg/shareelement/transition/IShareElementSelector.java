/*
 * Contract through which a caller fills a list with shared-element entries for a key and position.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcelable;

import java.util.List;

/**
 * 返回共享元素
 *
 */
public interface IShareElementSelector<T extends Parcelable> {
    void selectShareElements(String fromKey, int position, List<ShareElementInfo<T>> shareElementsList);
}
