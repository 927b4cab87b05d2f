/*
 * Contract for a screen or list that supplies its shared-element views with Parcelable data, and
 * says whether the default enter and exit callbacks should be kept.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcelable;

/**
 * 提供共享元素的页面或列表
 */
public interface IShareElements<T extends Parcelable> {

    ShareElementInfo<T>[] getShareElements();

    /**
     * @return true 时使用系统默认的退出共享元素回调
     */
    boolean defaultExitSharedElementCallback();

    /**
     * @return true 时使用系统默认的进入共享元素回调
     */
    boolean defaultEnterSharedElementCallback();
}
