/*
 * Runs view animations for showing, hiding, sliding, resizing, fading and bouncing. Most helpers
 * keep per-view state in two view tags. R.id.animation_id holds the running Animator, so a new
 * call cancels it first. R.id.anim_flag holds a remembered direction that STATE_AUTO reads and
 * that each end listener flips. setViewHeight instead stores the starting height under anim_flag,
 * and the scale helpers cache their AnimatorSet there, so the meaning of a view's anim_flag
 * depends on which helper last wrote it.
 */
package com.belnetec.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.belnetec.app.R;
import com.belnetec.devpkg.utils.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 动画工具
 */
public class AnimationUtils {

    /**
     * 动画显示
     */
    public static final int STATE_SHOW = 1;

    /**
     * 动画隐藏
     */
    public static final int STATE_HIDDEN = 2;

    /**
     * 自动判断显示还是隐藏（如果当前手机显示 则执行隐藏操作）
     */
    public static final int STATE_AUTO = 0;

    /**
     * alpha 1-0
     */
    public static final int ALPHA_TO_0 = 3;

    /**
     * alpha 0-1
     */
    public static final int ALPHA_TO_1 = 4;

    /**
     * translationX start
     */
    public static final int TRANSLATION_X_START = 5;

    /**
     * translationX end
     */
    public static final int TRANSLATION_X_END = 6;

    /**
     * translationY top
     */
    public static final int TRANSLATION_Y_TOP = 7;

    /**
     * translationY bottom
     */
    public static final int TRANSLATION_Y_BOTTOM = 8;



    @IntDef(value = {STATE_SHOW, STATE_HIDDEN, STATE_AUTO, ALPHA_TO_0, ALPHA_TO_1,
            TRANSLATION_X_START, TRANSLATION_X_END, TRANSLATION_Y_TOP, TRANSLATION_Y_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationState {

    }

    /**
     * 动画显示与隐藏（状态）
     * @param view view
     * @param visibility visibility
     * @param duration duration
     */
    public static void showAndHiddenAnimation(final View view, final int visibility, long duration){
        if (view == null){
            return;
        }
        AlphaAnimation alphaAnimation;
        // Any visibility other than STATE_SHOW or STATE_HIDDEN leaves both ends at 0, so the view
        // keeps its visibility and runs a fully transparent animation.
        float fromAlpha = 0.0F,toAlpha = 0.0F;
        if (visibility == STATE_SHOW){//显示
            view.setVisibility(View.VISIBLE);
            fromAlpha = 0F;
            toAlpha = 1F;
        } else if (visibility == STATE_HIDDEN) {
            view.setVisibility(View.INVISIBLE);
            fromAlpha = 1F;
            toAlpha = 0F;
        }
        //初始化动画
        alphaAnimation = new AlphaAnimation(fromAlpha,toAlpha);
        alphaAnimation.setDuration(duration);//动画持续时间
        alphaAnimation.setFillAfter(true);//保持动画执行后的状态
        //设置监听
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the finished animation, including its fillAfter state, so
                // the view then draws according to its own visibility.
                view.clearAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //执行动画
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * 设置view高度（动画）
     * @param isShow 是否显示
     * @param duration 动画时间 默认300毫秒
     * @param views 动画views
     */
    public static void setViewHeight(boolean isShow, long duration, View... views){
        // Only views[0] carries the tags; all views are resized together to the same heights.
        if (views == null || views.length == 0){
            return;
        }
        final View view = views[0];
        if (view == null){ return; }
        //如果以及存在一个动画 就取消上次动画 开始新的动画
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator) view.getTag(R.id.animation_id)).cancel();
        }
        int oldAnimFlag = 0;
        Object anim_flag = view.getTag(R.id.anim_flag);
        // The first call records the view's current height, and later calls reuse it, so the range
        // stays the original height even after the view has been collapsed to 0. A view that has
        // not been laid out yet reports 0 and records 0.
        if (anim_flag == null){ //记录初始高度
            anim_flag = view.getHeight();
            view.setTag(R.id.anim_flag, anim_flag);
        }
        try {
            // A non-Integer tag makes the cast throw; it is swallowed and oldAnimFlag stays 0.
            oldAnimFlag = (int) anim_flag;
        } catch (Exception ignored) {}

        // With a recorded 240 px, the animator counts 0 to 240: showing sets heights 0→240, and
        // hiding sets 240 minus the value, i.e. 240→0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, oldAnimFlag);

        view.setTag(R.id.animation_id, valueAnimator);

        // A zero or negative duration falls back to 300 ms.
        long durationTry = duration <= 0 ? 300 : duration;
        valueAnimator.setDuration(durationTry);
        int finalOldAnimFlag = oldAnimFlag;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                int animatedValue = (int) animator.getAnimatedValue();
                for (View v : views) {
                    if (v != null) {
                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                        // The layout params are changed in place and written back each frame,
                        // because setLayoutParams is what triggers the relayout.
                        layoutParams.height = isShow ? animatedValue : finalOldAnimFlag - animatedValue;
                        v.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        valueAnimator.start();

    }

    /**
     * alpha动画
     * @param state state
     * @param duration duration
     * @param views view
     */
    public static void startValueAnimatorAnim(@AnimationState int state, long duration, View... views) {
        if (views == null || views.length == 0){
            return;
        }
        final View view = views[0];
        if (view == null){
            return;
        }
        //如果以及存在一个动画 就取消上次动画 开始新的动画
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator) view.getTag(R.id.animation_id)).cancel();
        }
        int oldAnimFlag = 0;
        // Only the direction matters: 0 fades in and anything else fades out. Every state not
        // listed, such as STATE_SHOW, takes the default branch and fades out like ALPHA_TO_0.
        switch (state){
            case ALPHA_TO_0: //alpha从1变为0
            default:
                oldAnimFlag = 1;
                break;
            case ALPHA_TO_1: //alpha从0编程1
                oldAnimFlag = 0;
                break;
            case STATE_AUTO: //动作不确定的 view都需要记住上次保存的值
                //如果记录了上次的动画状态就不设置默认值
                Object anim_flag = view.getTag(R.id.anim_flag);
                if (anim_flag != null) {
                    // For STATE_AUTO the stored value is the direction to run next; the first call
                    // stores 1 and fades out.
                    oldAnimFlag = (int) anim_flag;
                } else {
                    view.setTag(R.id.anim_flag, 1);
                    oldAnimFlag = 1;
                }
                break;
        }

        // Alpha is animated from 0 to 100 and divided by 100 in the update listener: oldAnimFlag 0
        // runs 0→100 (fade in), otherwise 100→0.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldAnimFlag == 0 ? 0 : 100f, oldAnimFlag == 0 ? 100f : 0);

        view.setTag(R.id.animation_id, valueAnimator);

        long durationTry = duration <= 0 ? 300 : duration;
        valueAnimator.setDuration(durationTry);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                for (View v : views) {
                    if (v != null) {
                        v.setAlpha(animatedValue / 100f);
                    }
                }
            }
        });
        int finalOldAnimFlag = oldAnimFlag;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                for (View v : views) {
                    if (v != null) {
                        // Views that are not visible are made VISIBLE at start when fading in or
                        // fully transparent, so that a fade-in can be seen.
                        if (v.getVisibility() != View.VISIBLE && (v.getAlpha() == 0f || finalOldAnimFlag == 0)) {
                            v.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a running animator also calls its onAnimationEnd, so a cancelled fade
                // still flips anim_flag before the next call reads it: a fade-out stored as 1
                // becomes 0, and the next STATE_AUTO call fades in.
                super.onAnimationEnd(animation);
                //动画结束后分为两种情况 一种是完全显示 一种是完全隐藏
                view.setTag(R.id.anim_flag, finalOldAnimFlag == 0 ? 1 : 0);
                //如果alpha 为 0f 设置隐藏
                for (View v : views) {
                    if (v != null) {
                        // Only views that ended fully transparent are hidden; INVISIBLE keeps
                        // their space in the layout.
                        if (v.getAlpha() == 0f && v.getVisibility() == View.VISIBLE) {
                            v.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Y轴动画
     * @param view view
     * @param state state
     * @param showHeight showHeight
     * @param duration duration
     */
    public static void translationY(final View view, @AnimationState int state, boolean showHeight, long duration) {
        if (view == null){ return; }
        //如果以及存在一个动画 就取消上次动画 开始新的动画
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator) view.getTag(R.id.animation_id)).cancel();
        }
        //旧的 动画状态
        int oldAnimFlag = 0;
        // Here 0 means slide in and 1 means slide out; unknown states default to 0, and STATE_AUTO
        // starts at 0 on first use.
        switch (state){
            case TRANSLATION_Y_TOP: //Y轴从上向下
            default:
                oldAnimFlag = 0;
                break;
            case TRANSLATION_Y_BOTTOM: //Y轴从下向上
                oldAnimFlag = 1;
                break;
            case STATE_AUTO: //动作不确定的 view都需要记住上次保存的值
                //如果记录了上次的动画状态就不设置默认值
                Object anim_flag = view.getTag(R.id.anim_flag);
                if (anim_flag != null) {
                    oldAnimFlag = (int) anim_flag;
                } else {
                    view.setTag(R.id.anim_flag, 0);
                    oldAnimFlag = 0;
                }
                break;
        }
        //view高度
        int viewHeight = view.getHeight();
        float startV, endV;
        // For a 120 px tall view with showHeight true, sliding in runs −120→0 (from above) and
        // sliding out runs 0→−120; with showHeight false the view enters from 120 below and leaves
        // to 120. The height is read at call time, so a view that has not been laid out yet moves
        // by 0.
        if (showHeight){
            startV = oldAnimFlag == 1 ? 0F : -view.getHeight();
            endV = oldAnimFlag == 1 ? -view.getHeight() : 0F;
        } else {
            startV = oldAnimFlag == 1 ? 0F : view.getHeight();
            endV = oldAnimFlag == 1 ? view.getHeight() : 0F;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", startV, endV);
        view.setTag(R.id.animation_id, objectAnimator);
        // The duration is used as given, with no 300 ms fallback.
        objectAnimator.setDuration(duration);
        int finalOldAnimFlag = oldAnimFlag;
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //执行动画之前 设置view可见
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is not hidden at the end; a slid-out view stays VISIBLE and offset by
                // translationY.
                super.onAnimationEnd(animation);
                //动画结束后分为两种情况 一种是完全显示 一种是完全隐藏
                view.setTag(R.id.anim_flag, finalOldAnimFlag == 0 ? 1 : 0);
            }
        });
        objectAnimator.start();
    }

    /**
     * X轴动画
     * @param view view
     * @param state state
     * @param showHeight showHeight
     */
    public static void translationX(final View view, @AnimationState int state, boolean showHeight) {
        if (view == null){ return; }
        //如果以及存在一个动画 就取消上次动画 开始新的动画
        if (view.getTag(R.id.animation_id) instanceof Animator) {
            ((Animator) view.getTag(R.id.animation_id)).cancel();
        }
        //旧的 动画状态
        int oldAnimFlag = 0;
        // 1 means slide out toward the end and 0 means slide back to 0; unknown states and a first
        // STATE_AUTO call take 1.
        switch (state){
            case TRANSLATION_X_END: //X轴 end
            default:
                oldAnimFlag = 1;
                break;
            case TRANSLATION_X_START: //X轴 start
                oldAnimFlag = 0;
                break;
            case STATE_AUTO: //动作不确定的 view都需要记住上次保存的值
                //如果记录了上次的动画状态就不设置默认值
                Object anim_flag = view.getTag(R.id.anim_flag);
                if (anim_flag != null) {
                    oldAnimFlag = (int) anim_flag;
                } else {
                    view.setTag(R.id.anim_flag, 1);
                    oldAnimFlag = 1;
                }
                break;
        }
        //屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(view.getContext());
        //实际View显示宽度
        float viewWidth = screenWidth - view.getLeft();
        float startV, endV;
        // With showHeight true the distance is the screen width minus the view's left edge, e.g.
        // 1080 − 80 = 1000, so 1 runs 0→1000 and 0 runs 1000→0; with showHeight false the view's
        // height is used as the distance instead.
        if (showHeight){
            startV = oldAnimFlag == 1 ? 0F : viewWidth;
            endV = oldAnimFlag == 1 ? viewWidth : 0F;
        } else {
            startV = oldAnimFlag == 1 ? 0F : view.getHeight();
            endV = oldAnimFlag == 1 ? view.getHeight() : 0F;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", startV, endV);
        view.setTag(R.id.animation_id, objectAnimator);
        // Duration is fixed at 300 ms here.
        objectAnimator.setDuration(300);
        int finalOldAnimFlag = oldAnimFlag;
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //动画结束后分为两种情况 一种是完全显示 一种是完全隐藏
                view.setTag(R.id.anim_flag, finalOldAnimFlag == 0 ? 1 : 0);
            }
        });
        objectAnimator.start();
    }


    /**
     * 缩放动画（按照弹簧的方式）
     * @param targetView targetView
     */
    public static void onScaleAnimationBySpringWayOne(View targetView) {
        if (targetView == null) {
            return;
        }
        AnimatorSet set;
        // The set is built once and cached in anim_flag, and later calls cancel and restart the
        // same set. If anim_flag holds another value, such as an Integer written by the other
        // helpers, a new set is built and replaces it.
        if (targetView.getTag(R.id.anim_flag) instanceof AnimatorSet) {
            set = (AnimatorSet) targetView.getTag(R.id.anim_flag);
            set.cancel();
        } else {
            set = new AnimatorSet();
            float[] scaleXArray = new float[3];
            scaleXArray[0] = 1;
            scaleXArray[1] = 0.5f;
            scaleXArray[2] = 1;
            // ObjectAnimator looks up the setter from the property name, so "ScaleX" resolves to
            // setScaleX.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "ScaleX", scaleXArray);

            float[] scaleYArray = new float[3];
            scaleYArray[0] = 1;
            scaleYArray[1] = 0.5f;
            scaleYArray[2] = 1;
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "ScaleY", scaleYArray);
            // Both axes shrink to half size and return to full size within 300 ms.
            set.setDuration(300);
            set.playTogether(scaleX, scaleY);
            targetView.setTag(R.id.anim_flag, set);
        }
        set.start();
    }

    /**
     * 缩放动画（先放大后还原）
     * @param targetView targetView
     */
    public static void onScaleAnimationInToOut(View targetView) {
        if (targetView == null) {
            return;
        }
        AnimatorSet set;
        // This uses the same anim_flag cache as the spring helper, so alternating the two helpers
        // on one view replays whichever set was cached first.
        if (targetView.getTag(R.id.anim_flag) instanceof AnimatorSet) {
            set = (AnimatorSet) targetView.getTag(R.id.anim_flag);
            set.cancel();
        } else {
            set = new AnimatorSet();
            float[] scaleXArray = new float[3];
            scaleXArray[0] = 1;
            // Both axes grow to 1.2 and return to 1.
            scaleXArray[1] = 1.2f;
            scaleXArray[2] = 1;
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "ScaleX", scaleXArray);

            float[] scaleYArray = new float[3];
            scaleYArray[0] = 1;
            scaleYArray[1] = 1.2f;
            scaleYArray[2] = 1;
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "ScaleY", scaleYArray);
            set.setDuration(300);
            set.playTogether(scaleX, scaleY);
            targetView.setTag(R.id.anim_flag, set);
        }
        set.start();
    }


    /**
     * 晃动动画
     * @param view view
     * @param startScale startScale
     * @param endScale endScale
     * @param angle angle
     * @param duration duration
     */
    public static void startShakeByView(View view , float startScale , float endScale,
                                        float angle, long duration) {
        ScaleAnimation scaleAnim = new ScaleAnimation(startScale, endScale, startScale, endScale);
        // The rotation pivots on the view's centre and swings between −angle and +angle.
        RotateAnimation rotateAnim = new RotateAnimation(-angle, angle ,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(duration);
        // Each swing takes a tenth of the duration and repeats 10 times in reverse, so 11 swings
        // run: with a duration of 1000 ms the shake lasts 1100 ms, while the scale runs for 1000
        // ms.
        rotateAnim.setDuration(duration / 10);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setRepeatCount(10);
        // false lets each child keep its own interpolator instead of a shared one.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(rotateAnim);
        view.startAnimation(animationSet);
    }
}
