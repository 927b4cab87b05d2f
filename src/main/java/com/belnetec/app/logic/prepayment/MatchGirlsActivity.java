/*
 * Shows a matching screen: a looping radar animation and a one-shot text animation whose text
 * layers are filled with the user's city, nickname and the certified-women counts, then reveals a
 * looping swipe-up hint. The hint appears either 5 seconds after start or 3.5 seconds after the
 * text animation starts, whichever comes first, and that also sets canStart. An upward swipe that
 * begins in the bottom third of the screen, or a throttled tap on the check button, calls
 * hurryToCheck. hurryToCheck opens NearbyResourceActivity at once when a recommendation list is
 * cached, and otherwise requests one first. The LiveData observer handles recommendation
 * responses: type 2 refreshes the counts and the animation text, and any other type navigates.
 */
package com.belnetec.app.logic.prepayment;

import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMatchResourcesBinding;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.RadiusBackgroundSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class MatchGirlsActivity extends BaseWeek8Activity<ActivityMatchResourcesBinding, Week8ViewModel> {
    private PAGView slideView;
    private PAGView matchTextView;
    /**
     * Both counts are copied from GlobalConfig in initMvvmData and again on every recommendation
     * response, and they feed the match text.
     */
    public int cityCertWomanCount = 0;
    public int allCertWomanCount = 0;
    /**
     * Set to one third of the screen height; an ACTION_DOWN below screenHeight minus this value
     * enables the swipe.
     */
    private float slideHeight;
    /**
     * Minimum upward travel in pixels for a swipe to count; initMvvmData replaces it with 25dp.
     */
    private float min = 80;
    float mTouchDownY;
    /**
     * canStart becomes true once the slide hint is shown or a navigation happens, and is cleared
     * when a swipe is consumed; canNext records whether the current gesture began in the bottom
     * area.
     */
    boolean canStart = false;
    boolean canNext = false;
    /**
     * Static, so it outlives this activity; testEditText rewrites it each time the text is built.
     */
    public static String containCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_match_resources);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);
        // Only the first tap in each 1000 ms window passes, so a double tap cannot fire two
        // requests or two navigations.
        RxView.clicks(mBinding.hurryToCheck)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        hurryToCheck();
                    }
                });

        mBinding.matchInfo.setVisibility(View.GONE);
        mBinding.matchInfo1.setVisibility(View.GONE);
        // Alpha 0 only makes the button invisible; it still receives the clicks subscribed above.
        mBinding.hurryToCheck.setAlpha(0f);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Example: on a 2400 px tall screen this is 800, so only touches starting below y = 1600
        // can start a swipe.
        slideHeight = ScreenUtils.getScreenHeight(this) * (1 / 3f);
        min = DensityUtil.dip2px(this, 25);
        cityCertWomanCount = GlobalConfig.cityCertWomanCount;
        allCertWomanCount = GlobalConfig.allCertWomanCount;
        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
        // A zero or negative cached count triggers a type 2 request, which the observer uses to
        // preload and to rebuild the match text with the counts it brings.
        if(cityCertWomanCount <= 0){
            mViewModel.getUserCityRecommend(2, false);
        }
        // Runs after the counts are read, so the text layers built inside it already contain them.
        initPAG();
    }

    /**
     * Each call adds a new child to bottomSlide, so both callers check slideView == null first to
     * avoid stacking two hints.
     */
    private PAGView initSlideView() {
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.bottomSlide.addView(pagView);
        PAGFile file = PAGFile.Load(this.getAssets(), "prepaymen_slide_up.pag");
        pagView.setComposition(file);
        pagView.setRepeatCount(-1);
        return pagView;
    }

    private PAGView initRadarView() {
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.matchImage.addView(pagView);
        PAGFile file = PAGFile.Load(this.getAssets(), "match_image.pag");
        pagView.setComposition(file);
        pagView.setRepeatCount(-1);
        return pagView;
    }

    private PAGView initTextView(PAGView.PAGViewListener listener) {
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.matchText.addView(pagView);
        PAGFile file = PAGFile.Load(this.getAssets(), "match_text.pag");
        // The texts are replaced before setComposition, so the first frame already shows the
        // personalised strings.
        testEditText(file, pagView);
        pagView.setComposition(file);
        // Plays once, unlike the looping radar and slide views; the listener below drives the
        // early reveal of the hint.
        pagView.setRepeatCount(1);
        pagView.addListener(listener);
        return pagView;
    }

    private void initPAG() {
        PAGView radarView = initRadarView();
        radarView.play();
        // A fallback that shows the slide hint after 5 s; its Disposable is kept so the 3.5 s path
        // can cancel it.
        final Disposable subscribe = RxHelper.timer(5000, getLifecycleModel()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                // The null check means only one of the two timers ever builds the hint.
                if (slideView == null) {
                    slideView = initSlideView();
                    slideView.play();
                    canStart = true;
                }
            }
        });

        PAGView pagView = initTextView(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                // Starts counting when the text animation starts. Because play() is called right
                // after creation, this usually fires before the 5 s fallback and disposes it.
                RxHelper.timer(3500, getLifecycleModel())
                        .subscribe(new HttpRxObserver<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                if (subscribe != null && !subscribe.isDisposed()) {
                                    subscribe.dispose();
                                }
                                if (slideView == null) {
                                    slideView = initSlideView();
                                    slideView.play();
                                    canStart = true;
                                }
                            }
                        });
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
            }
        });
        // Kept so the observer can rewrite its text layers when fresh counts arrive.
        matchTextView = pagView;
        pagView.play();
    }


    /**
     * If the asset cannot be opened, inputStream stays null, decoding gives no bitmap, and the
     * method returns null.
     */
    private PAGImage createPAGImage() {
        InputStream inputStream = null;
        Bitmap bitmap;
        AssetManager am = this.getAssets();
        try {
            inputStream = am.open("test.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeStream(inputStream);
        return bitmap == null ? null : PAGImage.FromBitmap(bitmap);
    }

    /**
     * Fills text layers 0, 4 and 6 of the composition. For example, counts 12 and 3456 give layer
     * 0 "查询到有12位符合条件的女生，全国超过\n3456位". Nothing is replaced when the file or view is null or the
     * file has no text layers.
     */
    void testEditText(PAGFile pagFile, PAGView view) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.spToPx(this, 14));
        // The next page reads the city too, so it is kept whether or not the animation has texts.
        containCity = ConvertUtil.getContainCity(mViewModel.getSelfInfo().getCurrentCity(), true);
        if (pagFile != null && view != null && pagFile.numTexts() > 0) {
            PAGText pagText = pagFile.getTextData(0);
            final String text = "查询到有" + cityCertWomanCount + "位符合条件的女生，全国超过\n" + allCertWomanCount + "位";
            pagText.text = text;
            float textWidth = textPaint.measureText(text);
            float spaceWidth = textPaint.measureText(" ");
                pagFile.replaceText(0, pagText);

                PAGText pagText1 = pagFile.getTextData(4);
                final String text1 = "正在为你筛选「" + containCity + "」附近\n优质女生";
                pagText1.text = text1;
                pagFile.replaceText(4, pagText1);

                PAGText pagText2 = pagFile.getTextData(6);
                final String text2 = "你好，" + mViewModel.getSelfInfo().getNickName() + "\n欢迎来到顶颜";
                pagText2.text = text2;
                pagFile.replaceText(6, pagText2);
        }
    }

    /**
     * Animates the city count up from count minus a step to the full count. The step is the
     * remainder mod 1000 above 1000, the remainder mod 100 above 100, and otherwise the whole
     * count. Example: 1234 gives a step of 234, so the animation runs from 1000 to 1234.
     */
    private void startAnim(TextView textView, long duration) {
        int cityStep = (cityCertWomanCount);
        if (cityCertWomanCount > 1000) {
            cityStep = cityCertWomanCount % 1000;
        } else if (cityCertWomanCount > 100) {
            cityStep = cityCertWomanCount % 100;
        }

        int allStep = allCertWomanCount;
        if (allCertWomanCount > 100) {
            allStep = allCertWomanCount % 100;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(cityCertWomanCount - cityStep, cityCertWomanCount);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        int finalMax1 = cityStep;
        int finalMax2 = allStep;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // The city animation's fraction drives the all-count over its last allStep values.
                // Example: city 1000 to 1234 at value 1117 gives progress 117 and temp 0.5; with
                // all = 3456 and a step of 56 this yields 3400 + 28 = 3428.
                int progress = finalMax1 - (cityCertWomanCount - value);
                float temp = progress / (finalMax1 * 1.0f);
                int allValue;
                // When cityStep is 0 the range is empty and every value equals the count, so this
                // branch avoids the 0/0 division; it also lands the last frame exactly on
                // allCertWomanCount.
                if (value == cityCertWomanCount) {
                    allValue = allCertWomanCount;
                } else {
                    allValue = allCertWomanCount - finalMax2 + ((int) (temp * finalMax2));
                }
                setText(textView, value, allValue);
            }
        });
        valueAnimator.start();
    }

    /**
     * Formats match_girl_text with "N位" for both numbers and places a rounded white-background
     * span over the first occurrence of each. The text each span draws comes from the GlobalConfig
     * counts.
     */
    private void setText(TextView view, int city, int all) {
        String text1 = city + "位";
        String text2 = all + "位";
        String text = StringUtils.format(this, R.string.match_girl_text, text1, text2);
        SpannableString spannableString = new SpannableString(text);
        int indexOf = text.indexOf(text1);
        RadiusBackgroundSpan backgroundSpan1 = new RadiusBackgroundSpan.Builder()
                .textColor(ResourceWrap.getColor("#000000"))
                .textSize(DensityUtil.spToPx(this, 13))
                .textGravity(Gravity.CENTER)
                .textStyle(Typeface.NORMAL)
                .backGroundColor(ResourceWrap.getColor("#ffffffff"))
                .backGroundRadius(8)
                .bold(false)
                .text(GlobalConfig.cityCertWomanCount + "位")
                .build();
        spannableString.setSpan(backgroundSpan1, indexOf, text1.length() + indexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int indexOf2 = text.indexOf(text2);
        RadiusBackgroundSpan backgroundSpan2 = new RadiusBackgroundSpan.Builder()
                .textColor(ResourceWrap.getColor("#000000"))
                .textSize(DensityUtil.spToPx(this, 13))
                .textGravity(Gravity.CENTER)
                .textStyle(Typeface.NORMAL)
                .backGroundColor(ResourceWrap.getColor("#ffffffff"))
                .backGroundRadius(8)
                .bold(true)
                .text(GlobalConfig.allCertWomanCount + "位")
                .build();
        spannableString.setSpan(backgroundSpan2, indexOf2, text2.length() + indexOf2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.state_bar).statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only recommendation responses are handled; other tags on the shared LiveData are
                // ignored.
                if (dataWrap.equalsTag("api/getUserCityRecommend")) {
                    cityCertWomanCount = GlobalConfig.cityCertWomanCount;
                    allCertWomanCount = GlobalConfig.allCertWomanCount;
                    // request of type 2 preloads the next page and rebuilds the match text, any
                    // other opens it
                    if (Objects.equals(dataWrap.getExaData(), 2)) {
                        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
                        // The instanceof check also covers a null composition before the text
                        // layers are rewritten.
                        if (matchTextView != null && matchTextView.getComposition() instanceof PAGFile) {
                            testEditText((PAGFile) matchTextView.getComposition(), matchTextView);
                        }
                    } else {
                        startActivity(NearbyResourceActivity.class);
                        // Re-arms the swipe, which dispatchTouchEvent cleared before calling
                        // hurryToCheck.
                        canStart = true;
                    }
                }
            }
        });
    }

    /**
     * With no cached list, a type 1 request is sent and the observer navigates when its response
     * arrives. Otherwise the activity opens now.
     */
    private void hurryToCheck() {
        if (GlobalConfig.recommendList == null) {
            mViewModel.getUserCityRecommend(1, false);
        } else {
            startActivity(NearbyResourceActivity.class);
            canStart = true;
        }
    }

    /**
     * Works at activity level, so the swipe is detected wherever the gesture lands. Example: a
     * down event at 2000 and an up event at 1900 travel 100 px, which passes a min of 75, and the
     * event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                float y = ev.getRawY();
                if (canStart && canNext && (mTouchDownY - y) > min) {
                    // Cleared before hurryToCheck so further swipes do nothing until a navigation
                    // sets it again.
                    canStart = false;
                    hurryToCheck();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getRawY();
                // swipe only counts when it starts in the bottom slide area
                if (mTouchDownY > (ScreenUtils.getScreenHeight(this, 0) - slideHeight)) {
                    canNext = true;
                } else {
                    canNext = false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The empty body does not call super, so pressing back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
