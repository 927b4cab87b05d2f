/*
 * Locale helpers: the language read always comes from the system's primary locale, and
 * attachBaseContext rewrites a context's resource configuration in place.
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 应用语言：跟随系统语言
 */
public class LanguageManager {

    public static Locale getAppLanguage(Context context) {
        // The context is unused and the result comes from the system resources, not the app's, so
        // a locale applied with attachBaseContext does not show up here.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 把 context 的资源配置切换为 locale
     */
    @SuppressWarnings("deprecation")
    public static void attachBaseContext(Context context, Locale locale) {
        if (context == null || locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (locale.equals(configuration.getLocales().get(0))) {
            return;
        }
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
