/*
 * Finishes in onCreate with RESULT_OK and an Intent holding a copy of every launching extra; no
 * layout is ever set.
 */
package com.belnetec.picture.lib.crop;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 不裁剪的一步：立即结束，把收到的参数（如 uploadTag）原样作为成功结果带回，让上传流程与裁剪走同一条路
 */
public class EmptyCropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
