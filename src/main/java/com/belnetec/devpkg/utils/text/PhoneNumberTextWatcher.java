/*
 * After every change, rewrites an EditText's text into groups of 3, 4 and the rest. It removes
 * existing spaces, puts them back at positions 3 and 7, and shifts the cursor by the change in
 * length.
 */
package com.belnetec.devpkg.utils.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机号按 3-4-4 分段显示，如 138 1234 5678
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below triggers this watcher again, and this flag turns that nested call into
        // a no-op.
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        String formatted = builder.toString();
        if (!formatted.equals(s.toString())) {
            formatting = true;
            // This is computed from the old length, before replace. Typing 1381 gives 138 1, one
            // character longer, so a cursor at 4 moves to 5.
            int selection = editText.getSelectionEnd() + formatted.length() - s.length();
            s.replace(0, s.length(), formatted);
            editText.setSelection(Math.max(0, Math.min(selection, s.length())));
            formatting = false;
        }
    }
}
