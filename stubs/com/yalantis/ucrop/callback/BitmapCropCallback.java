// Stand-in for uCrop's BitmapCropCallback (com.yalantis.ucrop.callback, not served): the outcome of a crop.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    /** The cropped picture was written to resultUri; offsets are in the source picture's pixels, the size is the written picture's. */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
