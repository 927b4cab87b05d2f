// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax.utils;

import android.content.Context;

/** The camera's own preferences (a permission the user refused for good). */
public class SimpleXSpUtils {

    private static final String NAME = "camerax_preferences";

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
