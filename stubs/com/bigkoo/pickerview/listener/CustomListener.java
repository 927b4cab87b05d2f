// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener, not served): set up a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** v: the inflated custom layout. */
    void customLayout(View v);
}
