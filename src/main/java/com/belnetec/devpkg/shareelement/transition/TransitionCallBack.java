package com.belnetec.devpkg.shareelement.transition;

import androidx.core.app.SharedElementCallback;

/**
 * 共享元素回调，按需覆盖
 */
public class TransitionCallBack extends SharedElementCallback {
}
