/*
 * Chat input panel that shows a grid of local images. The user selects images, can mark them as
 * burn-after-reading, and can preview or send them. Send passes the selection and the burn flag to
 * the data-change listener, then empties the selection and refreshes the grid. Preview opens
 * PicturePreviewActivity with a shared-element transition. On return, the exit callback matches
 * the host activity's stored transition name to the grid cell at position; the event-bus observer
 * sets that position by looking up the image path. loadDataFromServer sets up the grid and loads
 * media only after the read permissions are granted, and camera results are handed back to the
 * grid.
 */
package com.belnetec.app.logic.im.chatinput.panel.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentPictureSelectorBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.picture.PicturePreviewActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorFragment extends BaseChatBarFragment<FragmentPictureSelectorBinding, Week8ViewModel> {

    protected ImageRecyclerView mRecyclerView;
    /**
     * Adapter index of the cell whose path arrived on the event bus, counting the camera tile; -1
     * when there was no match. The exit transition callback reads it to choose the shared element.
     */
    private int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_picture_selector);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mRecyclerView = mBinding.pictureRecycler;
        // The grid is added as a lifecycle observer so it receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(mRecyclerView);

        RxView.clicks(mBinding.tvBurnAfterReading)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The selected state of this view is the burn-after-reading flag read at
                        // send time; setSelectNum enables the view only while at least one image
                        // is selected.
                        mBinding.tvBurnAfterReading.setSelected(!mBinding.tvBurnAfterReading.isSelected());
                    }
                });

        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a quick double tap does not send twice.
        RxView.clicks(mBinding.btSend)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(getDataChangeListener() != null){
                            SelectorConfig config = mBinding.pictureRecycler.getConfig();
                            // The selection is emptied right after the handoff, and the grid is
                            // refreshed even when no listener is set.
                            getDataChangeListener().onSendPictures(config.getSelectedResult(), mBinding.tvBurnAfterReading.isSelected());
                            config.getSelectedResult().clear();
                        }
                        mRecyclerView.refreshData();
                    }
                });

        RxView.clicks(mBinding.tvPreview)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ArrayList<LocalMedia> selectedResult = mBinding.pictureRecycler.getConfig().getSelectedResult();
                        // Preview needs at least one selected image; the first selected item's
                        // grid position picks the view to animate from.
                        if (selectedResult.size() > 0){
                            int position = selectedResult.get(0).getPosition();
                            View sharedElement = mBinding.pictureRecycler.getSharedElement(position);
                            PicturePreview picturePreview = new PicturePreview(selectedResult, new ShareTransitionConfig(position, -1, -1), sharedElement);
                            picturePreview.setExitSharedElementCallback(false);
                            picturePreview.setEnterSharedElementCallback(false);
                            PicturePreviewActivity.startActivityPreview(getActivity(), false, selectedResult, picturePreview);
                        }
                    }
                });

        // Runs when returning from the preview. If the host activity's ext holds a transition
        // name, the default mapping is replaced so that this name points at the grid cell at
        // position, and the return animation lands on that cell. If the cell cannot be found, the
        // default mapping is kept.
        ActivityCompat.setExitSharedElementCallback(getActivity(), new TransitionCallBack() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseMvvmActivity){
                    BaseMvvmActivity mvvmActivity =  (BaseMvvmActivity) activity;
                    if (mvvmActivity.getExt() instanceof String) {
                        String currentTransitionName =  (String) mvvmActivity.getExt();
                        View sharedElement = mBinding.pictureRecycler.getSharedElement(position);
                        if (sharedElement != null) {
                            names.clear();
                            sharedElements.clear();
                            names.add(currentTransitionName);
                            sharedElements.put(currentTransitionName, sharedElement);
                        }
                    }
                    // Cleared on every pass, even when ext held no String, so a stale name is not
                    // reused on a later return.
                    mvvmActivity.setExt(null);
                }
            }
        });

        mRecyclerView.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onLoadData(List<LocalMediaFolder> result) {
            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder currentLocalMediaFolder) {
            }

            @Override
            public void onShowEmptyData(boolean showEmpty) {

            }

            @Override
            public void onStartPreview(int position, boolean realPosition, ArrayList<LocalMedia> data, IShareElements shareElements) {
                // The preview gets the whole grid list and the shared-element source supplied by
                // the grid.
                PicturePreviewActivity.startActivityPreview(getActivity(), false, mBinding.pictureRecycler.getData(), shareElements);
            }

            @Override
            public void onSelectChange(boolean isAddRemove, LocalMedia currentMedia, ArrayList<LocalMedia> selectData) {
                // Keeps the send label and the burn toggle in step with every selection change.
                setSelectNum(selectData.size());
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {
            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> result) {
                // After a refresh the count comes from the list the grid reports, which is empty
                // straight after a send.
                setSelectNum(result.size());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // The camera tile takes the first cell, shifting every image one place; the event-bus
        // observer allows for this shift.
        mBinding.pictureRecycler.setDisplayCamera(true);
        mBinding.pictureRecycler.setPadding(DensityUtil.dip2px(getContext(), 3), 0, DensityUtil.dip2px(getContext(), 4), 0);
        // Four columns with 2dp spacing, matching the 3dp and 4dp side padding set above.
        mBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getContext(), 2), true));
        mBinding.pictureRecycler.setConfig(null);
        // getConfig on the next line supplies chooseMode, which selects which read/write
        // permissions to request.
        String[] permissions = PermissionConfig.getReadWritePermissionArray(mBinding.pictureRecycler.getConfig().chooseMode);
        // Media loads only on grant. A denial leaves the grid empty, and the rationale case opens
        // a dialog that points the user to settings.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permission) {
                mBinding.pictureRecycler.requestLoadData();
            }

            @Override
            public void onDenied(String... permission) {

            }

            @Override
            public void onShouldShowRationale(String... permission) {
                PermissionChecker.showSettingDialog(getContext(), permission);
            }
        },new PermissionInterceptor(), permissions);
        // Starts with the burn toggle off and the send label reset, because nothing is selected
        // yet.
        mBinding.tvBurnAfterReading.setEnabled(false);
        setSelectNum(0);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The channel key is this class's simple name and the payload is a file path. The observer
        // is tied to this fragment, so events stop once it is destroyed.
        LiveEventBus.get(PictureSelectorFragment.class.getSimpleName(), String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String availablePath) {
                        // Reset first so that a path that isn't found does not leave an old index
                        // behind.
                        position = -1;
                        // Linear scan that skips null entries; the first item whose available path
                        // equals the payload wins.
                        for (int i = 0; i < mBinding.pictureRecycler.getData().size(); i++) {
                            LocalMedia localMedia = (LocalMedia) mBinding.pictureRecycler.getData().get(i);
                            if (localMedia == null){
                                continue;
                            }
                            if (TextUtils.equals(localMedia.getAvailablePath(), availablePath)){
                                position = i;
                                break;
                            }
                        }
                        if (position != -1){
                            // Converts the data index to an adapter index. Example: a match at
                            // index 4 with the camera tile shown becomes 5. Scrolling to it helps
                            // the exit callback find that cell's view.
                            position = position + (mBinding.pictureRecycler.isDisplayCamera()  ? 1 : 0);
                            RecyclerView.LayoutManager layoutManager = mBinding.pictureRecycler.getLayoutManager();
                            if (layoutManager != null){
                                layoutManager.scrollToPosition(position);
                            }
                        }
                    }
                });
    }

    private void setSelectNum(int size){
        // Example: size 3 shows "发送 (3)" with send highlighted and the burn toggle enabled; size 0
        // shows "发送" and disables the toggle.
        mBinding.btSend.setSelected(size > 0);
        if (size > 0){
            mBinding.btSend.setText(String.format("发送 (%s)", size));
            mBinding.tvBurnAfterReading.setEnabled(true);
        }else {
            mBinding.btSend.setText("发送");
            mBinding.tvBurnAfterReading.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        Intent data = result.getData();
        // Only successful results are passed to the grid to handle the captured photo; a cancelled
        // capture is ignored.
        if (result.getResultCode() == Activity.RESULT_OK){
            mBinding.pictureRecycler.dispatchHandleCamera(data);
        }
    }
}
