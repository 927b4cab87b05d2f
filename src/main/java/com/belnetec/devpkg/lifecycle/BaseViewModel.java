/*
 * View model base that carries UI requests to its page through one-shot events. The show and
 * dismiss methods for dialogs and toasts each set one SingleLiveEvent in UIChangeLiveData, which
 * the page observes through getUC. It also keeps a LifecycleModel supplied by the page, which
 * request code reads through getLifecycleModel; RxHelper.lifecycle treats null as never ending.
 * The nested types carry navigation parameters and loading-dialog settings for those events.
 */
package com.belnetec.devpkg.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.HashMap;

/**
 * ViewModel 基类：通过 UIChangeLiveData 通知页面显示加载框、提示等；请求随注入的页面生命周期结束
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * One instance per view model; the page subscribes to its events, and every helper below
     * writes into it.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private LifecycleModel<?> lifecycleModel;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 由页面注入：provider 为页面本身，lifecycleModel 给出请求结束的时机
     */
    public void injectLifecycleProvider(LifecycleProvider<?> provider, LifecycleModel<?> lifecycleModel) {
        this.lifecycleModel = lifecycleModel;
    }

    /**
     * @return 尚未注入时为 null（请求不随页面结束）
     */
    public LifecycleModel<?> getLifecycleModel() {
        return lifecycleModel;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialogView(IDialog dialog) {
        // Callable from any thread, because SingleLiveEvent posts values set off the main thread;
        // two quick calls from a background thread may reach the page as one.
        uc.showDialogEvent.setValue(dialog);
    }

    public void dismissDialogView() {
        // Void events carry null; only the fact that the event was set matters.
        uc.dismissDialogEvent.setValue(null);
    }

    public void showToast(String message) {
        uc.showToastEvent.setValue(message);
    }

    public void cancelToast() {
        uc.cancelToastEvent.setValue(null);
    }

    /**
     * 页面跳转事件的参数名
     */
    public static final class ParameterField {
        /**
         * Key names used in ParameterMap for navigation events.
         */
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }

    /**
     * 页面跳转事件的参数，取值时按接收处的类型返回
     */
    public static final class ParameterMap extends HashMap<String, Object> {
        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            // Unchecked cast: a type mismatch is not detected here and throws ClassCastException
            // at the call site where the result is assigned.
            return (T) super.get(key);
        }
    }

    /**
     * 加载对话框参数，缺省可取消、点外部可取消
     */
    public static class DialogConfig implements IDialog {
        private boolean cancelable = true;
        private boolean cancelableOutside = true;
        private String message;

        /**
         * Static factory, so settings can chain, as in create().cancelable(false).
         */
        public static DialogConfig create() {
            return new DialogConfig();
        }

        public DialogConfig cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig cancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        @Override
        public boolean isCancelable() {
            return cancelable;
        }

        @Override
        public boolean isCancelableOutside() {
            return cancelableOutside;
        }

        @Override
        public String getShowMessage() {
            return message;
        }
    }

    /**
     * 页面需要响应的界面事件
     */
    public static final class UIChangeLiveData {
        /**
         * Because every event is a SingleLiveEvent, a page recreated after rotation does not
         * replay an earlier dialog, toast or navigation request.
         */
        private final SingleLiveEvent<IDialog> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> showToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> showResToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> cancelToastEvent = new SingleLiveEvent<>();
        /**
         * Navigation events carry a ParameterMap keyed by ParameterField names.
         */
        private final SingleLiveEvent<ParameterMap> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<ParameterMap> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<IDialog> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent;
        }

        public SingleLiveEvent<Integer> getShowResToastEvent() {
            return showResToastEvent;
        }

        public SingleLiveEvent<Void> getCancelToastEvent() {
            return cancelToastEvent;
        }

        public SingleLiveEvent<ParameterMap> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<ParameterMap> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }
}
