// Stand-in for SwipeBackLayout's SwipeBackActivityHelper (me.imid.swipebacklayout.lib.app, not served): fits the layout into an activity.
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;
    private Drawable windowBackground;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /** Call in onCreate: the window gets a clear background, so the activity below can show. */
    public void onActivityCreate() {
        // The page keeps the window's background; the window itself turns clear.
        windowBackground = activity.getWindow().getDecorView().getBackground();
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackground(null);
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /** Call in onPostCreate, once the content is set. */
    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
        View content = swipeBackLayout.getChildAt(0);
        if (content != null && content.getBackground() == null) {
            content.setBackground(windowBackground);
        }
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
