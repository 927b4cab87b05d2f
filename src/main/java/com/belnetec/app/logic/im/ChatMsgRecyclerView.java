/*
 * Holds a chat's messages as a plain RecyclerView. The three constructors pass the code,
 * XML-inflation and style arguments unchanged to the superclass and add no behavior.
 */
package com.belnetec.app.logic.im;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a chat's messages.
 */
public class ChatMsgRecyclerView extends RecyclerView {

    public ChatMsgRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChatMsgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMsgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
