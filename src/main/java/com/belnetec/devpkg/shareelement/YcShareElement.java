/*
 * Static steps of a shared-element transition between two activities. The caller builds launch
 * options from its current elements with buildOptionsBundle, and an activity can postpone its
 * enter transition and remap elements in mapSharedElements. On leaving, finishAfterTransition
 * stores the first element's name and an exit index as the activity result. The earlier activity
 * reads them back in onActivityReenter, lets a selector pick matching elements, and resumes a
 * postponed transition on the next pre-draw.
 */
package com.belnetec.devpkg.shareelement;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 共享元素转场：打开页面时带上元素，返回时把退出时的元素名和位置交回上一页
 */
public class YcShareElement {

    /**
     * Extra keys shared by finishAfterTransition, which writes them, and onActivityReenter, which
     * reads them.
     */
    public static final String KEY_TRANSITION_NAME = "share_element_transition_name";
    public static final String KEY_EXIT_INDEX = "share_element_exit_index";

    /**
     * @return 启动选项；没有元素时为 null
     */
    public static Bundle buildOptionsBundle(Activity activity, IShareElements<?> shareElements) {
        // A null bundle passed to startActivity opens the activity without a scene transition.
        if (activity == null || shareElements == null || shareElements.getShareElements() == null) {
            return null;
        }
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (ShareElementInfo<?> info : shareElements.getShareElements()) {
            // Elements whose view has no transition name are dropped, since shared elements are
            // matched by name.
            String name = info == null ? null : TransitionHelper.getTransitionName(info.getView());
            if (name != null) {
                pairs.add(Pair.create(info.getView(), name));
            }
        }
        // For example, three elements where only one view has a name yield a one-pair bundle; if
        // none is named, the result is null.
        if (pairs.isEmpty()) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Pair<View, String>[] array = pairs.toArray(new Pair[0]);
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, array).toBundle();
    }

    /**
     * @param postpone 是否先暂停进入动画（元素准备好后调用 startPostponedEnterTransition）
     */
    public static void setEnterTransitions(Activity activity, IShareElements<?> shareElements, boolean postpone) {
        if (postpone) {
            ActivityCompat.postponeEnterTransition(activity);
        }
    }

    /**
     * Resumes a transition paused by setEnterTransitions or onActivityReenter; call it once the
     * shared views are laid out.
     */
    public static void startPostponedEnterTransition(Activity activity) {
        ActivityCompat.startPostponedEnterTransition(activity);
    }

    /**
     * 用 shareElements 当前的元素替换系统映射
     */
    public static void mapSharedElements(Activity activity, IShareElements<?> shareElements, List<String> names, Map<String, View> sharedElements) {
        ShareElementInfo<?>[] infos = shareElements.getShareElements();
        // With no current elements, the names and mapping supplied by the system are left as they
        // are.
        if (infos == null || infos.length == 0) {
            return;
        }
        // Both are cleared before refilling so names and the map stay in step; an element whose
        // view has no transition name is left out of both.
        names.clear();
        sharedElements.clear();
        for (ShareElementInfo<?> info : infos) {
            String name = info == null ? null : TransitionHelper.getTransitionName(info.getView());
            if (name != null) {
                names.add(name);
                sharedElements.put(name, info.getView());
            }
        }
    }

    public static void addSharedElementEnterTransitionListener(Activity activity, Transition.TransitionListener listener) {
        // Null when the window has no shared element enter transition, in which case the listener
        // is never added.
        Transition transition = activity.getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(listener);
        }
    }

    /**
     * 退出前把第一个元素的转场名和退出位置作为结果交回上一页（上一页在 onActivityReenter 中读取）
     */
    public static void finishAfterTransition(Activity activity, int exitIndex, IShareElements<?> shareElements) {
        Intent data = new Intent();
        ShareElementInfo<?>[] infos = shareElements == null ? null : shareElements.getShareElements();
        // Only the first element is reported. With none, the name extra is absent and
        // onActivityReenter reads null.
        if (infos != null && infos.length > 0 && infos[0] != null) {
            data.putExtra(KEY_TRANSITION_NAME, TransitionHelper.getTransitionName(infos[0].getView()));
        }
        data.putExtra(KEY_EXIT_INDEX, exitIndex);
        // Only the result is set here; the caller still has to finish the activity for the earlier
        // one to reenter.
        activity.setResult(Activity.RESULT_OK, data);
    }

    /**
     * 上一页重新进入时取回退出元素交给 selector；postpone 时等下一帧布局完成再开始返回动画
     */
    public static <T extends Parcelable> void onActivityReenter(Activity activity, boolean postpone, int resultCode, Intent data, IShareElementSelector<T> selector) {
        // Without result data or a selector, nothing is selected and nothing is postponed.
        if (data == null || selector == null) {
            return;
        }
        List<ShareElementInfo<T>> list = new ArrayList<>();
        // The exit index is -1 when the extra is missing.
        selector.selectShareElements(data.getStringExtra(KEY_TRANSITION_NAME), data.getIntExtra(KEY_EXIT_INDEX, -1), list);
        if (postpone) {
            ActivityCompat.postponeEnterTransition(activity);
            View decor = activity.getWindow().getDecorView();
            // Waiting for the next pre-draw lets changes made by the selector be laid out before
            // the return animation starts.
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the listener runs only once; returning true lets this frame
                    // draw.
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    ActivityCompat.startPostponedEnterTransition(activity);
                    return true;
                }
            });
        }
    }

    /**
     * Android 10 上页面停止后返回的共享元素动画会失效，这里补存一次状态
     */
    public static void onStop(Activity activity) {
        // Limited to API level 29 and to an activity that stays alive; the saved Bundle is thrown
        // away, since only the side effect of the save call is wanted.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !activity.isFinishing()) {
            new Instrumentation().callActivityOnSaveInstanceState(activity, new Bundle());
        }
    }
}
