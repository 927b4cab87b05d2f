/*
 * Copies face-quality thresholds from the config loaded by QualityConfigManager into the face
 * SDK's shared FaceConfig. It then adds fixed detection, liveness and crop settings and stores the
 * result back on the SDK manager. It returns false when no quality config could be read, before
 * any SDK setting is changed, and true once every value has been set.
 */
package com.belnetec.app.logic.certification.certificationcenter.face;

import android.content.Context;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.belnetec.app.Week8Application;
import com.belnetec.app.logic.certification.certificationcenter.QualityConfig;
import com.belnetec.app.logic.certification.certificationcenter.QualityConfigManager;

public class FaceManager {
    public static boolean initFaceConfig(Context context) {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager configManager = QualityConfigManager.getInstance();

        // 读取质量检测配置
        configManager.readQualityFile(context, 1);

        // A null config ends the method here, so a missing quality file leaves the SDK's current
        // settings as they were.
        QualityConfig config = configManager.getConfig();
        if (config == null) {
            return false;
        }
        faceConfig.setBlurnessValue(config.getBlur()); // 模糊度
        faceConfig.setBrightnessValue(config.getMinIllum()); // 最低光照
        faceConfig.setBrightnessMaxValue(config.getMaxIllum()); // 最高光照
        faceConfig.setOcclusionLeftEyeValue(config.getLeftEyeOcclusion()); // 左眼遮挡
        faceConfig.setOcclusionRightEyeValue(config.getRightEyeOcclusion()); // 右眼遮挡
        faceConfig.setOcclusionNoseValue(config.getNoseOcclusion()); // 鼻子遮挡
        faceConfig.setOcclusionMouthValue(config.getMouseOcclusion()); // 嘴巴遮挡
        faceConfig.setOcclusionLeftContourValue(config.getLeftContourOcclusion()); // 左脸颊遮挡
        faceConfig.setOcclusionRightContourValue(config.getRightContourOcclusion()); // 右脸颊遮挡
        faceConfig.setOcclusionChinValue(config.getChinOcclusion()); // 下巴遮挡
        faceConfig.setHeadPitchValue(config.getPitch()); // 头部偏移高低
        faceConfig.setHeadYawValue(config.getYaw()); // 头部偏移左右
        faceConfig.setHeadRollValue(config.getRoll()); // 头部偏移旋转

        // The values from here on are fixed in code, not taken from the quality file, and apply
        // whatever config was read.
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f); // 非人脸阀值
        faceConfig.setEyeClosedValue(0.7f); // 闭眼阀值

        faceConfig.setCacheImageNum(3);

        // 设置活体动作
        faceConfig.setLivenessTypeList(Week8Application.livenessList);
        // 设置动作活体是否随机
        faceConfig.setLivenessRandom(true);
        // 关闭提示音
        faceConfig.setSound(false);
        // 抠图宽高 480*640( 宽*高)
        faceConfig.setCropHeight(640); // 抠图高度
        faceConfig.setCropWidth(480); // 抠图宽度
        // 设置人脸检测精度
        faceConfig.setScale(1.0f);

        faceConfig.setEnlargeRatio(1.5f);
        faceConfig.setSecType(0);

        // 设置活体检测超时时间（毫秒）
        faceConfig.setTimeDetectModule(6000000);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1.0f);
        // Hands the edited config back to the SDK manager; returning true tells the caller that
        // every setting above was applied.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }
}
