/*
 * Shows a full-size placeholder made of an image, a main message and an optional bottom tip,
 * chosen by an empty-state type. Every constructor inflates the bound layout into this view and
 * then applies the current type through setEmptyType, which can be called again later to switch
 * the state.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.EmptyDefaultViewBinding;

public class EmptyDefaultView extends FrameLayout implements View.OnClickListener {

    private EmptyDefaultViewBinding binding;

    public static final int TYPE_COMMON_NO_DATA = 0;
    public static final int TYPE_NO_FRIEND_MSG = 1;
    public static final int TYPE_NO_NETWORK = 2;
    public static final int TYPE_UNLOCK = 3;
    public static final int TYPE_NO_SEND_DYNAMIC = 4;
    /**
     * The type applied by init. The XML constructors do not read it from attributes, so they
     * always start with TYPE_COMMON_NO_DATA.
     */
    private int emptyType = TYPE_COMMON_NO_DATA;

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context) {
        this(context, TYPE_COMMON_NO_DATA);
    }

    /**
     * Assigns the type before init, so the first setEmptyType call already shows it.
     */
    public EmptyDefaultView(@NonNull Context context, int type) {
        super(context);
        this.emptyType = type;
        init(context);
    }

    private void init(Context context){
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // FrameLayout and the binding holds them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_default_view, this, true);
        // Match-parent on both axes; a parent that adds this view with its own layout params
        // replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setEmptyType(emptyType);
    }

    /**
     * Starts from the no-data image and text, which any unmatched type keeps, including
     * TYPE_COMMON_NO_DATA and unknown values such as 9. Only TYPE_UNLOCK sets a bottom tip. For
     * every other type the tip stays 0 and is cleared to an empty string, so a tip from an earlier
     * type does not remain visible.
     */
    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        int bgRes = R.drawable.no_data;
        int emptyStringRes = R.string.no_data;
        int bottomTipRes = 0;
        switch (emptyType){
            case TYPE_UNLOCK:
                bgRes = R.drawable.no_unlock;
                emptyStringRes = R.string.no_unlock;
                bottomTipRes = R.string.no_activity_yet;
                break;
            case TYPE_NO_NETWORK:
                bgRes = R.drawable.no_network;
                emptyStringRes = R.string.no_network;
                break;
            case TYPE_NO_FRIEND_MSG:
                bgRes = R.drawable.no_friend_msg;
                emptyStringRes = R.string.no_friend_msg;
                break;
            case TYPE_NO_SEND_DYNAMIC:
                bgRes = R.drawable.no_send_dynamic;
                emptyStringRes = R.string.no_send_dynamic;
                break;
        }
        binding.ivEmptyBg.setImageResource(bgRes);
        binding.tvNoDataTip.setText(emptyStringRes);
        binding.tvTipBottom.setText(bottomTipRes == 0 ? "" : getResources().getString(bottomTipRes));
    }

    @Override
    public void onClick(View view) {

    }
}
