/*
 * Starts CropActivity with a real PNG as input and an output URI in the cache directory, then
 * checks its views through DataBindingUtil. The content view's first child must carry the screen
 * binding. The crop view must belong to a panel binding whose root sits directly under that screen
 * root, with the panel's confirm icon shown.
 */
package com.belnetec.picture.lib.crop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ActivityCropBinding;
import com.belnetec.picture.lib.databinding.FragmentCropBinding;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A started screen shows its layout through its bindings: the crop screen and the crop panel it adds. */
@RunWith(RobolectricTestRunner.class)
public class CropScreenBindingTest {

    @Test
    public void startedCropScreenHoldsItsBindings() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File input = new File(app.getCacheDir(), "crop_in.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            // Writes a real 40 by 30 image, so the input URI points at a file that can be decoded;
            // PNG is lossless, so the quality 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, CropActivity.class)
                .putExtra(UCrop.EXTRA_INPUT_URI, Uri.fromFile(input))
                .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(app.getCacheDir(), "crop_out.jpg")));

        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();

        // The activity is still running after setup with these extras.
        assertFalse(activity.isFinishing());
        View screenRoot = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding returns only a binding whose root is exactly this view, so this proves the
        // first child of content is the screen's root.
        ActivityCropBinding screen = DataBindingUtil.getBinding(screenRoot);
        assertTrue(screen instanceof ActivityCropBinding);
        View cropView = activity.findViewById(R.id.crop_view);
        // findBinding walks up from the crop view to the nearest bound view, so it finds the
        // panel's binding although crop_view is not that binding's root.
        FragmentCropBinding panel = DataBindingUtil.findBinding(cropView);
        assertSame(cropView, panel.cropView);
        // The panel's root hangs directly under the screen root, so the panel was added straight
        // into the screen layout.
        assertSame(screenRoot, panel.getRoot().getParent());
        assertTrue(panel.ivConfirm.isShown());
    }
}
