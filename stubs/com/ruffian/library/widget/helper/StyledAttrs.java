// Part of the RWidgetHelper stand-in (com.ruffian.library.widget, not served): reads the helpers' app: attributes by name.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.Arrays;

/**
 * The attributes are declared in the app's resources (values/libstubs.xml); their ids are looked up
 * by name, so this library needs no R class of its own.
 */
final class StyledAttrs {

    private final String[] names;
    private final int[] ids;
    private final int[] sortedIds;
    private final TypedArray array;

    StyledAttrs(Context context, AttributeSet set, String... names) {
        this.names = names;
        ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        sortedIds = ids.clone();
        // obtainStyledAttributes wants the ids in ascending order.
        Arrays.sort(sortedIds);
        array = set == null ? null : context.obtainStyledAttributes(set, sortedIds);
    }

    private int index(String name) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) && ids[i] != 0) {
                int index = Arrays.binarySearch(sortedIds, ids[i]);
                return array.hasValue(index) ? index : -1;
            }
        }
        return -1;
    }

    boolean has(String name) {
        return index(name) >= 0;
    }

    int getColor(String name, int fallback) {
        int i = index(name);
        return i < 0 ? fallback : array.getColor(i, fallback);
    }

    float getDimension(String name, float fallback) {
        int i = index(name);
        return i < 0 ? fallback : array.getDimension(i, fallback);
    }

    int getInt(String name, int fallback) {
        int i = index(name);
        return i < 0 ? fallback : array.getInt(i, fallback);
    }

    /** A colour value, or null when the attribute is a drawable or missing. */
    Integer getColorValue(String name) {
        int i = index(name);
        if (i < 0) {
            return null;
        }
        TypedValue value = array.peekValue(i);
        if (value != null && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return null;
    }

    android.graphics.drawable.Drawable getDrawable(String name) {
        int i = index(name);
        return i < 0 || getColorValue(name) != null ? null : array.getDrawable(i);
    }

    void recycle() {
        if (array != null) {
            array.recycle();
        }
    }
}
