// Stand-in for Baidu face liveness's FaceConfig (com.baidu.idl.face.platform, not served): the detection settings, kept as set.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/** Kept for a face engine; none runs here (FaceSDKManager), so nothing reads them back. */
public class FaceConfig {

    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private float headPitchValue;
    private float headYawValue;
    private float headRollValue;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound;
    private int cropHeight;
    private int cropWidth;
    private float scale;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setBrightnessMaxValue(float value) {
        brightnessMaxValue = value;
    }

    public void setOcclusionLeftEyeValue(float value) {
        occlusionLeftEyeValue = value;
    }

    public void setOcclusionRightEyeValue(float value) {
        occlusionRightEyeValue = value;
    }

    public void setOcclusionNoseValue(float value) {
        occlusionNoseValue = value;
    }

    public void setOcclusionMouthValue(float value) {
        occlusionMouthValue = value;
    }

    public void setOcclusionLeftContourValue(float value) {
        occlusionLeftContourValue = value;
    }

    public void setOcclusionRightContourValue(float value) {
        occlusionRightContourValue = value;
    }

    public void setOcclusionChinValue(float value) {
        occlusionChinValue = value;
    }

    public void setHeadPitchValue(float value) {
        headPitchValue = value;
    }

    public void setHeadYawValue(float value) {
        headYawValue = value;
    }

    public void setHeadRollValue(float value) {
        headRollValue = value;
    }

    public void setMinFaceSize(int value) {
        minFaceSize = value;
    }

    public void setNotFaceValue(float value) {
        notFaceValue = value;
    }

    public void setEyeClosedValue(float value) {
        eyeClosedValue = value;
    }

    public void setCacheImageNum(int value) {
        cacheImageNum = value;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list != null ? list : new ArrayList<>();
    }

    public void setLivenessRandom(boolean value) {
        livenessRandom = value;
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setCropHeight(int value) {
        cropHeight = value;
    }

    public void setCropWidth(int value) {
        cropWidth = value;
    }

    public void setScale(float value) {
        scale = value;
    }

    public void setEnlargeRatio(float value) {
        enlargeRatio = value;
    }

    public void setSecType(int value) {
        secType = value;
    }

    public void setTimeDetectModule(long value) {
        timeDetectModule = value;
    }

    public void setFaceFarRatio(float value) {
        faceFarRatio = value;
    }

    public void setFaceClosedRatio(float value) {
        faceClosedRatio = value;
    }
}
