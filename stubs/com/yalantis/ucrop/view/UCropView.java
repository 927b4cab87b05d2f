// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view, not served): shows a picture under a fixed-ratio frame and crops it.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture covers the crop frame at least; the user drags and pinches it under the frame. The
 * crop takes the part under the frame and writes it to the output Uri in the format asked for.
 * Use: setOptions(intent extras) (ratio, colours, input and output Uri, format), then
 * cropAndSaveImage(callback).
 */
public class UCropView extends FrameLayout {

    private static final int MAX_SIDE = 2048;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int sampleSize = 1;
    private float ratio;
    private float minScale;
    private float maxScaleMultiplier = 10f;
    private int dimmedColor = 0x8C000000;
    private boolean showFrame = true;
    private boolean showGrid = true;
    private boolean circle;
    private Uri outputUri;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private int quality = 90;
    private float lastX;
    private float lastY;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // Only pinch zoom and one-finger drag move the picture in this stub, whereas uCrop's
        // gesture crop view also turns it with a two-finger rotate gesture and zooms on double
        // tap.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(minScale * maxScaleMultiplier, current * factor));
                matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                keepCovered();
                invalidate();
                return true;
            }
        });
    }

    /** Reads the crop settings and the input and output Uri from the crop intent's extras, then loads the input. */
    public void setOptions(Bundle extras) {
        float x = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        ratio = x > 0 && y > 0 ? x / y : 0;
        dimmedColor = extras.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, dimmedColor);
        showFrame = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, showFrame);
        showGrid = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, showGrid);
        circle = extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, circle);
        maxScaleMultiplier = Math.max(1f, extras.getFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, maxScaleMultiplier));
        if (extras.containsKey(UCrop.Options.EXTRA_ROOT_VIEW_BACKGROUND_COLOR)) {
            setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_ROOT_VIEW_BACKGROUND_COLOR));
        }
        String formatName = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) {
            try {
                format = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException ignored) {
                // An unknown name keeps JPEG.
            }
        }
        quality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, quality);
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        setImageUri(input, extras.getParcelable(UCrop.EXTRA_OUTPUT_URI));
    }

    /** width / height of the frame; 0 keeps the picture's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        this.ratio = ratio;
        layoutFrame();
    }

    /** Loads input (through UCropDevelopConfig.imageEngine when set); the crop goes to output. */
    public void setImageUri(Uri input, Uri output) {
        outputUri = output;
        if (input == null) {
            return;
        }
        if (UCropDevelopConfig.imageEngine != null) {
            UCropDevelopConfig.imageEngine.loadImage(getContext(), input, MAX_SIDE, MAX_SIDE, this::setBitmap);
            return;
        }
        sampleSize = 1;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The picture is decoded here without reading its EXIF orientation, unlike uCrop,
            // which turns the loaded picture upright by that tag before it is shown and cropped.
            try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
                setBitmap(BitmapFactory.decodeStream(in, null, options));
            }
        } catch (Exception e) {
            setBitmap(null);
        }
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    /** Centres the largest frame of the ratio and lets the picture just cover it. */
    private void layoutFrame() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float r = ratio > 0 ? ratio : bitmap != null ? (float) bitmap.getWidth() / bitmap.getHeight() : 1f;
        float pad = 16 * getResources().getDisplayMetrics().density;
        float fw = w - 2 * pad;
        float fh = fw / r;
        if (fh > h - 2 * pad) {
            fh = h - 2 * pad;
            fw = fh * r;
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        matrix.reset();
        if (bitmap != null) {
            minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.postScale(minScale, minScale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2,
                    frame.centerY() - bitmap.getHeight() * minScale / 2);
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that it still covers the whole frame. */
    private void keepCovered() {
        if (bitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        if (frame.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(frame, Path.Direction.CW);
        } else {
            outside.addRect(frame, Path.Direction.CW);
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(dimmedColor);
        canvas.drawPath(outside, fill);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        if (showGrid) {
            line.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float gx = frame.left + frame.width() * i / 3;
                float gy = frame.top + frame.height() * i / 3;
                canvas.drawLine(gx, frame.top, gx, frame.bottom, line);
                canvas.drawLine(frame.left, gy, frame.right, gy, line);
            }
        }
        if (showFrame) {
            line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            canvas.drawRect(frame, line);
        }
    }

    /** Writes the part of the picture under the frame to the output Uri, off the main thread. */
    public void cropAndSaveImage(BitmapCropCallback callback) {
        // Format and quality come from setOptions in this stub, whereas uCrop's
        // CropImageView.cropAndSaveImage takes them as its first two arguments.
        Bitmap source = bitmap;
        Uri output = outputUri;
        Handler main = new Handler(Looper.getMainLooper());
        if (source == null || output == null || frame.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("no picture or no output to crop"));
            return;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(source.getWidth() - left, Math.round(area.width()));
        int height = Math.min(source.getHeight() - top, Math.round(area.height()));
        Bitmap.CompressFormat outFormat = format;
        int outQuality = quality;
        int scale = sampleSize;
        new Thread(() -> {
            try {
                Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
                try (OutputStream out = "file".equals(output.getScheme())
                        ? new java.io.FileOutputStream(output.getPath())
                        : getContext().getContentResolver().openOutputStream(output)) {
                    if (out == null || !cropped.compress(outFormat, outQuality, out)) {
                        throw new java.io.IOException("cannot write " + output);
                    }
                }
                main.post(() -> callback.onBitmapCropped(output, left * scale, top * scale,
                        cropped.getWidth(), cropped.getHeight()));
            } catch (Exception e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }, "ucrop").start();
    }
}
