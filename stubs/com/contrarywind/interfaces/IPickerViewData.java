// Stand-in for wheelview's IPickerViewData (com.contrarywind.interfaces, not served): an item that names itself on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
