// Stand-in for wheelview's OnItemSelectedListener (com.contrarywind.listener, not served): the wheel stopped on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
