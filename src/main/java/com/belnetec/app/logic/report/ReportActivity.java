/*
 * Runs the report screen: it loads a list of report reasons, lets the user pick one, then collects
 * photos and an optional description and submits the report. Picking a reason swaps the reason
 * list for the photo pane and reveals the title bar's right button, which uploads the chosen
 * pictures through the view model. Every server reply arrives on dataWarpLiveData and is
 * dispatched by its tag. The reason list fills the adapter, the upload result triggers reportUser
 * with the returned URLs, and a successful submission closes the screen. Back from the photo pane
 * returns to the reason list instead of leaving.
 */
package com.belnetec.app.logic.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.adapter.PictureAddAdapter;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ReportBinding;
import com.belnetec.app.logic.report.adapter.ReportReasonsAdapter;
import com.belnetec.app.logic.report.viewmodel.ReportViewModel;
import com.belnetec.baselibrary.entity.ReportReason;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ReportActivity extends BaseWeek8Activity<ReportBinding, ReportViewModel> {

    private ReportReasonsAdapter reportReasonsAdapter;
    private PictureAddAdapter pictureAddAdapter;

    /**
     * Read from the DYNAMIC_ID intent extra and passed through to reportUser; getStringExtra
     * yields null when the extra is absent.
     */
    private String dynamicId;
    public static final String DYNAMIC_ID = "dynamicId";

    @Override
    public void initImmersionBar() {
        // keyboardEnable has the bar library adjust the layout when the soft keyboard opens, so
        // the description field is not covered.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        dynamicId = getIntent().getStringExtra(DYNAMIC_ID);
        // An empty user id ends the screen with a toast. finish() does not return from this
        // method, so the setup calls that follow still run before the activity closes.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(this, true, "举报用户id不能为空");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_report);
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        // throttleFirst lets the first tap through and drops any further taps within one second,
        // so a double tap does not start two uploads.
        RxView.clicks(mBinding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ReportReason selectReason = reportReasonsAdapter.getSelectReason();
                        // Submitting needs a reason; with none selected, only a toast is shown and
                        // nothing is uploaded.
                        if (selectReason == null) {
                            ToastUtils.show(ReportActivity.this, true, "请选择举报原因");
                            return;
                        }
                        List<LocalMedia> pics = pictureAddAdapter.getPics();
                        // Each picked picture contributes its available path, in the adapter's
                        // order; with no pictures the array is simply empty.
                        String[] photos = new String[pics.size()];
                        for (int i = 0; i < pics.size(); i++) {
                            photos[i] = pics.get(i).getAvailablePath();
                        }
                        // Only the upload starts here; the report itself is sent when the
                        // "api/uploadImages" reply reaches the observer in initViewObservable.
                        mViewModel.uploadMultiplePic("feedback", photos);
                    }
                });

        RxTextView.textChanges(mBinding.reportOtherReason).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Shows the remaining count rather than the typed length, so 30 typed characters
                // give "170/200". RxBinding's textChanges also emits the current text on
                // subscribe, so the label is filled straight away.
                int leftNum = 200 - charSequence.length();
                mBinding.tvMaxTips.setText(String.format("%s/200", leftNum));
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Requests the reason list before the adapters are assigned. The observer writes into
        // reportReasonsAdapter, so it relies on that field being set before any reply is handled.
        mViewModel.getReportReasonList();
        reportReasonsAdapter = getReportReasonsAdapter();
        pictureAddAdapter = getPictureAddAdapter();
        pictureAddAdapter.notifyDataSetChanged();
    }

    private ReportReasonsAdapter getReportReasonsAdapter() {
        RecyclerView recyclerView = mBinding.reportReasonsRecycler;
        // An adapter that is already attached is reused, so the padding, spacing decoration and
        // listener are set up only once; calling this again does not stack decorations.
        if (!(recyclerView.getAdapter() instanceof ReportReasonsAdapter)) {
            mBinding.reportReasonsRecycler.setPadding(DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 0));
            // Adds transparent 10dp spacing between rows, on top of the 14dp padding on the sides
            // and top (with none at the bottom) set just before.
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, 1);
            spacesItemDecoration.setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.dip2px(this, 10));
            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ReportReasonsAdapter reportReasonsAdapter = new ReportReasonsAdapter();
            reportReasonsAdapter.setOnSelectChangeListener(new ReportReasonsAdapter.OnSelectChangeListener() {
                @Override
                public void onSelectChange(ReportReason reportReason) {
                    // A null reason means nothing is selected: the list comes back and the submit
                    // button and photo pane hide. Any other reason switches to the photo pane and
                    // puts the chosen reason's text into tvReportScreenshot.
                    if (reportReason == null) {
                        //隐藏图片view
                        mBinding.titleBar.getBinding().tvRight.setVisibility(View.GONE);
                        mBinding.groupPhoto.setVisibility(View.GONE);
                        mBinding.reportReasonsRecycler.setVisibility(View.VISIBLE);
                    } else {
                        //显示图片view
                        mBinding.titleBar.getBinding().tvRight.setVisibility(View.VISIBLE);
                        mBinding.groupPhoto.setVisibility(View.VISIBLE);
                        mBinding.reportReasonsRecycler.setVisibility(View.GONE);
                        mBinding.tvReportScreenshot.setText(reportReason.getReason());
                    }
                }
            });

            recyclerView.setAdapter(reportReasonsAdapter);
            return reportReasonsAdapter;
        }
        return (ReportReasonsAdapter) recyclerView.getAdapter();
    }

    private PictureAddAdapter getPictureAddAdapter() {
        RecyclerView recyclerView = mBinding.picRecycler;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The same reuse rule as for the reason list applies: a new adapter, listener, layout and
        // decoration are created only when none is attached yet.
        if (!(adapter instanceof PictureAddAdapter)) {
            PictureAddAdapter pictureAddAdapter = new PictureAddAdapter();
            pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
                @Override
                public void onRemove(int position, PreviewMedia previewMedia) {
                    // Refers to the local adapter declared just above, not the field, which is
                    // only assigned after this method returns. Removing a picture deselects it in
                    // that adapter.
                    pictureAddAdapter.selectChange(false, previewMedia);
                }

                @Override
                public void onChange(int pics) {
                    // The counter shows the picked count over the adapter's limit, so two pictures
                    // with a limit of 6 read "(2/6)". The listener's own argument is ignored and
                    // the size is read again from the adapter.
                    mBinding.tvPhotoEvidenceNum.setText(String.format("(%1$s/%2$s)", pictureAddAdapter.getPics().size(), pictureAddAdapter.getMaxSelect()));
                }
            });
            recyclerView.setPadding(DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 0));
            // Lays the pictures out in four vertical columns, with 7dp gaps supplied by the
            // decoration below.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 7), false);
            gridSpaceItemDecoration.setEndFromSize(0);
            recyclerView.addItemDecoration(gridSpaceItemDecoration);
            recyclerView.setAdapter(pictureAddAdapter);
            return pictureAddAdapter;
        }
        return (PictureAddAdapter) adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies are told apart only by their request tag. A failed reply of any tag
                // returns silently, with no message shown here.
                if ("api/getFacebackReason".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    // The reason reply is treated as a map whose "list" entry holds the reason
                    // strings. Each string is wrapped, in order, in a new ReportReason, and the
                    // result replaces the adapter's list.
                    Map<String, List<String>> data = (Map<String, List<String>>) dataWrap.getData();
                    List<ReportReason> reportReasons = new ArrayList<>();
                    for (String reason : data.get("list")) {
                        ReportReason reportReason = new ReportReason();
                        reportReason.setReason(reason);
                        reportReasons.add(reportReason);
                    }
                    reportReasonsAdapter.setList(reportReasons);
                } else if ("api/submitFeedback".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(ReportActivity.this, true, "举报成功");
                        finish();
                    }
                } else if ("api/submitSuggest".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    ToastUtils.show(ReportActivity.this, true, "举报成功");
                    finish();
                } else if ("api/uploadImages".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    // Each upload response carries one URL. The URLs are gathered in response
                    // order and sent to reportUser as a JSON array, for example ["u1","u2"].
                    List<BaseResponse<UploadResult>> data = (List<BaseResponse<UploadResult> >)dataWrap.getData();
                    String[] imgs = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        imgs[i] = data.get(i).getData().getUrl();
                    }
                    // The selection is read again because Back can clear it while the upload is
                    // still running; if none is left, no report is sent.
                    ReportReason selectReason = reportReasonsAdapter.getSelectReason();
                    if (selectReason == null) {
                        return;
                    }
                    mViewModel.reportUser(userId, dynamicId, selectReason.getReason(), GsonUtils.toJson(imgs), String.valueOf(mBinding.reportOtherReason.getText()));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the photo pane is visible, passing -1 to setSelect leaves no reason selected, and
        // the null branch of the select-change listener then restores the reason list. Otherwise
        // Back behaves normally.
        if (mBinding.groupPhoto.getVisibility() == View.VISIBLE) {
            //回到选择举报原因界面，而不是直接finish
            reportReasonsAdapter.setSelect(-1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
