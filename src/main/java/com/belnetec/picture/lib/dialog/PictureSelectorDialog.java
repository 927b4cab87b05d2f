/*
 * A bottom-sheet dialog for picking local media from a folder grid. It takes a selector config
 * from newInstance, or builds a default one, and wires a folder popup to the title and arrow.
 * Media loads only after the read permissions for the config's choose mode are granted. Camera
 * results arrive either as a CAMERA_DATA bus event or through onActivityResult, and both are
 * handed to the grid. The static SELECT_RESULT list is shared by every instance: onComplete
 * refills it and cancelling clears it.
 */
package com.belnetec.picture.lib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionDescription;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBinding;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.service.ForegroundService;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.AnimUtils;
import com.luck.picture.lib.utils.DensityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorDialog extends BaseFullBottomSheetFragment<BottomPictureSelectBinding, BaseViewModel> {
    /**
     * Static, so it outlives the dialog and is shared across instances. Callers read the last
     * completed selection from it after the sheet closes.
     */
    private static final ArrayList<LocalMedia> SELECT_RESULT = new ArrayList<>();
    /**
     * Built in initMvvmData; the title and arrow click handlers call it, so it must exist before
     * the user can tap either one.
     */
    private AlbumListPopWindow folderWindow;
    /**
     * Set only by newInstance and never put in the Bundle. When it is still null at initMvvmData,
     * a default config replaces it.
     */
    private SelectorConfig config;
    public final static String CAMERA_DATA = "camera_data";
    /**
     * When false, the dialog acts as a single-tap picker: the complete button is made invisible, a
     * custom style is applied, and every selection change calls onComplete at once. It is read in
     * initMvvmData, so set it before that runs.
     */
    private boolean showSelect = true;

    /**
     * Registers a cancel listener that empties SELECT_RESULT, so a cancelled sheet leaves no
     * earlier selection behind for getMSelectedResult.
     */
    public PictureSelectorDialog() {
        super();
        // 设置取消监听
        setOnCancelListener(dialog -> SELECT_RESULT.clear());
    }

    /**
     * The config goes straight into the field; the arguments Bundle stays empty and carries
     * nothing.
     */
    public static PictureSelectorDialog newInstance(SelectorConfig config) {
        PictureSelectorDialog dialog = new PictureSelectorDialog();
        dialog.config = config;
        Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Returns the static list itself, so later clears or refills by any instance show up in what
     * the caller holds.
     */
    public static ArrayList<LocalMedia> getMSelectedResult() {
        return SELECT_RESULT;
    }

    /**
     * Reads the live selection from the config, or returns a fresh empty list while no config is
     * set.
     */
    public ArrayList<LocalMedia> getSelectedResult() {
        return config != null ? config.getSelectedResult() : new ArrayList<>();
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_picture_select);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Registers the same clearing behaviour again once the view exists, replacing the listener
        // set in the constructor.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SELECT_RESULT.clear();
            }
        });

        // throttleFirst lets the first click through and drops further clicks for 1000 ms, so a
        // double tap calls onComplete only once.
        RxView.clicks(mBinding.complete)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onComplete();
                    }
                });
        RxView.clicks(mBinding.ivArrow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Hides the complete button while the folder list is open;
                        // onDismissPopupWindow shows it again.
                        mBinding.complete.setVisibility(View.GONE);
                        folderWindow.showAsDropDown(mBinding.pictureTitle);
                    }
                });
        RxView.clicks(mBinding.pictureTitle)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.complete.setVisibility(View.GONE);
                        folderWindow.showAsDropDown(mBinding.pictureTitle);
                    }
                });
        // Adds the grid as an observer of this fragment's lifecycle, so it gets the fragment's
        // lifecycle events.
        getLifecycle().addObserver(mBinding.pictureRecycler);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        if (config == null) {
            config = ImageRecyclerView.createDefaultConfig(true);
        }
        folderWindow = AlbumListPopWindow.buildPopWindow(getContext(), config);
        // The arrow rotates on show and rotates back on dismiss. Dismissal also restores the
        // complete button hidden by the click handlers.
        folderWindow.setOnPopupWindowStatusListener(new AlbumListPopWindow.OnPopupWindowStatusListener() {
            @Override
            public void onShowPopupWindow() {
                AnimUtils.rotateArrow(mBinding.ivArrow, true);
            }

            @Override
            public void onDismissPopupWindow() {
                AnimUtils.rotateArrow(mBinding.ivArrow, false);
                mBinding.complete.setVisibility(View.VISIBLE);
            }
        });

        // Single-tap mode: selection numbers are turned off, the select backgrounds are
        // transparent, and the main list is black. The new style replaces config.selectorStyle as
        // a whole, so any style the caller set is lost.
        if (!showSelect) {
            // Alpha 0 makes the button invisible but keeps its space in the layout.
            mBinding.complete.setAlpha(0);
            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setSelectNumberStyle(false);
            selectMainStyle.setPreviewSelectNumberStyle(false);
            selectMainStyle.setPreviewDisplaySelectGallery(true);
            selectMainStyle.setSelectBackground(R.drawable.shape_transparent_color);
            selectMainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
            selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
            selectMainStyle.setSelectNormalTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_53575e));
            selectMainStyle.setSelectNormalText(getContext().getResources().getString(R.string.ps_send));
            selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
            // Converts 52 dp to pixels by screen density; for example, at density 3 this gives 156
            // px.
            selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(getContext(), 52));
            selectMainStyle.setPreviewSelectText(getContext().getResources().getString(R.string.ps_select));
            selectMainStyle.setPreviewSelectTextSize(14);
            selectMainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(getContext(), 6));
            selectMainStyle.setSelectBackgroundResources(R.drawable.shape_transparent_color);
            selectMainStyle.setSelectText(getContext().getResources().getString(R.string.ps_send_num));
            selectMainStyle.setSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setMainListBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_black));
            selectMainStyle.setCompleteSelectRelativeTop(true);
            selectMainStyle.setPreviewSelectRelativeBottom(true);
            selectMainStyle.setAdapterItemIncludeEdge(false);

            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            selectorStyle.setSelectMainStyle(selectMainStyle);
            config.selectorStyle = selectorStyle;
        }
        // The config goes to the grid before setDisplayCamera and before loading, because the
        // permission request below reads chooseMode back from the grid's config.
        mBinding.pictureRecycler.setConfig(config);
        mBinding.pictureRecycler.setDisplayCamera(config.isDisplayCamera);

        // Adds 4 dp of padding on the left and right. The decoration sets up 4 columns with 2.5 dp
        // spacing, and includeEdge is false, so spacing is added only between cells, not along the
        // outer edges.
        mBinding.pictureRecycler.setPadding(com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 4), 0, com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 4), 0);
        mBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 2.5f), false));
        mBinding.pictureRecycler.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {

            }

            @Override
            public void onStartPreview(int currentPosition, boolean isExternalPreview, ArrayList<LocalMedia> data, IShareElements iShareElements) {

            }

            @Override
            public void onLoadData(List<LocalMediaFolder> folders) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder currentFolder) {
                mBinding.pictureTitle.setText(currentFolder.getFolderName());
            }

            @Override
            public void onShowEmptyData(boolean isShowEmptyData) {

            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> data) {

            }

            @Override
            public void onSelectChange(boolean isAddRemove, LocalMedia currentMedia, ArrayList<LocalMedia> data) {
                // In single-tap mode every add or remove publishes the selection at once. The
                // complete button is marked selected whether the item was added or removed.
                if (!showSelect) {
                    onComplete();
                }
                mBinding.complete.setSelected(true);
            }
        });
        mBinding.pictureRecycler.setAlbumListPopWindow(folderWindow);

        // Loading waits on permission. If granted, the grid loads data; if denied, the sheet
        // closes. If permanently denied, a toast appears and the system settings page opens, whose
        // result then loads data or closes the sheet.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                mBinding.pictureRecycler.requestLoadData();
            }

            @Override
            public void onDenied(String... permissions) {
                dismiss();
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                showSettingDialog(getContext(), permissions);
                XXPermissions.startPermissionActivity(PictureSelectorDialog.this, permissions, new OnPermissionPageCallback() {
                    @Override
                    public void onGranted() {
                        mBinding.pictureRecycler.requestLoadData();
                    }

                    @Override
                    public void onDenied() {
                        OnPermissionPageCallback.super.onDenied();
                        dismiss();
                    }
                });
            }
        }, PermissionConfig.getReadWritePermissionArray(mBinding.pictureRecycler.getConfig().chooseMode));
    }

    /**
     * Passes the list straight to the grid, so the view binding must already exist.
     */
    public void setAdapterData(ArrayList<LocalMedia> result) {
        mBinding.pictureRecycler.setAdapterData(result);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to the lifecycle owner. For each camera intent it stops the
        // foreground service, feeds the intent to the grid, and then tells the optional camera
        // listener.
        LiveEventBus.get(CAMERA_DATA, Intent.class).observe(getLifecycleOwner(), new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                ForegroundService.stopService(getContext());
                mBinding.pictureRecycler.dispatchHandleCamera(intent);
                if (onCameraListener != null) {
                    onCameraListener.onTakePicture(intent);
                }
            }
        });
    }

    /**
     * The message listener gets config's selected list. SELECT_RESULT is then filled from the
     * grid's config, which is the same config passed to setConfig in initMvvmData.
     */
    public void onComplete() {
        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), config.getSelectedResult());
        }
        //结果
        ArrayList<LocalMedia> selectedResult = mBinding.pictureRecycler.getConfig().getSelectedResult();
        // Clearing and refilling, rather than assigning a new list, keeps the one static instance,
        // so lists already handed out by getMSelectedResult see the new contents.
        SELECT_RESULT.clear();
        SELECT_RESULT.addAll(selectedResult);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // The foreground service is stopped whatever the result code. Only RESULT_OK goes on to
        // the host activity and the grid.
        ForegroundService.stopService(getContext());
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A host activity that implements ILauncher sees the result before the grid handles
            // the returned data.
            if (getActivity() instanceof ILauncher) {
                ((ILauncher) getActivity()).onActivityResult(result);
            }
            mBinding.pictureRecycler.dispatchHandleCamera(result.getData());
        }
    }

    @Override
    public void requestPermission(PermissionResultCallback callback, String... mPermissions) {
        // Shows a permission description over the sheet's root view while the system prompt is
        // open. Each outcome callback removes it before doing anything else.
        PermissionDescription.addPermissionDescription((ViewGroup) requireView(), mPermissions);
        XXPermissions.with(this)
                .permission(mPermissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAllGranted) {
                        PermissionDescription.removePermissionDescription((ViewGroup) requireView());
                        // If only some permissions are granted, this branch calls nothing on the
                        // callback.
                        if (isAllGranted) {
                            if (callback != null) {
                                callback.onGranted(mPermissions);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                        PermissionDescription.removePermissionDescription((ViewGroup) requireView());
                        if (callback != null) {
                            // doNotAskAgain sends the denied list to onShouldShowRationale, which
                            // in this dialog opens the settings page. Otherwise onDenied closes
                            // the sheet. With no callback, only the toast from showSettingDialog
                            // appears.
                            if (doNotAskAgain) {
                                callback.onShouldShowRationale(permissionList.toArray(new String[0]));
                            } else {
                                callback.onDenied(permissionList.toArray(new String[0]));
                            }
                        } else {
                            showSettingDialog(getContext(), permissionList.toArray(new String[0]));
                        }
                    }
                });
    }

    /**
     * Shows a toast built from a formatted resource with a fixed text argument. The permissions
     * array only decides whether the toast shows (nothing when null or empty) and is not put into
     * the message.
     */
    public void showSettingDialog(Context context, String... permissions) {
        if (context == null || permissions == null || permissions.length == 0) return;
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }

        String message;
        String permission = "没有读取相册权限";
        message = StringUtils.format(context, R.string.message_permission_always_failed, permission);

        ToastUtils.show(getContext(), true, message);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Sheet height is screen height minus the navigation bar minus 20 dp. For example, 2400 −
        // 126 − 60 = 2214 px at density 3; the result is cast to int.
        return super.createDialogConfig().height((int) (ScreenUtils.getScreenHeight(getContext()) - ImmersionBar.getNavigationBarHeight(getContext()) - com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 20)));
    }

    /**
     * Optional; while null, camera intents reach only the grid.
     */
    private OnCameraListener onCameraListener;

    public void setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
    }

    /**
     * Called from the CAMERA_DATA observer with the raw camera intent, after the grid has handled
     * it.
     */
    public interface OnCameraListener {
        void onTakePicture(Intent data);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
