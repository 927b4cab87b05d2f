/*
 * Hosts a crop view set up from the launching Intent's extras and returns either a crop result or
 * a cancel. onCreate wires the back, cancel, reset and confirm controls. Confirm disables itself
 * while cropping. On success the callback builds the result Intent and finishes; on failure it
 * re-enables the button and records an error result without finishing.
 */
package com.belnetec.picture.lib.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ActivityCropBinding;
import com.belnetec.picture.lib.databinding.FragmentCropBinding;
import com.luck.picture.lib.config.Crop;
import com.yalantis.ucrop.callback.BitmapCropCallback;

/**
 * 裁剪页：按 Intent 里的 uCrop 参数（输入、输出 Uri、比例、格式）显示图片与裁剪框，确认后把裁剪结果写到输出 Uri，
 * 结果 Intent 带回原来的参数（如 uploadTag）与裁剪的位置和尺寸
 */
public class CropActivity extends AppCompatActivity {

    /**
     * The crop layout binding, inflated into the activity root in onCreate and used by every click
     * handler.
     */
    private FragmentCropBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCropBinding activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        binding = FragmentCropBinding.inflate(getLayoutInflater(), (ViewGroup) activityBinding.getRoot(), true);
        Bundle extras = getIntent().getExtras();
        // Without extras the crop view has no options, so the activity ends at once with the
        // default canceled result.
        if (extras == null) {
            finish();
            return;
        }
        binding.cropView.setOptions(extras);
        binding.ivBack.setOnClickListener(v -> cancel());
        binding.ivCancel.setOnClickListener(v -> cancel());
        // Reset applies the launch extras again, returning the crop view to its starting options.
        binding.tvReduction.setOnClickListener(v -> binding.cropView.setOptions(extras));
        binding.ivConfirm.setOnClickListener(v -> crop());
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void crop() {
        // Disabled so that a second tap cannot start another crop while the first is running.
        binding.ivConfirm.setEnabled(false);
        binding.cropView.cropAndSaveImage(new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // Every launching extra is copied first; the output values put afterwards
                // overwrite any extras with the same keys.
                Intent result = new Intent().putExtras(getIntent());
                result.putExtra(MediaStore.EXTRA_OUTPUT, resultUri);
                // The ratio is guarded against a zero height; for example, 800 by 600 gives about
                // 1.333.
                result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, imageHeight == 0 ? 0f : imageWidth / (float) imageHeight);
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth);
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight);
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                binding.ivConfirm.setEnabled(true);
                Toast.makeText(CropActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // The error result is set but the activity stays open, so the user can retry, and
                // a later success replaces the result.
                setResult(Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, t));
            }
        });
    }
}
