/*
 * Static wrappers that call platform APIs from newer Android versions: display-cutout layout mode,
 * notification channels and groups, and Magnifier. Each method only constructs or assigns, so
 * callers must check the device's API level before calling.
 */
package com.belnetec.devpkg.utils;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Magnifier;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class PlatformApiHelper {

    // Intentionally does nothing.
    @DoNotInline
    public static void empty() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        // The mode is written as given, with no checking. It is applied by whatever window these
        // attributes are later set on.
        attributes.layoutInDisplayCutoutMode = mode;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(String id, CharSequence name,
                                                                int importance) {
        return new NotificationChannel(id, name, importance);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannelGroup createNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static Magnifier createMagnifier(View view) {
        return new Magnifier(view);
    }
}
