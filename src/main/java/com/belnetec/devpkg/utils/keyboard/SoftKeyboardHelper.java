/*
 * Tracks soft keyboard height and visibility for each Activity, and wraps InputMethodManager calls
 * to show, hide and toggle the keyboard. One shared instance keeps a map from an Activity's
 * toString() key to a list of OnKGlobalLayoutListener objects. Each listener is attached to that
 * Activity's content view tree observer and, for an AppCompatActivity, to its lifecycle. The
 * height and visibility queries read the first listener in that list, so a callback must be
 * registered before they return anything but 0 or false. The static show, hide and toggle helpers
 * keep no state; showSoftInput passes a SoftInputReceiver that toggles the keyboard once more when
 * the system reports it hidden.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.devpkg.R;
import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.SystemServiceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 软键盘相关工具类
 */
public class SoftKeyboardHelper {

    private static final boolean USE_POPUP = false;

    /**
     * The key is activity.toString() rather than the Activity object. Register adds entries, and
     * the two remove methods delete them. The query methods look only at the first element of a
     * list.
     */
    private final HashMap<String, List<OnKGlobalLayoutListener>> listeners = new HashMap<>();

    /**
     * Holder idiom: the instance is created when getInstance first touches Holder, and JVM class
     * initialization makes it a single instance without explicit locking.
     */
    private static class Holder {
        private static final SoftKeyboardHelper mSoftKeyboardHelper = new SoftKeyboardHelper();
    }

    public static SoftKeyboardHelper getInstance() {
        return Holder.mSoftKeyboardHelper;
    }

    private SoftKeyboardHelper() {
    }

    /**
     * 竖屏时默认的软键盘高度
     *
     * @return 软键盘高度(px)
     */
    public static int getDefaultPortraitHeight(Context context) {
        // A fixed 321 dp passed to DensityUtil.dip2px; per the Javadoc, the result is in pixels
        // for this context's screen.
        return DensityUtil.dip2px(context, 321);
    }

    /**
     * The landscape counterpart: a fixed 223 dp, converted the same way as the portrait default.
     */
    public static int getDefaultLandScapeHeight(Context context) {
        return DensityUtil.dip2px(context, 223);
    }

    /**
     * describe: 获取当前键盘高度
     */
    public int getKeyBoardHeight(Context context) {
        int height = 0;
        Activity activity = ContextUtil.getActivity(context);
        if(activity != null){
            // Only the first registered listener's height is used. The result is 0 when the
            // context resolves to no Activity or when nothing is registered for it.
            List<OnKGlobalLayoutListener> callbacks = listeners.get(activity.toString());
            if(callbacks != null && callbacks.size() > 0){
                height = callbacks.get(0).keyBoardHeight;
            }
        }
        return height;
    }

    /**
     * describe: 软键盘是否显示
     */
    public boolean isSoftKeyboardShowing(Context context) {
        boolean isShowing = false;
        Activity activity = ContextUtil.getActivity(context);
        if(activity != null){
            List<OnKGlobalLayoutListener> callbacks = listeners.get(activity.toString());
            if(callbacks != null && callbacks.size() > 0){
                // Reads the flag kept by the first registered listener, with the same false
                // default as the height query when nothing is registered.
                isShowing = callbacks.get(0).mIsSoftKeyboardShowing;
            }
        }
        return isShowing;
    }

    /**
     * Builds a zero-width, full-height popup whose window uses SOFT_INPUT_ADJUST_RESIZE. Its
     * content is resized when the keyboard appears, so the listener on the popup's view sees those
     * layout changes.
     */
    private static void setPopup(Context context, OnKGlobalLayoutListener onKGlobalLayoutListener) {
        LayoutInflater layoutInflater = SystemServiceUtils.INSTANCE.getLayoutInflater(context);
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = layoutInflater.inflate(R.layout.popupwindow, null,false);
        popupWindow.setContentView(view);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setWidth(0);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        view.getViewTreeObserver().addOnGlobalLayoutListener(onKGlobalLayoutListener);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        final FrameLayout contentView = ActivityUtils.getContentView(context);
        //延迟调用，防止此时WindowToke为null产生异常
        if (contentView != null) {
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    // The popup is shown only if it isn't showing yet and the content view is
                    // attached. showAtLocation needs a valid window token.
                    if (!popupWindow.isShowing() && contentView.getWindowToken() != null) {
                        // A transparent background, so the zero-width popup draws nothing visible.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * 注册软键盘变化监听
     *
     * @param callback 监听回调
     */
    public void registerOnSoftKeyboardChangedListener(Context context, KeyboardHeightObserver callback) {
        // Nothing happens unless the context resolves to an Activity. The list is scanned with
        // Objects.equals for a listener that already wraps this callback; a null callback matches
        // a null one.
        Activity activity = ContextUtil.getActivity(context);
        if(activity != null){

            List<OnKGlobalLayoutListener> callbacks = listeners.get(activity.toString());
            boolean contrains = false;

            if(callbacks != null){
                for (int i = 0; i < callbacks.size(); i++) {
                    if(Objects.equals(callbacks.get(i).getKeyboardStateListener(), callback)){
                        contrains = true;
                        break;
                    }
                }
                //如果当前已存在该监听器就不再添加了
            }else {
                callbacks = new ArrayList<>();
            }

            //默认将 contentView 作为监听键盘的 view
            View decorView = ActivityUtils.getContentView(activity);
            // The listener holds keyBoardHeight and mIsSoftKeyboardShowing, which
            // getKeyBoardHeight and isSoftKeyboardShowing read back.
            OnKGlobalLayoutListener onKGlobalLayoutListener = new OnKGlobalLayoutListener(activity,callback);
            //首先移除全局监听
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onKGlobalLayoutListener);
            //然后重新添加
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(onKGlobalLayoutListener);

            //监听Activity 生命周期
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getLifecycle().addObserver(onKGlobalLayoutListener);
            }

            // The listener joins the list only when no tracked listener wraps the same callback.
            // An existing list is changed in place, so the put matters only for a list created
            // above.
            if(!contrains){
                callbacks.add(onKGlobalLayoutListener);

                listeners.put(activity.toString(), callbacks);
            }
        }
    }

    /**
     * 移除对应的软键盘变化监听
     *
     * @param callback 监听回调
     */
    public void removeOnSoftKeyboardChangedListener(Context context, KeyboardHeightObserver callback) {

        // Detaches and drops only the first tracked listener whose wrapped callback equals the
        // argument.
        Activity activity = ContextUtil.getActivity(context);
        if(activity != null){
            List<OnKGlobalLayoutListener> callbacks = listeners.get(activity.toString());
            if(callbacks != null){
                FrameLayout contentView = ActivityUtils.getContentView(activity);
                for (int i = 0; i < callbacks.size(); i++) {
                    OnKGlobalLayoutListener keyboardStateListener = callbacks.get(i);
                    if(Objects.equals(keyboardStateListener.getKeyboardStateListener(), callback)){
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardStateListener);
                        // Breaking right after the removal keeps the index loop from running over
                        // a list whose elements have just shifted.
                        callbacks.remove(keyboardStateListener);
                        break;
                    }
                }
            }

            // Removes the map entry once the list is empty or was never present, so later queries
            // fall back to 0 and false.
            if(callbacks == null || callbacks.size() == 0){
                listeners.remove(activity.toString());
            }
        }
    }

    /**
     * Detaches every tracked listener from the content view's observer. It empties the list
     * through the iterator, which avoids a ConcurrentModificationException, then deletes the key
     * even when no list existed.
     */
    public void removeAllSoftKeyboardChangedListener(Context context) {

        Activity activity = ContextUtil.getActivity(context);
        if(activity != null){
            List<OnKGlobalLayoutListener> callbacks = listeners.get(activity.toString());
            if(callbacks != null){
                Iterator<OnKGlobalLayoutListener> iterator = callbacks.iterator();
                FrameLayout contentView = ActivityUtils.getContentView(activity);
                while (iterator.hasNext()) {
                    OnKGlobalLayoutListener keyboardStateListener = iterator.next();
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardStateListener);
                    iterator.remove();
                }
            }
            listeners.remove(activity.toString());
        }
    }

    /**
     * Uses the Activity's decor view as the view to focus and pass to the input method.
     */
    public static void showSoftInput(Context context) {
        View view = ActivityUtils.getDecorView(context);
        if (view != null) {
            showSoftInput(context, view);
        }
    }

    public static void showSoftInput(Context context, View editView) {
        // Falls back to the view's own context when none is given. The method returns without
        // effect if neither a context nor an InputMethodManager is available.
        if (context == null && editView != null) {
            context = editView.getContext();
        }
        if (context == null) {
            return;
        }
        InputMethodManager imm = SystemServiceUtils.INSTANCE.getInputMethodManager(context);
        if (imm == null) {
            return;
        }
        if (editView != null) {
            // The view is made focusable first because requestFocus does nothing on a view that
            // cannot take focus.
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
            //调用editTex的requestFocus方法，使editText获取焦点
            editView.requestFocus();
        }
        //参数说明:参数1：editeText对象，参数2：调用显示软键盘时的附加标志，参数3，状态结果的回调
        imm.showSoftInput(editView,
                0, new SoftInputReceiver(context));
        // This runs right after showSoftInput, whatever its outcome. The receiver may toggle once
        // more later, when the result of showSoftInput arrives.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard through the Activity's focused view. It does nothing when no view has
     * focus. Focus is cleared before the window token is used.
     */
    public static void hideSoftInput(Context context) {
        Activity curActivity = ContextUtil.getActivity(context);
        if (curActivity == null || curActivity.getCurrentFocus() == null) {
            return;
        }
        //current have visible focus view
        View curFocusView = curActivity.getCurrentFocus();
        curFocusView.clearFocus();
        InputMethodManager imm = SystemServiceUtils.INSTANCE.getInputMethodManager(curFocusView.getContext());
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(curFocusView.getWindowToken(),
                0);
    }

    /**
     * Same as the Context overload, but for a given view; a null view is ignored.
     */
    public static void hideSoftInput(View editView) {
        if (editView == null) {
            return;
        }
        editView.clearFocus();
        InputMethodManager imm = SystemServiceUtils.INSTANCE.getInputMethodManager(editView.getContext());
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(editView.getWindowToken(),
                0);
    }

    /**
     * 打开或关闭软键盘
     *
     * @param context 上下文
     */
    public static void toggleSoftInput(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = SystemServiceUtils.INSTANCE.getInputMethodManager(context);
        if (imm == null) {
            return;
        }
        // No show or hide flags are passed, so the input method switches between its shown and
        // hidden states.
        imm.toggleSoftInput(0, 0);
    }

    /**
     * 软键盘处于隐藏状态时再切换一次
     */
    private static class SoftInputReceiver extends ResultReceiver {
        /**
         * A weak reference, so a pending result doesn't keep the Activity or Context alive. If it
         * has been collected, toggleSoftInput gets null and returns.
         */
        private final WeakReference<Context> contextWeakReference;

        public SoftInputReceiver(Context context) {
            // Handler() binds to the constructing thread's Looper, so results are delivered there.
            // That thread must have a Looper.
            super(new Handler());
            this.contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Only the two hidden outcomes trigger one more toggle. Shown and unchanged-shown
            // results are ignored.
            switch (resultCode) {
                case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
                case InputMethodManager.RESULT_HIDDEN:
                    if (contextWeakReference != null) {
                        toggleSoftInput(contextWeakReference.get());
                    }
                    break;
            }
        }
    }

}
