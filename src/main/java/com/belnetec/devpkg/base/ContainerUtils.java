/*
 * Rebuilds the fragment a container page should show from its Intent. A Class extra wins over a
 * class-name string, the class is created through its no-argument constructor, and the "bundle"
 * extra becomes its arguments.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.LogUtil;

/**
 * 容器页面：从 Intent 取出要放入的 Fragment（类 "fragment_class" 或类名 "fragment"，参数 "bundle"）
 */
public class ContainerUtils {

    public static final String FRAGMENT_CLASS = "fragment_class";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    public static Fragment getFragmentFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            Class<?> cls = (Class<?>) intent.getSerializableExtra(FRAGMENT_CLASS);
            String name = intent.getStringExtra(FRAGMENT);
            // The name is used only when there is no Class extra, and is resolved with
            // Class.forName, so it must be a fully qualified class name.
            if (cls == null && name != null) {
                cls = Class.forName(name);
            }
            if (cls == null) {
                return null;
            }
            Fragment fragment = (Fragment) cls.getDeclaredConstructor().newInstance();
            Bundle bundle = intent.getBundleExtra(BUNDLE);
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (Exception e) {
            LogUtil.e("ContainerUtils", e.toString());
            return null;
        }
    }
}
