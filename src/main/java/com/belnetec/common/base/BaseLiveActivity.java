/*
 * Adds shared behavior on top of BaseMvvmActivity: a portrait lock, the app language, immersion
 * status-bar styling, a tagged loading dialog, permission-gated camera and gallery pickers, and
 * optional swipe-back. onCreate runs the orientation hook before super and sets TAG. It creates
 * the swipe-back helper only when isSwipeBack is true, then locks orientation and registers
 * NetworkStateManager as a lifecycle observer. The swipe-back helper is shared by onPostCreate,
 * findViewById and the SwipeBackActivityBase methods, and each of these handles it being null when
 * swipe-back is off.
 */
package com.belnetec.common.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.R;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.manager.NetworkStateManager;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ActivityHook;
import com.belnetec.devpkg.utils.language.LanguageManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.picture.lib.util.PictureUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.IPermissionInterceptor;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class BaseLiveActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity<V, VM> implements Immersion, SwipeBackActivityBase {

    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Null unless isSwipeBack returned true during onCreate.
     */
    private SwipeBackActivityHelper mHelper;

    /**
     * Tag under which the loading dialog is added to the support fragment manager, so it can be
     * found again to replace or dismiss it.
     */
    protected static final String LOADING_ACTIVITY_TAG = "loadingDialogFragment_activity";

    protected String groupId;
    protected String nickName;
    protected String userId;
    /**
     * Coarse and fine location, ready for subclasses to pass to requestPermission.
     */
    protected String[] locationPermission = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    CommonDialogFragment permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // The helper must exist before onPostCreate, which finishes its setup.
        if (isSwipeBack()) {
            initSwipeBackHelper();
        }
        setScreenOrientation();
        // NetworkStateManager is added as an observer on this activity's lifecycle.
        getLifecycle().addObserver(NetworkStateManager.getInstance());
    }

    protected boolean isSwipeBack() {
        return false;
    }

    public void setScreenOrientation() {
        // Skipped on API 26, where requesting a fixed orientation can throw for a translucent
        // activity, such as one made translucent by swipe-back. Failures on other versions are
        // caught and logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        getIntentInfo(getIntent());
    }

    /**
     * Empty hook for subclasses to read extras from the launch intent.
     */
    protected void getIntentInfo(Intent intent) {
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The stored app language is applied after super has attached the base context.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the app language again, since a configuration change can bring back the system
        // locale.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Styling runs after the layout is set, so it applies to the inflated window content.
        initImmersionBar();
    }

    @Override
    public void setContentViewDataBinding(int layoutId) {
        super.setContentViewDataBinding(layoutId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void requestPermission(PermissionResultCallback permissionResultCallback, IPermissionInterceptor iPermissionInterceptor, String... permission) {
        // The interceptor may be null, as openCamera passes.
        PermissionChecker.requestPermission(this, iPermissionInterceptor, permissionResultCallback, permission);
    }

    /**
     * Only CAMERA is requested. The denied and rationale callbacks are empty, so on denial the
     * observer gets nothing. Capture allows all media types.
     */
    public void openCamera(List<LocalMedia> selectedList, Observer<ArrayList<LocalMedia>> observable) {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(0, Manifest.permission.CAMERA);
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... granted) {
                PictureUtil.Config config = new PictureUtil.Config()
                        .chooseMode(SelectMimeType.ofAll())
                        .selectedList(selectedList);
                PictureUtil.openCamera(BaseLiveActivity.this, config, getLifecycleModel(), observable);
            }

            @Override
            public void onDenied(String... permission) {
            }

            @Override
            public void onShouldShowRationale(String... denied) {
            }
        }, null, permissionList.toArray(new String[0]));
    }

    /**
     * No permission is requested here. Config and observer go straight to the picker.
     */
    public void openGallery(PictureUtil.Config config, Observer<ArrayList<LocalMedia>> observer) {
        PictureUtil.openGallery(this, config, getLifecycleModel(), observer);
    }


    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        if (immersionBarEnabled()) {
            // Dark status-bar icons, with a 0.2 alpha fallback where dark icons are not supported.
            // Content fits below the system bars, and keyboard resizing is left off.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .navigationBarColor(R.color.colorPrimary)
                    .keyboardEnable(false)
                    .init();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, while the fragment manager can still take the
        // transaction.
        dismissDialogView();
        super.onDestroy();
    }

    @SuppressWarnings("rawtypes")
    protected LoadingDialogFragment getLoadingDialogFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(LOADING_ACTIVITY_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }

    @Override
    public void showDialogView(IDialog model) {
        // Any existing loading dialog is dismissed first, so at most one is shown under the tag.
        LoadingDialogFragment fragment = getLoadingDialogFragment();
        if (fragment != null) {
            fragment.dismiss();
        }
        fragment = new LoadingDialogFragment();
        // A null model keeps the dialog's default cancel behavior and message.
        if (model != null) {
            fragment.setCancelable(model.isCancelable());
            fragment.setCanceledOnTouchOutside(model.isCancelableOutside());
            fragment.setTipMessage(model.getShowMessage());
        }
        fragment.show(getSupportFragmentManager(), LOADING_ACTIVITY_TAG);
        // Commits the show at once, so an immediate dismissDialogView can find the dialog by its
        // tag.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void dismissDialogView() {
        // Does nothing when no loading dialog is showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LOADING_ACTIVITY_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 侧滑相关设置
    ///////////////////////////////////////////////////////////////////////////
    protected void initSwipeBackHelper() {
        // Creates the helper and runs its onCreate-stage setup. onPostCreate finishes it later.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs only after super.onPostCreate, and only when swipe-back is on.
        if (mHelper != null) {
            mHelper.onPostCreate();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        // Falls back to the swipe-back helper for views that the activity's own lookup does not
        // find.
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Null when swipe-back is off, which the two methods below check before use.
        return mHelper == null ? null : mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        if (null != getSwipeBackLayout()) {
            getSwipeBackLayout().setEnableGesture(enable);
        }
    }

    @Override
    public void scrollToFinishActivity() {
        if (null != getSwipeBackLayout()) {

            // The activity is made translucent before the finish slide, so the activity below
            // shows through during it.
            Utils.convertActivityToTranslucent(this);

            getSwipeBackLayout().scrollToFinishActivity();
        }
    }
}
