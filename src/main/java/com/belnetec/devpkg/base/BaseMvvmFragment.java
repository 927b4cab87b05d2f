/*
 * Joins a data-binding layout, a ViewModel and RxLifecycle in one base fragment. The result
 * launcher is registered in onCreate because the Activity Result API requires registration before
 * the fragment is started. The ViewModel is given lifecycleModel so its Rx work can end at
 * FragmentEvent.DESTROY. ViewModel UI events are observed with the fragment itself, not its view,
 * as owner, which matches the one-time setup guarded by viewInitialized.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM Fragment 基类（BaseMvvmActivity 的 Fragment 版）：onCreate 中取数据、建 ViewModel，
 * 首次创建视图时按 getDataBindingConfig 绑定布局并依次 initMvvmView / initViewObservable / initMvvmData
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleFragment implements IViewControl, ILauncher, Immersion {

    protected V mBinding;
    protected VM mViewModel;
    /**
     * Ends Rx streams handed to the ViewModel when this fragment reaches DESTROY.
     */
    protected final LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);
    protected ActivityResultLauncher<Intent> launcherResult;
    /**
     * Set on the first onViewCreated and never reset, so a view created again does not register
     * the observers or run the init hooks a second time.
     */
    private boolean viewInitialized;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a launcher that is already set and avoids registering a second one.
        if (launcherResult == null) {
            launcherResult = registerActivityResultLauncher(this);
        }
        initDataBeforeView(savedInstanceState);
        initViewModel();
    }

    @Override
    protected View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        // With no config there is no layout or binding; mBinding stays null and the lazy view is
        // null.
        if (config == null) {
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);
        // The lifecycle owner lets LiveData expressions in the layout update while the fragment is
        // active.
        mBinding.setLifecycleOwner(this);
        if (config.getVmVariableId() != null && config.getStateViewModel() != null) {
            mBinding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        }
        SparseArray<Object> params = config.getBindingParams();
        // Extra variables are set after the ViewModel variable, so a param with the same id as
        // getVmVariableId replaces it.
        for (int i = 0; i < params.size(); i++) {
            mBinding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 根视图会被复用，只初始化一次
        if (!viewInitialized) {
            viewInitialized = true;
            // Observers exist before any init hook runs, and initViewObservable runs before
            // initMvvmData, so data loaded in initMvvmData reaches observers set up just before
            // it.
            registerUIChangeLiveDataCallBack();
            initMvvmView(view);
            initViewObservable();
            initMvvmData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onHiddenChanged together cover both ways to become visible: resumed while
        // shown, or shown while already resumed.
        if (!isHidden() && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBinding is null when getDataBindingConfig gave no config.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    protected void initViewModel() {
        // An instance from createViewModel wins; reflection is used only when it returns null, and
        // mViewModel must be non-null before injectLifecycleProvider.
        VM vm = createViewModel();
        if (vm == null) {
            vm = createDefaultViewModel();
        }
        mViewModel = vm;
        mViewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    /**
     * 按第二个泛型参数创建本 Fragment 作用域的 ViewModel，不是具体类时用 BaseViewModel
     */
    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel() {
        Type type = getClass().getGenericSuperclass();
        Class<BaseViewModel> viewModelClass = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            // Index 1 is VM in BaseMvvmFragment<V, VM>; a direct subclass naming a concrete class,
            // such as Foo extends BaseMvvmFragment<FooBinding, FooVM>, gives FooVM, while a type
            // variable or an intermediate generic subclass leaves BaseViewModel.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class<?>) {
                viewModelClass = (Class<BaseViewModel>) argument;
            }
        }
        return (VM) MVVMUtils.createViewModel(this, viewModelClass, AppUtils.getApp());
    }

    /**
     * 响应 ViewModel 的界面事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        uc.getShowDialogEvent().observe(this, this::showDialogView);
        uc.getDismissDialogEvent().observe(this, v -> dismissDialogView());
        uc.getShowToastEvent().observe(this, ToastUtils::show);
        uc.getShowResToastEvent().observe(this, ToastUtils::show);
        uc.getCancelToastEvent().observe(this, v -> ToastUtils.cancel());
        // Uses getContext(), so a detached fragment falls back to the Application context and
        // starts a new task.
        uc.getStartActivityEvent().observe(this, map -> LaunchManager.startActivity(getContext(),
                (Class<? extends Activity>) map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.getStartContainerActivityEvent().observe(this, map -> {
            FragmentActivity activity = getActivity();
            // Container events are handled only under a BaseMvvmActivity host, which supplies the
            // container class; under any other host they are ignored.
            if (activity instanceof BaseMvvmActivity) {
                BaseMvvmActivity<?, ?> host = (BaseMvvmActivity<?, ?>) activity;
                String canonicalName = map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                host.startContainerActivity(host, host.getContainerClass(), canonicalName, map.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.getFinishEvent().observe(this, v -> finishActivity());
        // Goes through LaunchManager so a ComponentActivity host runs its OnBackPressedDispatcher
        // callbacks.
        uc.getOnBackPressedEvent().observe(this, v -> LaunchManager.onBackPressed(getActivity()));
    }

    /**
     * 注入绑定
     */
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * 创建 ViewModel，返回 null 时按泛型参数创建
     */
    public VM createViewModel() {
        return null;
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

    /**
     * 观察数据用的生命周期（根视图会被复用，因此为 Fragment 本身）
     */
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * 宿主 Activity 作用域的 ViewModel
     */
    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> cls) {
        // requireActivity throws IllegalStateException while the fragment is not attached.
        return MVVMUtils.createViewModel(requireActivity(), cls, AppUtils.getApp());
    }

    /**
     * Empty by default: ViewModel dialog events do nothing until a subclass overrides this and
     * dismissDialogView.
     */
    public void showDialogView(IDialog dialog) {
    }

    public void dismissDialogView() {
    }

    public void startActivity(Class<? extends Activity> cls) {
        LaunchManager.startActivity(getContext(), cls);
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        LaunchManager.startActivity(getContext(), cls, bundle);
    }

    /**
     * 结束宿主 Activity
     */
    public void finishActivity() {
        LaunchManager.finishActivity(getActivity());
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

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

    @Override
    public boolean immersionBarEnabled() {
        // Enabled by default, but initImmersionBar here is empty, so nothing changes unless a
        // subclass overrides it.
        return true;
    }

    @Override
    public void initImmersionBar() {
    }
}
