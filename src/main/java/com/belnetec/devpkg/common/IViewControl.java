/*
 * Setup hooks a page implements: pre-view data, then view, then observers, then data loading.
 */
package com.belnetec.devpkg.common;

import android.os.Bundle;
import android.view.View;

/**
 * MVVM 页面的初始化步骤，按声明顺序调用
 */
public interface IViewControl {

    void initDataBeforeView(Bundle savedInstanceState);

    void initMvvmView(View view);

    void initViewObservable();

    void initMvvmData();
}
