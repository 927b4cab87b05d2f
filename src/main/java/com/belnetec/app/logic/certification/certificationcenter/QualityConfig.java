/*
 * Holds one level's face-quality thresholds as private floats with getters only. Nothing in the
 * class assigns them, so their values come in by reflection when
 * QualityConfigManager.readQualityFile turns one element of the JSON array into this type. Any
 * field that reflection does not set stays 0.
 */
package com.belnetec.app.logic.certification.certificationcenter;

/**
 * The face quality limits of one level of quality_config.json: blur, light, the occlusion of each
 * part of the face and the head pose that the face check accepts.
 */
public class QualityConfig {

    private float blur;
    /**
     * Together with maxIllum this gives the light both a lower and an upper bound, where blur and
     * each occlusion value is a single limit.
     */
    private float minIllum;
    private float maxIllum;
    /**
     * There is one occlusion limit for each face part: both eyes, nose, mouse, the two contours
     * and chin, seven in all.
     */
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    /**
     * pitch, yaw and roll are the three head-pose angles that the check accepts.
     */
    private float pitch;
    private float yaw;
    private float roll;

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }
}
