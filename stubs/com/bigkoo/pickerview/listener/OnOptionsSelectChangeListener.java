// Stand-in for PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener, not served): a wheel moved.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
