// Stand-in for libpag's PAGImage (org.libpag): the PAG engine is native Android code that this host cannot load.
package org.libpag;

import android.graphics.Bitmap;

/** A picture for an image layer. */
public class PAGImage {

    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }
}
