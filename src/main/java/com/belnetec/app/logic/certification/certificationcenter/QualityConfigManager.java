package com.belnetec.app.logic.certification.certificationcenter;

import android.content.Context;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the face quality limits from the asset quality_config.json, which lists them by level
 * (0 loose, 1 normal, 2 strict).
 */
public class QualityConfigManager {

    private static final String QUALITY_FILE = "quality_config.json";

    private static final QualityConfigManager INSTANCE = new QualityConfigManager();

    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the limits of the level; with no file or no such level, getConfig answers null.
     */
    public void readQualityFile(Context context, int qualityLevel) {
        config = null;
        try (InputStream in = context.getAssets().open(QUALITY_FILE)) {
            JsonArray levels = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            if (qualityLevel >= 0 && qualityLevel < levels.size()) {
                config = GsonUtils.gsonToBean(levels.get(qualityLevel).toString(), QualityConfig.class);
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.e("QualityConfigManager", "读取质量配置失败: " + e);
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
