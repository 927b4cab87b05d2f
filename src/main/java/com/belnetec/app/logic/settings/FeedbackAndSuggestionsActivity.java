/*
 * Collects a feedback text of at least ten characters plus up to nine images and submits them
 * through ReportViewModel. Every text edit and image change re-runs checkEnable, which recolours
 * the title bar's submit button. A tap on that button either submits at once with an empty image
 * list or first uploads the images. The upload result comes back through dataWrapLiveData tagged
 * api/uploadImages, where the returned URLs are submitted in place of local paths; a successful
 * api/submitSuggest result closes the screen.
 */
package com.belnetec.app.logic.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.adapter.PictureAddAdapter;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.FeedbackBinding;
import com.belnetec.app.logic.report.viewmodel.ReportViewModel;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FeedbackAndSuggestionsActivity extends BaseWeek8Activity<FeedbackBinding, ReportViewModel> {

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_feedback_and_suggestions);
    }


    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
        RxView.clicks(mBinding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // checkEnable both validates the length and refreshes the button colour,
                        // so the colour always matches the outcome of this tap.
                        if(checkEnable()){
                            // The adapter returns a raw List; each entry is cast to LocalMedia and
                            // its available path is collected in list order.
                            List pics = getSelectImageAdapter().getPics();
                            String[] array = new String[pics.size()];
                            for (int i1 = 0; i1 < pics.size(); i1++) {
                                array[i1]=((LocalMedia) pics.get(i1)).getAvailablePath();
                            }
                            // With no images, the text is submitted immediately with the
                            // serialized empty array. Otherwise the images are uploaded first
                            // under "suggest", and submission continues in initViewObservable once
                            // the upload result arrives.
                            if(array.length == 0){
                                mViewModel.submitSuggest(String.valueOf(mBinding.feedbackEdit.getText()), GsonUtils.toJson(array));
                            }else{
                                mViewModel.uploadMultiplePic("suggest", array);
                            }
                        }else{
                            ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "请输入意见内容");
                        }
                    }
                });
        // Each change recolours the submit button and shows the current length; for example, 15
        // characters gives "15/200". The 200 is only displayed here.
        RxTextView.textChanges(mBinding.feedbackEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
              checkEnable();
              mBinding.tvLimitNum.setText(String.format("%s/200", charSequence.length()));
            }
        });
        // Posted so that the width is read after the RecyclerView has been laid out, rather than
        // during setup.
        mBinding.picRecycler.post(new Runnable() {
            @Override
            public void run() {
                //获取当前recycle 的宽度进行适配
                float width = mBinding.picRecycler.getWidth();
                //当前像素除以3赋值给条目宽度
                float v = (width - DensityUtil.dip2px(FeedbackAndSuggestionsActivity.this, 12) * 2- DensityUtil.dip2px(FeedbackAndSuggestionsActivity.this, 4)*2) / 3F;
                // Three items share the width left after 12 dp of padding on each side and 4 dp
                // twice for spacing. For example, 1080 px at density 3 gives (1080 - 72 - 24) / 3
                // = 328 px. This call also creates the adapter if it is not yet attached.
                getSelectImageAdapter().setItemWidth((int) v);
            }
        });
    }

    /**
     * The text is enabled at ten or more characters; for example, 9 characters keeps the hint
     * colour and returns false. The button stays clickable either way, so callers must act on the
     * return value.
     */
    private boolean checkEnable() {
        String text = String.valueOf(mBinding.feedbackEdit.getText());
        boolean b = text.length() >=10;
        RTextViewHelper helper = mBinding.titleBar.getBinding().tvRight.getHelper();
        if(b){
            helper.setTextColorNormal(Color.parseColor("#ff333333"));
            helper.setTextColorPressed(Color.parseColor("#ff333333"));
        }else{
            helper.setTextColorNormal(ResourceWrap.getColor(this, R.color.text_hint_color));
            helper.setTextColorPressed(ResourceWrap.getColor(this, R.color.text_hint_color));
        }
        return b;

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    private PictureAddAdapter getSelectImageAdapter(){
        RecyclerView picRecycler = mBinding.picRecycler;
        PictureAddAdapter pictureAddAdapter;
        // Returns the adapter already attached, so the setup below runs only on the first call;
        // later calls share that instance and its selection.
        if (picRecycler.getAdapter() instanceof PictureAddAdapter ) {
            pictureAddAdapter = (PictureAddAdapter) picRecycler.getAdapter();
        }else {
            PictureAddAdapter newAdapter = new PictureAddAdapter();
            pictureAddAdapter = newAdapter;
            // A removal unselects the media in the adapter and then rechecks the button. A change
            // refreshes the counter, so two of nine selected images shows (2/9).
            newAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
                @Override
                public void onRemove(int position, PreviewMedia previewMedia) {
                    newAdapter.selectChange(false, previewMedia);
                    checkEnable();
                }

                @Override
                public void onChange(int maxSelect) {
                    checkEnable();
                    mBinding.tvQuestionScreenshot.setText(String.format("上传截图或其他图片信息(%1$s/%2$s)", newAdapter.getPics().size(),  newAdapter.getMaxSelect()));
                }
            });
            // Caps the selection at nine; the counter text reads this value back through
            // getMaxSelect.
            newAdapter.setMaxSelect(9);
            mBinding.picRecycler.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 10),
                    DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 10));
            mBinding.picRecycler.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration decoration =
                    new SpacesItemDecoration(this, LinearLayoutManager.HORIZONTAL);
            decoration.setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.dip2px(this, 2)).setNoShowDivider(0, 1);
            mBinding.picRecycler.addItemDecoration(decoration);
            // Turning off clip-to-padding lets items scroll through the side padding instead of
            // being cut at its edge.
            mBinding.picRecycler.setClipToPadding(false);
            mBinding.picRecycler.setAdapter(newAdapter);
        }
        return pictureAddAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results are told apart by tag. An unsuccessful result of either call does
                // nothing here and leaves the screen open.
                if("api/submitSuggest".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "提交成功");
                        finish();
                    }
                }else if("api/uploadImages".equals(dataWrap.getTag())){
                    if( dataWrap.isSuccess()){
                        // Upload responses are read in list order, so array[i] holds the URL
                        // returned for the i-th response.
                        List<BaseResponse<UploadResult>> data = ( List<BaseResponse<UploadResult>> )dataWrap.getData();
                        String[] array = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            array[i] = data.get(i).getData().getUrl();
                        }
                        // The text is read again at this point, so edits made while the upload was
                        // running are included in the submission.
                        mViewModel.submitSuggest(String.valueOf(mBinding.feedbackEdit.getText()), GsonUtils.toJson(array));
                    }
                }

            }
        });
    }
}
