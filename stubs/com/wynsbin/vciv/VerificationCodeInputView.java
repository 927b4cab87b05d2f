// Stand-in for VerificationCodeInputView (com.wynsbin.vciv, not served): a row of boxes for a numeric code.
package com.wynsbin.vciv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one box per digit (app:vciv_et_number, default 4) over an invisible EditText that takes
 * the typing. Every change is reported by onInput, a full code by onComplete.
 */
public class VerificationCodeInputView extends FrameLayout {

    /** Told about the typing. */
    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final EditText editText;
    private final TextView[] boxes;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int number = 4;
        // Only vciv_et_number is read here. The library's other vciv_ attributes, such as box
        // size, text color, background and input type, are ignored, so every box is a fixed 48dp
        // grey frame and the input is always numeric.
        int id = context.getResources().getIdentifier("vciv_et_number", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            number = Math.max(1, a.getInt(0, number));
            a.recycle();
        }
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0xFFF5F5F5);
            frame.setStroke((int) density, 0xFFDDDDDD);
            frame.setCornerRadius(6 * density);
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density));
            lp.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener == null) {
                    return;
                }
                if (s.length() == boxes.length) {
                    listener.onComplete(s.toString());
                } else {
                    listener.onInput();
                }
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** The field that takes the typing, e.g. to show the keyboard for it. */
    public EditText getEditText() {
        return editText;
    }

    public void clearCode() {
        editText.setText("");
    }
}
