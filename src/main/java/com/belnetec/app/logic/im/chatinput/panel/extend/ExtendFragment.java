/*
 * Builds the chat bar's extension panel, a four-column grid with album and camera entries plus a
 * WeChat card entry when the arguments ask for it. Arguments are read in initDataBeforeView before
 * initMvvmData builds the menu, so the card flag must be in the arguments before the fragment
 * starts. Picked or captured media go to the data change listener as LocalMedia lists through
 * onSendPictures. The card entry adds, or shows again, a SendWechatFragment child kept in
 * fragment_container under a fixed tag.
 */
package com.belnetec.app.logic.im.chatinput.panel.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentExtendBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.im.chatinput.panel.wechat.SendWechatFragment;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imui.panel.ExtendMenu;
import com.belnetec.imui.panel.ExtendPanelAdapter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExtendFragment extends BaseChatBarFragment<FragmentExtendBinding, Week8ViewModel> {

    /**
     * Argument key for a boolean that adds the WeChat card entry to the menu; when absent it reads
     * as false.
     */
    public static final String SHOW_WECHAT_CARD = "show_wechat_card";
    /**
     * Fixed tag for the card fragment in the child fragment manager, letting later calls find and
     * toggle that same instance instead of adding another.
     */
    private static final String WECHAT_CARD_FRAGMENT_TAG = "wechat_card_fragment";

    /**
     * Read from the arguments in initDataBeforeView and used only when initMvvmData builds the
     * menu, so changing it later does not alter the grid.
     */
    private boolean showWechatCard = false;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_extend);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            showWechatCard = bundle.getBoolean(SHOW_WECHAT_CARD,false);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        List<ExtendMenu> list = new ArrayList<>();
        // The third ExtendMenu argument is the type matched by the click switch in
        // createDefaultAdapter (0 album, 1 camera, 2 WeChat card), so both must change together.
        list.add(new ExtendMenu("相册", R.drawable.chat_extend_album, 0));
        list.add(new ExtendMenu("拍照", R.drawable.chat_extend_take_pohto, 1));
        if (showWechatCard) {
            list.add(new ExtendMenu("微信名片", R.drawable.chat_extend_wechat_card, 2));
        }
        // Hands the finished list to the base class's refreshLoadHelper along with its current
        // page state.
        refreshLoadHelper.loadPage(list, refreshLoadHelper.getLoadPageState());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.extendRecycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Padding is 22dp left and right and 19dp top and bottom, converted to pixels for this
        // context.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(),22),DensityUtil.dip2px(getContext(),19),DensityUtil.dip2px(getContext(),22),DensityUtil.dip2px(getContext(),19));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Cell spacing of 21dp and 19dp is converted with dp2px rather than the context-based
        // dip2px used for the padding.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(21),DensityUtil.dp2px(19),false,false).setEndFromSize(0));
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        ExtendPanelAdapter extendPanelAdapter = new ExtendPanelAdapter();
        extendPanelAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<ExtendMenu>) (baseQuickAdapter, view, i) -> {
            // The entry's type, not its position, picks the action, so the menu order can change
            // without touching the switch.
            ExtendMenu extendMenu = extendPanelAdapter.getItemFormPosition(i);
            switch (extendMenu.getType()) {
                case 0:
                    UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create("photo", false)
                            .uploadTag("avatar")
                            .operationScene("avtivity_result")
                            .crop(false)
                            .extra("normal");
                    // Opens the album picker through ResourceManager using the child fragment
                    // manager; the result is passed to ResourceManager.onActivityResult together
                    // with the inner listener below.
                    ResourceManager.upLoadResource(this, uploadPhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult activityResult) {
                            ResourceManager.onActivityResult(activityResult, ExtendFragment.this, new ResourceManager.OnActivityResultListener() {
                                @Override
                                public void onActivityResult(ActivityResult result) {
                                    Intent intent = result.getData();
                                    // Both the intent and the data change listener must be
                                    // present, and a missing or empty extra_result_media list
                                    // sends nothing.
                                    if (intent != null)
                                    if (getDataChangeListener() != null) {
                                        ArrayList<LocalMedia> list = intent.getParcelableArrayListExtra("extra_result_media");
                                        if (list != null && !list.isEmpty()) {
                                            getDataChangeListener().onSendPictures(list, false);
                                        }
                                    }
                                }
                            },null);
                        }
                    });
                    break;
                case 1:
                    // Only onNext acts: every list the camera observable emits is sent as
                    // pictures, while errors and completion are ignored.
                    openCamera(null, new Observer<ArrayList<LocalMedia>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<LocalMedia> localMediaList) {
                            if (getDataChangeListener() != null) {
                                getDataChangeListener().onSendPictures(localMediaList, false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    break;
                case 2:
                    // Always asks to show, so the first tap adds the card fragment and later taps
                    // show the existing instance again.
                    showWechatCardFragment(true);
                    break;
            }
        });
        return extendPanelAdapter;
    }

    /**
     * 判断微信名片是否显示
     */
    public boolean isWechatCardShow() {
        // Returns false when the card fragment was never added; otherwise returns
        // Fragment.isVisible, which is also false while the fragment is hidden.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(WECHAT_CARD_FRAGMENT_TAG);
        if (fragment != null){
            return fragment.isVisible();
        }
        return false;
    }

    /**
     * 显示或隐藏微信名片fragment
     */
    public void showWechatCardFragment(boolean show) {
        // The show flag matters only when the tagged fragment already exists; the first call
        // creates and adds a new SendWechatFragment, handing it this fragment's current data
        // change listener.
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(WECHAT_CARD_FRAGMENT_TAG);
        if (existingFragment == null) {
            // 如果 Fragment 不存在，先创建并添加
            existingFragment = new SendWechatFragment();
            ((SendWechatFragment) existingFragment).setDataChangeListener(this.getDataChangeListener());
            // commit only schedules the transaction, so the tagged fragment becomes findable once
            // the fragment manager runs it.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, existingFragment, WECHAT_CARD_FRAGMENT_TAG)
                    .commit();
        } else {
            // 如果 Fragment 已存在，直接显示或隐藏
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Hiding keeps the fragment and its state in the child manager, so showing it again
            // reuses the same instance.
            if (show) {
                transaction.show(existingFragment).commit();
            } else {
                transaction.hide(existingFragment).commit();
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        result.getResultCode();
        Intent data = result.getData();
        // Handled the same way as the album callback: results without data, or with no listener
        // set, are ignored, and only a non-empty extra_result_media list is sent.
        if (null != data) {
            if (getDataChangeListener() != null) {
                ArrayList<LocalMedia> mediaList = data.getParcelableArrayListExtra("extra_result_media");
                if (mediaList != null && mediaList.size() > 0) {
                    getDataChangeListener().onSendPictures(mediaList, false);
                }
            }
        }
    }


}
