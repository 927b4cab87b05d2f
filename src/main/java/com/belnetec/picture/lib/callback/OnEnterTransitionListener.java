package com.belnetec.picture.lib.callback;

import android.view.View;

/**
 * Listener invoked when the enter transition animation runs
 */
public interface OnEnterTransitionListener {

    /**
     * On Enter Transition
     *
     * @param contentView
     */
    void onEnterTransition(View contentView);
}
