package com.belnetec.imlib.listener;

import android.view.View;

import com.belnetec.imlib.entity.JumpData;

/**
 * A click on the linked part of a message text.
 */
public interface OnTextLinkClickListener {

    void onLinkClick(View view, JumpData jumpData);
}
