package com.belnetec.app;

import static com.belnetec.app.SignedInBackend.backend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.belnetec.app.SignedInBackend;

/**
 * The start command (README): the host's part. It starts the backend stand-in, lets Robolectric
 * create the manifest's application, starts the launcher, follows the screens the app opens, and
 * prints and draws (target/start-screen.png) where it got to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartProgram {

    /**
     * Must be a static class rule: the backend and its system properties have to exist before
     * Robolectric creates the application that reads them.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    @BeforeClass
    public static void announce() {
        System.out.println("[start] backend stand-in at " + backend.baseUrl());
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Long.getLong reads the system property start.millis, defaulting to 3000; for example,
        // -Dstart.millis=10000 runs for ten seconds.
        host.run(Long.getLong("start.millis", 3000));
        Activity top = host.top();
        System.out.println("[start] reached " + (top == null ? "no screen (the app ended)" : top.getClass().getName()));
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                // A DialogFragment with no dialog, or one that is hidden, is not reported.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    System.out.println("[start] showing dialog " + f.getClass().getName());
                }
            }
        }
        if (top != null) {
            // The relative path resolves against the working directory of the test run.
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                screen(top).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot " + file.getAbsolutePath());
        }
        host.close();
    }

    /** The screen as the window manager stacks it: the activity's window, then its dialogs, dimmed behind. */
    private static Bitmap screen(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // WindowManagerGlobal is not public API, so reflection reads its parallel lists, where
        // index i in mViews matches index i in mParams.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(global, "mParams");
        // Starting at the activity's decor skips earlier windows; later ones, such as dialogs, are
        // drawn over it in order. If the decor is absent, indexOf gives -1 and the bitmap stays
        // blank.
        for (int i = views.indexOf(decor); i >= 0 && i < views.size(); i++) {
            View view = views.get(i);
            WindowManager.LayoutParams lp = params.get(i);
            if (!view.isShown() || view.getWidth() == 0) {
                continue;
            }
            // The dim covers everything drawn so far; for example, a dimAmount of 0.6 gives alpha
            // 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int gravity = lp.gravity;
            // Any horizontal gravity other than LEFT or RIGHT centres the window; for example, a
            // 600 px dialog in a 720 px bitmap gets x 60.
            float x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                    : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? bitmap.getWidth() - view.getWidth()
                    : (bitmap.getWidth() - view.getWidth()) / 2f;
            float y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? bitmap.getHeight() - view.getHeight()
                    : (bitmap.getHeight() - view.getHeight()) / 2f;
            // Save and restore keep each window's translation from carrying into the next.
            canvas.save();
            canvas.translate(x, y);
            view.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
