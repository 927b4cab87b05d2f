/*
 * Formats LanguageManager's system primary locale as a BCP 47 language tag.
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;

/**
 * 语言标签，如 zh-CN
 */
public class LocaleTransform {

    public static String getLanguage(Context context) {
        return LanguageManager.getAppLanguage(context).toLanguageTag();
    }
}
