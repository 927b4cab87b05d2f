/*
 * Each of the three constructors mirrors a FrameLayout constructor and then calls init. Because
 * init's body is empty, the view lays out its children exactly as a plain FrameLayout.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmojiPickerView extends FrameLayout {
    public EmojiPickerView(Context context) {
        super(context);
        init();
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

    }
}
