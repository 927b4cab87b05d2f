// Stand-in for PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener, not served): the confirmed choice.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions of the three wheels; v is the view that confirmed, or null. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
