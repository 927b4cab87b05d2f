/*
 * Activity base that combines data binding, a ViewModel and an optional content fragment taken
 * from saved state or the intent. onCreate runs in a fixed order: it registers the result
 * launcher, calls initDataBeforeView, recovers the fragment, creates the ViewModel and inflates
 * the binding from getDataBindingConfig. Only when a binding exists does it wire the ViewModel's
 * UI events and call initMvvmView, initViewObservable and initMvvmData. The ViewModel's UC events
 * drive dialogs, toasts, navigation and finishing through the observers below. Back presses and
 * touches are offered first to the fragment that getCurrentFragment finds by tag, by id or by
 * visibility.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.contract.SmartActivityResultCallback;
import com.belnetec.devpkg.base.contract.SmartStartActivityForResult;
import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleActivity implements IViewControl, ILauncher {
    /**
     * Set in onCreate; getTag fills it lazily if it is read earlier.
     */
    protected String TAG;
    // fragment管理的弱引用
    protected WeakReference<Fragment> mFragment;
    // The fragment built from the intent, held until it is placed in the layout: the weak
    // reference alone lets a garbage collection drop it before initMvvmView.
    private Fragment pendingFragment;
    // 给此activity设置一个fragment id，此id用于帮助获取当前的fragment
    protected int currentFragmentId;
    // 关联框架的binding
    protected V mBinding;
    // 关联框架的viewmodel
    protected VM mViewModel;
    // viewmodel的id
    private int viewModelId;
    // 生命周期管理
    private LifecycleModel<ActivityEvent> lifecycleModel = new LifecycleModel<>(this, ActivityEvent.DESTROY);
    protected Object ext;
    /**
     * Every launcher built through registerForActivityResult is stored here. A value set before
     * onCreate runs suppresses the automatic registration.
     */
    protected ActivityResultLauncher<Intent> launcherResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // The Activity Result API only accepts registration before the activity is started, which
        // is why this runs at the top of onCreate.
        if (launcherResult == null && isAutoRegisterForActivityResult()) {
            // The contract object is kept in this scope so the shared result callback can read and
            // clear the callback attached to each launch.
            SmartStartActivityForResult<Intent, ActivityResult> startActivityForResult = new SmartStartActivityForResult<Intent, ActivityResult>() {
            };
            launcherResult = registerForActivityResult(this, startActivityForResult, new SmartActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    super.onActivityResult(result);
                    // A callback attached to this particular launch takes precedence; otherwise
                    // the result goes to onActivityResult(ActivityResult). Removing the callback
                    // afterwards keeps it from receiving the next launch's result.
                    ActivityResultCallback<ActivityResult> callback = startActivityForResult.getCallback();
                    if (callback != null) {
                        callback.onActivityResult(result);
                    } else {
                        BaseMvvmActivity.this.onActivityResult(result);
                    }
                    startActivityForResult.removeCallback();
                }
            });
        }
        // The fragment is prepared before the binding exists, so initMvvmView can place it as soon
        // as the layout is set.
        initDataBeforeView(savedInstanceState);
        initChildFragment(savedInstanceState);
        // The ViewModel must exist before the binding block, because
        // registerUIChangeLiveDataCallBack dereferences mViewModel.
        initViewModel();
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        if (dataBindingConfig != null) {
            mBinding = DataBindingUtil.setContentView(this, dataBindingConfig.getLayoutId());
            // This lets LiveData used in binding expressions update with this activity's
            // lifecycle.
            mBinding.setLifecycleOwner(this);
            // The ViewModel variable is bound only when the config supplies both the variable id
            // and the object.
            if (dataBindingConfig.getVmVariableId() != null && dataBindingConfig.getStateViewModel() != null) {
                mBinding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
            }
            //并且将其他的变量也设置好
            SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
            for (int i = 0, length = bindingParams.size(); i < length; i++) {
                mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
        }
        // With no config, which is the default here, none of the view setup below runs.
        // setContentViewDataBinding is the other route into the same chain.
        if (mBinding != null) {
            //绑定UI改变的注入
            registerUIChangeLiveDataCallBack();
            // 初始化控件
            initMvvmView(mBinding.getRoot());
            // 初始化ViewObservable
            initViewObservable();
            // 初始化事件
            initMvvmData();
        }
    }

    /**
     * A fragment restored from saved state wins over a new one from the intent, so recreation
     * reuses the instance the fragment manager kept instead of adding a second one.
     */
    private void initChildFragment(Bundle savedInstanceState) {
        Fragment currentFragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // The same key that onSaveInstanceState writes under is used here.
            currentFragment = fragmentManager.getFragment(savedInstanceState, BaseMvvmActivity.FRAGMENT_TAG);
        }
        if (currentFragment == null) {
            currentFragment = ContainerUtils.getFragmentFromIntent(getIntent());
        }
        if (currentFragment != null) {
            mFragment = new WeakReference<>(currentFragment);
            pendingFragment = currentFragment;
        }
    }

    @Override
    public ActivityResultLauncher<Intent> registerForActivityResult(ActivityResultCaller caller, SmartStartActivityForResult<Intent, ActivityResult> contract, SmartActivityResultCallback<ActivityResult> activityResultCallback) {
        // The interface default does the registration; overriding it lets the activity keep the
        // launcher it returns.
        launcherResult = ILauncher.super.registerForActivityResult(caller, contract, activityResultCallback);
        return launcherResult;
    }

    @Override
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return launcherResult;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public Object getExt() {
        return ext;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Default sink for results whose launch had no callback of its own; it does nothing here.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentKeyEvent) {
            // True from the fragment means it consumed the back press, so the activity neither
            // finishes nor pops.
            if (((FragmentKeyEvent) fragment).isBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts outside the focused EditText hides the keyboard; moves and
        // releases are ignored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v);
            }
        }
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentKeyEvent) {
            // When the fragment claims the event, false is returned and the activity's normal
            // dispatch is skipped entirely.
            if (((FragmentKeyEvent) fragment).dispatchTouchEvent(ev)) return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Bounds are compared in window coordinates. For example, an EditText at (100, 200) that is
     * 300 by 50 covers x in [100, 400) and y in [200, 250), so a touch at (50, 220) returns true.
     * A null or non-EditText focus always returns false.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean isInEt = event.getX() >= left && event.getX() < right
                    && event.getY() >= top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    private void hideKeyboard(View v) {
        SoftKeyboardHelper.hideSoftInput(v);
    }

    public String getTag() {
        if (TextUtils.isEmpty(TAG)) {
            TAG = getClass().getSimpleName();
        }
        return TAG;
    }

    /**
     * 获取用于查找当前fragment的id
     */
    public int getCurrentFragmentId() {
        return currentFragmentId;
    }

    public void setCurrentFragmentId(int currentFragmentId) {
        this.currentFragmentId = currentFragmentId;
    }

    /**
     * The lookup tries three things in turn: getFragmentTag if it is non-empty, otherwise
     * currentFragmentId, otherwise the binding root's id. If those find nothing, it takes the
     * first visible fragment the manager lists, and returns null if none is visible.
     */
    public Fragment getCurrentFragment() {
        Fragment fragment = null;
        String fragmentTag = getFragmentTag();
        if (!TextUtils.isEmpty(fragmentTag)) {
            fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        } else {
            int fragmentId = currentFragmentId;
            // The binding root's id is the same container that initMvvmView replaces into, so the
            // intent-built fragment is found without a tag or id being set.
            if (fragmentId <= 0 && mBinding != null) {
                fragmentId = mBinding.getRoot().getId();
            }
            if (fragmentId > 0) {
                fragment = getSupportFragmentManager().findFragmentById(fragmentId);
            }
        }
        if (fragment == null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment frag : fragments) {
                if (frag.isVisible()) {
                    fragment = frag;
                    break;
                }
            }
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // Unbinding releases the binding's references to views and variables once the activity
            // is gone.
            mBinding.unbind();
        }
    }

    @Deprecated
    public void setContentViewDataBinding(int layoutResId) {
        // This path relies on mViewModel already being set by onCreate, since the registration
        // that follows observes its events.
        mBinding = DataBindingUtil.setContentView(this, layoutResId);
        // 绑定UI改变的注入
        registerUIChangeLiveDataCallBack();
        // 初始化控件
        initMvvmView(mBinding != null ? mBinding.getRoot() : null);
        // 初始化观察者
        initViewObservable();
        // 初始化数据
        initMvvmData();
    }

    @Override
    public void initMvvmView(View view) {
        // 将容器fragment放入根布局
        if (mFragment != null && mFragment.get() != null && mBinding != null) {
            // The binding root's id serves as the container, so the root layout needs an id for
            // this replace to target it.
            getSupportFragmentManager().beginTransaction().replace(mBinding.getRoot().getId(), mFragment.get()).commit();
        }
        // The strong reference is cleared even when nothing was placed; from here on only the weak
        // reference, and the manager's own reference to an added fragment, remain.
        pendingFragment = null;
    }

    @Override
    public void initViewObservable() {
        // 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
    }

    @Override
    public void initMvvmData() {
        // 页面数据初始化方法
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {

    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public void showDialogView(IDialog dialog) {

    }

    public void dismissDialogView() {

    }

    public LifecycleModel<ActivityEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    /**
     * 本 Activity 作用域的 ViewModel（没有则创建），其中的 Fragment 共用同一个实例
     */
    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> cls) {
        return MVVMUtils.createViewModel(this, cls, getApplication());
    }

    protected void initViewModel() {
        //关联ViewModel
        VM vm = createViewModel();
        // The subclass hook wins; a null result falls back to the reflective default built from
        // the class's type arguments.
        if (vm == null) {
            vm = createDefaultViewModel();
        }
        mViewModel = vm;
        //让ViewModel拥有view的生命周期感应
        getLifecycle().addObserver(mViewModel);
        mViewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    /**
     * 根据泛型参数创建默认的viewModel
     */
    private VM createDefaultViewModel() {
        // For example, with LoginActivity extends BaseMvvmActivity<ActivityLoginBinding,
        // LoginViewModel>, argument 1 is LoginViewModel. A subclass of LoginActivity sees a
        // non-parameterized superclass, and a still-generic subclass sees a type variable; both
        // fall back to BaseViewModel.
        Type type = getClass().getGenericSuperclass();
        Class<BaseViewModel> viewModelClass;
        if (type instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
            Type argument = typeArguments[1];
            if (argument instanceof Class<?>) {
                viewModelClass = (Class<BaseViewModel>) argument;
            } else {
                viewModelClass = BaseViewModel.class;
            }
        } else {
            viewModelClass = BaseViewModel.class;
        }
        return (VM) MVVMUtils.createViewModel(this, viewModelClass, getApplication());
    }

/**
 * ================================================
 * 供子类BaseViewModel做对应的通知事件
 * <p>
 * ================================================
 */
protected void registerUIChangeLiveDataCallBack() {
    //加载对话框显示
    mViewModel.getUC().getShowDialogEvent().observe(this, o -> showDialogView((IDialog) o));

    //加载对话框消失
    mViewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialogView());

    //显示Toast
    mViewModel.getUC().getShowToastEvent().observe(this, s -> showToast(s));

    //显示资源文件Toast
    mViewModel.getUC().getShowResToastEvent().observe(this, integer -> showToast(integer));

    //取消Toast
    mViewModel.getUC().getCancelToastEvent().observe(this, v -> cancelToast());

    //跳转页面
    mViewModel.getUC().getStartActivityEvent().observe(this, map -> startActivity((Class<? extends Activity>) map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));

    //带容器Activity的跳转
    mViewModel.getUC().getStartContainerActivityEvent().observe(this, map -> {
        // Unlike the plain start event, the container activity comes from getContainerClass, which
        // returns null in this class.
        String canonicalName = map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
        Bundle bundle = map.get(BaseViewModel.ParameterField.BUNDLE);
        startContainerActivity(this, getContainerClass(), canonicalName, bundle);
    });

    //关闭界面
    mViewModel.getUC().getFinishEvent().observe(this, v -> finish());

    //关闭上一层
    mViewModel.getUC().getOnBackPressedEvent().observe(this, v -> onBackPressed());
}

protected void showToast(String msg) {
    ToastUtils.show(msg);
}

protected void showToast(int msg) {
    ToastUtils.show(msg);
}

protected void cancelToast() {
    ToastUtils.cancel();
}

/**
 * The key links onSaveInstanceState with initChildFragment so the fragment instance survives
 * recreation.
 */
private static final String FRAGMENT_TAG = "content_fragment_tag";

@Override
protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only a fragment still reachable through the weak reference is saved; otherwise recreation
    // rebuilds it from the intent.
    if (mFragment != null && mFragment.get() != null) {
        getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
    }
}

/**
 * 跳转页面
 */
public void startActivity(Class<? extends Activity> clz) {
    startActivity(clz, null);
}

/**
 * 跳转页面
 */
public void startActivity(Context context, String clz, Bundle bundle) {
    Intent intent = new Intent();
    // clz must be a fully qualified activity class name inside the package of the given context.
    intent.setClassName(context.getPackageName(), clz);
    if (bundle != null) {
        intent.putExtras(bundle);
    }
    LaunchManager.startActivity(context, intent, null);
}

/**
 * 跳转页面
 */
public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
    Intent intent = new Intent(this, clz);
    if (bundle != null) {
        intent.putExtras(bundle);
    }
    LaunchManager.startActivity(this, intent, null);
}

/**
 * 跳转容器页面（FragmentActivity），使其成为fragment的容器使用
 */
public void startContainerActivity(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> canonicalName) {
    startContainerActivity(context, container, canonicalName, null);
}

/**
 * 跳转容器页面（FragmentActivity），使其成为fragment的容器使用
 */
public void startContainerActivity(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> canonicalName, Bundle bundle) {
    Intent intent = new Intent(context, container);
    // The Class object travels as a Serializable extra under "fragment_class", while the String
    // overload uses "fragment", so the receiving container has to read whichever key the caller
    // used.
    intent.putExtra("fragment_class", canonicalName);
    if (bundle != null) {
        intent.putExtra("bundle", bundle);
    }
    LaunchManager.startActivity(this, intent, null);
}

@Override
public void startActivity(Intent intent) {
    // Any Intent passed to this activity's startActivity(Intent) is routed through LaunchManager
    // rather than the framework default.
    LaunchManager.startActivity(this, intent, null);
}

/**
 * 跳转容器页面（FragmentActivity），使其成为fragment的容器使用
 */
public void startContainerActivity(Context context, Class<? extends ILauncher> container, String canonicalName) {
    startContainerActivity(context, container, canonicalName, null);
}

/**
 * 跳转容器页面（FragmentActivity），使其成为fragment的容器使用
 */
public void startContainerActivity(Context context, Class<? extends ILauncher> container, String canonicalName, Bundle bundle) {
    // Failures while building or launching are printed and swallowed, so the caller gets no signal
    // that nothing started.
    try {
        Intent intent = new Intent(context, container);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        LaunchManager.startActivity(context, intent, null);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * 返回容器页面的Class
 */
public Class<? extends ILauncher> getContainerClass() {
    // Must be overridden for the ViewModel's container-start event to name a real container
    // activity.
    return null;
}

/**
 * 注入绑定
 */
protected DataBindingConfig getDataBindingConfig() {
    // Returning null skips layout inflation and all view setup in onCreate.
    return null;
}

public int initVariableId() {
    return 0;
}

/**
 * 创建viewModel
 */
public VM createViewModel() {
    // Returning null selects createDefaultViewModel.
    return null;
}

/**
 * 获取fragment的tag，其实也可以给fragment的设置一个id，只是我们需要
 * 关注些fragment，所以我们仅以tag为例，如果有值则根据tag设置，如果没有值
 * 则根据currentFragmentId值进行设置。
 */
public String getFragmentTag() {
    return null;
}

}
