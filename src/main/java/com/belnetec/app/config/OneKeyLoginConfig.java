/*
 * Builds the page configuration for the carrier one-key login SDK (`AuthUIConfig` from
 * `com.mobile.auth.gatewayauth`), wrapped in the app's `ALiAuthUIConfig`. The login page is full
 * screen with a transparent status bar. The privacy check box starts in the state
 * `ALiOneKeyLoginManager` remembers. The number field, slogan, login button and privacy line are
 * positioned by offsets from the bottom, converted from dimension resources to dp. The privacy
 * agreement dialog uses the settings near the end of the chain, sized from the screen measurement.
 * Screen orientation is chosen by API level before `create()` is called.
 */
package com.belnetec.app.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.util.Pair;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.onekeylogin.ALiAuthUIConfig;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.mobile.auth.gatewayauth.AuthUIConfig;

/**
 * Holds only a static factory; it keeps no state between calls.
 */
public class OneKeyLoginConfig {

    /**
     * Each call reads resources and screen size afresh, so the returned config matches the given
     * context. The builder takes its sizes in dp, which is why the dimension resources pass
     * through `dimenResToDp` or `px2dip` first.
     */
    public static ALiAuthUIConfig getAConfig(Context context, View... customViews) {
        // Feeds `setPrivacyState`, so the agreement check box opens checked or unchecked as last
        // recorded by the login manager.
        boolean privacyChecked = ALiOneKeyLoginManager.isPrivacyChecked();

        // Checked-state image for the privacy check box; the unchecked image is loaded inline in
        // the chain.
        Drawable drawableSelect = ResourceWrap.getDrawable(context, R.drawable.checkbox_selected);
        // Screen measurement pair; its first value, scaled to 80%, sets the privacy dialog width.
        Pair<Integer, Integer> wAnh = ScreenUtils.getScreenWidthAndHeight(context, 0);
        int hPrivacy = DensityUtil.getDimensionAsInt(context, R.dimen.dp_45);
        int hLoginBtn = (int) DensityUtil.getDimension(context, R.dimen.dp_48);
        int twLoginBtn = (int) (wAnh.second - 2 * DensityUtil.getDimension(context, R.dimen.dp_24));
        float twHPrivacy = DensityUtil.getDimension(context, R.dimen.dp_42);

        // Offsets ending in `_B` are measured from the bottom of the screen, so the number field
        // (`dp_351`) sits above the slogan (`dp_324`), which sits above the login button
        // (`dp_257`). The privacy dialog button width is the dialog width minus 40 dp. For
        // example, if `px2dip` gives 288 for 80% of the screen width, the button is 248 dp,
        // leaving 20 dp on each side. Agreement links use the URLs from `Constant`, and both the
        // login button and the dialog button use the `onekey_login_btn_bg` background.
        AuthUIConfig.Builder aConfig = new AuthUIConfig.Builder()
                .setPageBackgroundDrawable(ResourceWrap.getDrawable(context, R.drawable.choose_login_bg))
                .setPrivacyBefore("阅读并同意")
                .setAppPrivacyOne("《顶颜使用协议》", Constant.getUserPolicyUrl())
                .setAppPrivacyTwo("《隐私协议》", Constant.getPrivacyAgreementUrl())
                .setPrivacyOperatorIndex(2)
                .setPrivacyOperatorColor(Color.parseColor("#39E699"))
                .setAppPrivacyColor(Color.parseColor("#BBBBBB"), Color.parseColor("#39E699"))
                .setPrivacyOperatorColor(Color.parseColor("#666666"))
                .setPrivacyConectTexts(new String[]{"和", "以及", ""})
                .setCheckboxHidden(false)
                .setCheckBoxHeight(DensityUtil.dimenResToDp(context,R.dimen.dp_15))
                .setCheckBoxWidth(DensityUtil.dimenResToDp(context,R.dimen.dp_15))
                .setUncheckedImgDrawable(ResourceWrap.getDrawable(context, R.drawable.checkbox_unselect))
                .setCheckedImgDrawable(drawableSelect)
                .setPrivacyState(privacyChecked)
                .setPrivacyOffsetY_B(DensityUtil.dimenResToDp(context, R.dimen.global_margin29))
                .setLightColor(true)
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setBottomNavColor(ResourceWrap.getColor(context, R.color.colorPrimary))
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true)
                .setDialogBottom(false)
                .setPackageName(PackageUtils.getPackageName(context))
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavTextSizeDp(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.sp_16)))
                .setWebNavReturnImgPath("ic_back")
                .setLogoHidden(true)// 隐藏默认logo
                .setLogoOffsetY(0)// logo的Y轴偏移量
                .setLogoWidth(82)// logo宽度dp
                .setLogoHeight(82)// logo的高度dp
                .setNumFieldOffsetY_B(DensityUtil.dimenResToDp(context, R.dimen.dp_351))
                .setNumberSizeDp(DensityUtil.px2dip(context, DensityUtil.getDimensionAsInt(context, R.dimen.sp_23))) // 设置手机号字体大小dp
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(ResourceWrap.getColor(context, R.color.button_text_color))
                .setLogBtnOffsetY_B(DensityUtil.dimenResToDp(context, R.dimen.dp_257))
                .setLogBtnMarginLeftAndRight(DensityUtil.dimenResToDp(context, R.dimen.dp_29))
                .setLogBtnHeight(DensityUtil.dimenResToDp(context, R.dimen.dp_48)) // 登录按钮的高度
                .setLogBtnTextSizeDp(15) // dp,登录按钮字体大小
                .setLogBtnToastHidden(true)
                .setLogBtnBackgroundPath("onekey_login_btn_bg")
                .setSloganHidden(false)
                .setSloganTextSizeDp(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.sp_12) + 0))
                .setSloganTextColor(Color.parseColor("#A3A4AC"))
                .setSloganOffsetY_B(DensityUtil.dimenResToDp(context, R.dimen.dp_324))
                //自定义隐私协议弹框
                .setPrivacyAlertIsNeedShow(true)// 设置隐私协议是否显示弹框模式
                .setPrivacyAlertIsNeedAutoLogin(true)// 设置隐私协议同意后，是否自动拉起登录页面
                .setPrivacyAlertAlignment(Gravity.CENTER) // 设置隐私协议弹框的gravity属性
                .setPrivacyAlertMaskIsNeedShow(true)// 设置隐私协议弹框遮罩层是否显示
                .setPrivacyAlertMaskAlpha(0.6f)// 设置隐私协议弹框遮罩层透明度
                .setTapPrivacyAlertMaskCloseAlert(false)// 设置点击阴影部分是否关闭隐私协议弹框
                .setPrivacyAlertAlpha(1.0f)// 设置协议弹框的透明度
                .setPrivacyAlertBackgroundColor(android.graphics.Color.WHITE) // 设置协议弹框背景色
                .setPrivacyAlertWidth(DensityUtil.px2dip(context, wAnh.first * 0.8f)) // 设置协议弹框的宽度
                .setPrivacyAlertHeight(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.dp_230))) // 设置协议弹框的高度
                .setPrivacyAlertCornerRadiusArray(new int[]{18, 18, 18, 18}) // 设置协议弹框的圆角
                .setPrivacyAlertTitleTextSize(20) // 设置标题的字体大小
                .setPrivacyAlertTitleContent("请阅读并同意以下条款") // 设置标题的文字内容
                .setPrivacyAlertTitleColor(android.graphics.Color.TRANSPARENT) // 设置标题的字体颜色
                .setPrivacyAlertTitleOffsetY(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.dp_32))) // 设置标题的y方向偏移量
                .setPrivacyAlertContentTextSize(15)// 设置隐私协议内容字体大小
                .setPrivacyAlertContentColor(Color.parseColor("#AAAAAA")) // 设置隐私协议内容字体颜色
                .setPrivacyAlertBefore(" ")// 设置隐私条款内容前内容
                .setPrivacyAlertContentBaseColor(Color.parseColor("#AAAAAA"))// 设置隐私协议内容基准文字颜色
                .setPrivacyAlertOperatorColor(Color.parseColor("#000000"))// 设置隐私协议内容运营商文字颜色
                .setPrivacyAlertOneColor(Color.parseColor("#000000"))//设置隐私协议内容协议1文字颜色
                .setPrivacyAlertTwoColor(Color.parseColor("#000000"))// 设置隐私协议内容协议2文字颜色
                .setPrivacyAlertThreeColor(Color.parseColor("#000000"))// 设置隐私协议内容协议3文字颜色
                .setPrivacyAlertContentHorizontalMargin(22) // 设置隐私协议内容区域的左右边距
                .setPrivacyAlertContentVerticalMargin(30) // 设置隐私协议内容区域的上下边距
                .setPrivacyAlertContentAlignment(Gravity.CENTER) // 设置协议文本内容区域的居中方式
                .setPrivacyAlertBtnTextColor(android.graphics.Color.WHITE) // 设置协议弹框按钮的文字颜色
                .setPrivacyAlertBtnTextSize(15) // 设置协议弹框按钮文字大小
                .setPrivacyAlertBtnWidth(DensityUtil.px2dip(context, wAnh.first * 0.8f) - 40)// 设置协议弹框的按钮宽度
                .setPrivacyAlertBtnHeigth(48)// 设置协议弹框按钮的高度
                .setPrivacyAlertBtnBackgroundImgPath("onekey_login_btn_bg")// 设置协议弹框按钮的背景
                .setPrivacyAlertBtnVerticalMargin(30)// 设置协议弹框按钮的margin
                .setPrivacyAlertBtnContent("同意并继续");// 设置协议弹框按钮的文字内容


        // On API 26, Android refuses fixed orientation requests from translucent activities. On
        // that level the page takes the orientation of the activity behind it; on all other levels
        // it locks to portrait, either way up, following the sensor.
        aConfig.setScreenOrientation(Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);


        // Orientation must be set before `create()`, which turns the builder into the
        // `AuthUIConfig` that the wrapper carries.
        return new ALiAuthUIConfig(aConfig.create());
    }

}
