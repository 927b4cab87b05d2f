/*
 * Upload status overlay inflated through data binding. It has three mutually exclusive states:
 * loading (frame, progress and optional label), success group, and fail group. init reads styling
 * from the UploadView attributes and ends by hiding the whole view, so nothing shows until a show
 * method is called. Each show method first makes the view visible and then sets child visibility;
 * reset and hideLoading hide the whole view but leave the child states as they were.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.app.R;
import com.belnetec.app.databinding.UploadViewBinding;

public class UploadView extends ConstraintLayout {

    /**
     * Assigned in init by every constructor, so it is non-null for the view's whole life.
     */
    private UploadViewBinding uploadViewBinding;
    private int uploadState = 0;

    public UploadView(Context context) {
        super(context);
        init(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        uploadViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.upload_view, this, true);
        // With null attrs (one-argument constructor) every read below falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadView);
        // Styleable index 4 supplies the label text, or null when absent.
        String loadingText = typedArray.getString(4);
        // dp to px with rounding: 10 dp at density 3 gives 30.5, which becomes 30; the padding
        // value only serves as the default corner radius.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        int tvSize = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Indices 6, 5, 0, 1 and 3 give text size, text colour, background, corner and icon size;
        // each keeps the default computed before it when the attribute is absent.
        tvSize = typedArray.getDimensionPixelSize(6, tvSize);
        int tvTextColor = Color.parseColor("#ffffff");
        tvTextColor = typedArray.getColor(5, tvTextColor);
        int bgColor = Color.parseColor("#80000000");
        bgColor = typedArray.getColor(0, bgColor);
        int corner = padding;
        corner = typedArray.getDimensionPixelSize(1, corner);
        int iconSize = (int) (17 * context.getResources().getDisplayMetrics().density + 0.5f);
        iconSize = typedArray.getDimensionPixelSize(3, iconSize);
        typedArray.recycle();
        uploadViewBinding.tvUploading.setText(loadingText);
        uploadViewBinding.tvUploading.setTextColor(tvTextColor);
        uploadViewBinding.tvUploading.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
        uploadViewBinding.loadingFrame.getHelper().setBackgroundColorNormal(bgColor);
        uploadViewBinding.loadingFrame.getHelper().setCornerRadius(corner);

        // The progress view's existing params are changed in place, without setLayoutParams, while
        // the view is still being constructed.
        ViewGroup.LayoutParams layoutParams = uploadViewBinding.loadingProgress.getLayoutParams();
        layoutParams.width= iconSize;
        layoutParams.height = iconSize;

        // Loading state and label are applied to the children first, then reset hides the whole
        // view, so later calls only need to show it.
        showLoading(loadingText);
        reset();
    }

    public View getSuccessView() {
        return uploadViewBinding.ivUploadSuccess;
    }

    public void showLoading() {
        // Uses a fixed default label.
        showLoading("上传中");
    }

    public void showLoading(String text) {
        if (getVisibility() != View.VISIBLE) {
            this.setVisibility(View.VISIBLE);
        }
        uploadViewBinding.loadingFrame.setVisibility(View.VISIBLE);
        uploadViewBinding.loadingProgress.setVisibility(View.VISIBLE);
        // An empty or null text hides the label instead of showing a blank line.
        uploadViewBinding.tvUploading.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        uploadViewBinding.tvUploading.setText(text);

        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    public void showError() {
        if (getVisibility() != View.VISIBLE) {
            this.setVisibility(View.VISIBLE);
        }
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);

        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.VISIBLE);
    }

    public void showSuccess() {
        if (getVisibility() != View.VISIBLE) {
            this.setVisibility(View.VISIBLE);
        }
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);

        // Alpha is forced to full so the success group appears opaque even if it was lowered
        // before.
        uploadViewBinding.groupUploadSuccess.setAlpha(1f);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.VISIBLE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    public void reset() {
        // Hides only the outer view; the next show call restores the child states.
        if (getVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        if (getVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
        }
    }

}
