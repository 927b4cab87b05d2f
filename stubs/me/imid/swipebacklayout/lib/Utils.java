// Stand-in for SwipeBackLayout's Utils (me.imid.swipebacklayout.lib, not served): window translucency.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public final class Utils {

    private Utils() {
    }

    /** Lets the activity below show through while this one slides away. */
    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
