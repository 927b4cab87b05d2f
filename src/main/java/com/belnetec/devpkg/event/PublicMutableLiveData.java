package com.belnetec.devpkg.event;

import androidx.lifecycle.MutableLiveData;

/**
 * 页面间共享的数据
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {
}
