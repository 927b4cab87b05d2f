// Stand-in for RWidgetHelper's RHelper (com.ruffian.library.widget.iface, not served): a view that has a style helper.
package com.ruffian.library.widget.iface;

public interface RHelper<T> {
    T getHelper();
}
