/*
 * Flips a view about the Y axis as a view Animation. Each frame interpolates the angle, moves a
 * Camera along Z, and writes the camera matrix into the Transformation. The perspective term is
 * then divided by screen density, and the matrix is shifted so that it rotates around the given
 * centre instead of the top-left corner. The Camera is created in initialize, which the framework
 * calls before applyTransformation. The static startShakeByPropertyAnim is independent of this
 * Animation: it plays a scale-and-rotate shake on any View with ObjectAnimator.
 */
package com.belnetec.app.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;

/**
 * 绕Y轴的3D翻转动画
 */
public class Rotate3dAnimation extends Animation {

    /** 第一个角度 */
    private final float mFromDegrees;
    /** 第二个角度 */
    private final float mToDegrees;
    /** X中心点坐标 */
    private final float mCenterX;
    /** Y中心点坐标 */
    private final float mCenterY;
    /** 深度Z */
    private final float mDepthZ;
    /** true时Z轴位移随进度增大，否则随进度减小 */
    private final boolean mReverse;
    /**
     * Null until initialize runs, and reused for every frame after that.
     */
    private Camera mCamera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // Linear angle: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
        float degrees = fromDegrees + ((mToDegrees - fromDegrees) * interpolatedTime);

        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep translate and rotate from piling up on the shared Camera across
        // frames.
        camera.save();
        // With depthZ 300 at time 0.25, reverse gives Z = 75, moving away as it plays, and
        // non-reverse gives Z = 225, coming closer.
        if (mReverse) {
            camera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        float[] mValues = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        matrix.getValues(mValues);
        // 根据屏幕密度修正透视偏移量
        mValues[6] = mValues[6] / (DensityUtil.getDensity(AppUtils.getApp()));
        // 将修改后的值设置回去
        matrix.setValues(mValues);

        // preTranslate moves the pivot to the origin before the camera matrix applies, and
        // postTranslate moves it back, so the rotation runs about (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    /**
     * 在原点处，抖动一次View,基于属性动画实现
     */
    public static void startShakeByPropertyAnim(View target, float scaleSmall, float scaleLarge, float shakeDegrees, long duration, boolean isAutoPlay) {
        // A null target is ignored. Scale goes 1, scaleSmall at 25%, scaleLarge from 50% to 75%,
        // then back to 1. Rotation alternates between -shakeDegrees and +shakeDegrees every 10%
        // and ends at 0. isAutoPlay false plays once; true repeats without end. The animator is
        // not returned.
        if (target == null) {
            return;
        }
        // 缩放抖动
        PropertyValuesHolder pvhScaleHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1, 1));
        PropertyValuesHolder pvhScaleHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1, 1));
        // 旋转抖动
        PropertyValuesHolder pvhRotationHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
                pvhScaleHolderX,
                pvhScaleHolderY,
                pvhRotationHolder
        );
        objectAnimator.setDuration(duration);
        if (isAutoPlay) {
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        }
        objectAnimator.start();

    }

}
