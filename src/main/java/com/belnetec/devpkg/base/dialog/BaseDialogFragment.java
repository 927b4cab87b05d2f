/*
 * Base dialog fragment joining a data-binding layout, a ViewModel, RxLifecycle and result
 * launching. onCreate builds the DialogConfig once and creates the ViewModel before any view
 * exists; onStart reapplies the config to the dialog each time it starts. Listener setters store
 * into mDialogListenersProxy. The key handler and the onCancel and onDismiss overrides read it
 * when the event happens, so listeners may be set before or after showing. Unlike
 * BaseMvvmFragment, the observers and init hooks run on every onViewCreated, and only
 * loading-dialog and toast events are observed.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 对话框基类：窗口由 createDialogConfig 配置，监听由 mDialogListenersProxy 转发
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatDialogFragment implements IViewControl, ILauncher {

    protected V mBinding;
    protected VM mViewModel;
    protected final DialogListenersProxy mDialogListenersProxy = new DialogListenersProxy();
    /**
     * Ends Rx streams handed to the ViewModel when this dialog reaches DESTROY.
     */
    private final LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);
    /**
     * Built once in onCreate and read in onStart.
     */
    private DialogConfig dialogConfig;
    /**
     * 本对话框的窗口配置，onCreate 起可读
     */
    protected DialogConfigUtil mDialogConfigUtil;
    /**
     * Value from setCanceledOnTouchOutside, one of four conditions combined in onStart.
     */
    private boolean canceledOnTouchOutside = true;
    protected ActivityResultLauncher<Intent> launcherResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a launcher that is already set and avoids registering a second one.
        if (launcherResult == null) {
            launcherResult = registerActivityResultLauncher(this);
        }
        // The config is built before setStyle because the style must be set before DialogFragment
        // creates the dialog.
        dialogConfig = createDialogConfig().build();
        mDialogConfigUtil = new DialogConfigUtil(dialogConfig);
        // Theme 0 keeps DialogFragment's default style; STYLE_NO_TITLE is set only together with a
        // custom theme.
        if (dialogConfig.getTheme() != 0) {
            setStyle(STYLE_NO_TITLE, dialogConfig.getTheme());
        }
        initDataBeforeView(savedInstanceState);
        VM vm = createViewModel();
        // createViewModel wins, reflection otherwise; the ViewModel must exist before
        // onViewCreated reads getUC.
        mViewModel = vm != null ? vm : createDefaultViewModel();
        mViewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            OnKeyBackListener listener = mDialogListenersProxy.getKeyBackListener();
            // Only the ACTION_UP of the back key reaches the listener, so it fires once per press.
            // Returning true consumes the key and keeps the dialog open; false, or no listener,
            // leaves the default back handling.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && listener != null && listener.onKeyBack();
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        if (config == null) {
            // Without a config the default DialogFragment view is used and mBinding stays null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mBinding = DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        if (config.getVmVariableId() != null && config.getStateViewModel() != null) {
            mBinding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        }
        SparseArray<Object> params = config.getBindingParams();
        // Extra variables are set after the ViewModel variable, so a param with the same id
        // replaces it.
        for (int i = 0; i < params.size(); i++) {
            mBinding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only dialog and toast events are handled; start, finish and back events from the
        // ViewModel are not observed here.
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        uc.getShowDialogEvent().observe(this, this::showDialogView);
        uc.getDismissDialogEvent().observe(this, v -> dismissDialogView());
        uc.getShowToastEvent().observe(this, ToastUtils::show);
        uc.getShowResToastEvent().observe(this, ToastUtils::show);
        uc.getCancelToastEvent().observe(this, v -> ToastUtils.cancel());
        initMvvmView(view);
        initViewObservable();
        initMvvmData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog exists from onCreateDialog onward; applying the config in onStart
            // reapplies it each time the dialog starts.
            applyDialogConfig(dialog, dialogConfig);
            // Outside touches cancel only when all four agree: isCancelable, isCancelableOutside,
            // the config flag and the setCanceledOnTouchOutside value; for example,
            // setCancelable(false) turns it off whatever the others say.
            dialog.setCanceledOnTouchOutside(isCancelable() && isCancelableOutside()
                    && dialogConfig.isCanceledOnTouchOutside() && canceledOnTouchOutside);
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 把窗口配置应用到对话框
     */
    protected void applyDialogConfig(Dialog dialog, DialogConfig config) {
        // Subclasses can override this to adjust the window before or after config.apply.
        config.apply(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // The proxy listener runs after DialogFragment's own cancel handling; with no listener set
        // nothing else happens.
        if (mDialogListenersProxy.getCancelListener() != null) {
            mDialogListenersProxy.getCancelListener().onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The proxy listener runs after DialogFragment's own dismiss handling.
        if (mDialogListenersProxy.getDismissListener() != null) {
            mDialogListenersProxy.getDismissListener().onDismiss(dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * 以类名为 tag 显示；宿主已保存状态时不显示
     */
    public void show(FragmentManager manager) {
        // Committing the show transaction after the state is saved throws IllegalStateException,
        // so the dialog is skipped instead. The tag is the simple class name, so findFragmentByTag
        // with that name finds it.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    /**
     * 在 context 所在的 Activity 上显示
     */
    public void show(Context context) {
        // A null context, or one with no FragmentActivity behind it, shows nothing.
        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
        if (activity != null) {
            show(activity.getSupportFragmentManager());
        }
    }

    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel() {
        Type type = getClass().getGenericSuperclass();
        Class<BaseViewModel> viewModelClass = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            // Index 1 is VM in BaseDialogFragment<V, VM>; only a direct subclass naming a concrete
            // class gets that class, otherwise BaseViewModel is used.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class<?>) {
                viewModelClass = (Class<BaseViewModel>) argument;
            }
        }
        return (VM) MVVMUtils.createViewModel(this, viewModelClass, AppUtils.getApp());
    }

    /**
     * 窗口配置，子类在父类结果上修改
     */
    protected DialogConfig.Builder createDialogConfig() {
        // Subclasses call super and change the returned Builder, so the base defaults stay in
        // effect for anything they leave unset.
        return new DialogConfig.Builder();
    }

    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    public VM createViewModel() {
        return null;
    }

    /**
     * 点击外部是否关闭
     */
    protected boolean isCancelableOutside() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        // Off by default; when enabled, onStart calls initImmersionBar after the window config is
        // applied.
        return false;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    protected void showDialogView(IDialog dialog) {
    }

    protected void dismissDialogView() {
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        // A shown dialog gets this value directly; the next onStart recombines it with the other
        // three conditions.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void setOnConfirmListener(DialogListenersProxy.OnConfirmListener listener) {
        // Confirm and message listeners are only stored for subclasses to invoke; this class
        // itself dispatches only the key-back, cancel and dismiss listeners.
        mDialogListenersProxy.setConfirmListener(listener);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mDialogListenersProxy.setCancelListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDialogListenersProxy.setDismissListener(listener);
    }

    public void setOnMsgListener(DialogListenersProxy.OnMsgListener<?> listener) {
        mDialogListenersProxy.setMsgListener(listener);
    }

    /**
     * 返回键监听，返回 true 时对话框不关闭
     */
    public void setOnKeyBackListener(OnKeyBackListener listener) {
        mDialogListenersProxy.setKeyBackListener(listener);
    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * 本对话框作用域的 ViewModel
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(Class<T> cls) {
        return MVVMUtils.createViewModel(this, cls, AppUtils.getApp());
    }

    public void startActivity(Class<? extends Activity> cls) {
        LaunchManager.startActivity(getContext(), cls);
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        LaunchManager.startActivity(getContext(), cls, bundle);
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    /**
     * Empty: results from launches without a callback arrive here and have no effect unless a
     * subclass overrides this.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
    }

    @Override
    public void initMvvmView(View view) {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initMvvmData() {
    }
}
