/*
 * Shows a short HTML tip inside a PopupWindow with an arrow that points up or down at an anchor
 * view. The constructor inflates the layout, sets the text, picks which arrow is visible and
 * places it along the edge; the PopupWindow itself is built lazily on the first show. show
 * measures the content, offsets it by the arrow width view against the anchor and places the popup
 * below or above it. Clicking the content calls the listener if one is set, otherwise it
 * dismisses, and dismissing resets the host window's alpha to 1.
 */
package com.belnetec.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBinding;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @desc 功能描述:带箭头的提示弹窗
 */

public class PopupTipWindow {
    /**
     * Read only when the PopupWindow is first built, so changes after the first show have no
     * effect.
     */
    private boolean mOutsideTouchable = true;
    private boolean mFocusable = true;
    private Context mContext;
    private boolean upArr;
    private AblumUnlockPopupBinding ablumUnlockPopupBinding;
    private PopupWindow popupWindow;
    private OnContentClickListener onContentClickListener;
    private int popWindowHeight;
    private int imageWidth;
    private float horizontalBias;

    public static final class Builder {

    }

    /**
     * message is HTML; full-width characters in it are converted to half-width first, and a
     * horizontalBias outside 0 to 1 leaves the arrow where the layout puts it.
     */
    public PopupTipWindow(Context context, String message,float horizontalBias, boolean upArr) {
        this.mContext = context;
        this.upArr = upArr;
        // Inflated with no parent; the root becomes the PopupWindow content later.
        ablumUnlockPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ablum_unlock_popup, null, false);
        //处理传进来的全角字符串
        Spanned spanned = Html.fromHtml(toDBC(message), new URLImageParser(context, ablumUnlockPopupBinding.tvAlbumUnlockTip), null);

        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(spanned);


        // Exactly one arrow group is shown, chosen by upArr, which is fixed for the object's life.
        ablumUnlockPopupBinding.groupArrTop.setVisibility(upArr ? View.VISIBLE : View.GONE);
        ablumUnlockPopupBinding.groupArrBottom.setVisibility(upArr ? View.GONE : View.VISIBLE);

        // throttleFirst passes the first click and drops any more within the next 1000 ms, so a
        // double tap fires once.
        RxView.clicks(ablumUnlockPopupBinding.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onContentClickListener != null) {
                            onContentClickListener.onContentClick(ablumUnlockPopupBinding.getRoot());
                        } else {
                            dismiss();
                        }
                    }
                });

        setHorizontalBias(horizontalBias);
    }

    /**
     * Maps full-width forms to ASCII: the ideographic space 12288 becomes a normal space, and
     * codes 65281 to 65374 drop by 65248, e.g. full-width A 65313 becomes 65 'A'. Other characters
     * stay as they are; input must not be null.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public interface OnContentClickListener {
        void onContentClick(View view);
    }

    /**
     * Builds the PopupWindow once with wrap-content size; later calls do nothing.
     */
    private void initPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ablumUnlockPopupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mFocusable);
            popupWindow.setOutsideTouchable(mOutsideTouchable);
            //结束监听，恢复背景的透明度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Casts the inflation context to Activity, so this popup must be built from an
                    // Activity.
                    Activity activity = (Activity) ablumUnlockPopupBinding.getRoot().getContext();
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1f;
                    window.setAttributes(params);
                }
            });
        }
    }


    /*获取内容view*/
    public View getContentView() {
        // Null until show has built the window.
        return popupWindow != null ? popupWindow.getContentView() : null;
    }

    /*获取popupWindow对象*/
    public PopupWindow getPopupWindow() {

        return popupWindow;
    }

    /**
     * Only the arrow picked by upArr gets the new image.
     */
    public void setArrowImage(@DrawableRes int drawable) {
        if (upArr) {
            ablumUnlockPopupBinding.ivArrowUp.setImageResource(drawable);
        } else {
            ablumUnlockPopupBinding.ivArrowDown.setImageResource(drawable);
        }
    }

    /**
     * Both arrows are tinted so the colour matches whichever one is visible.
     */
    public void setBackgroundColor(@ColorInt int color) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setBackgroundColorNormal(color);
        ablumUnlockPopupBinding.ivArrowUp.setImageTintList(ColorStateList.valueOf(color));
        ablumUnlockPopupBinding.ivArrowDown.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Unlike the constructor, this does not run toDBC on the message.
     */
    public void setMessage(String message) {
        Spanned spanned = Html.fromHtml(message, new URLImageParser(mContext, ablumUnlockPopupBinding.tvAlbumUnlockTip), null);
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(spanned);
    }

    public void setMaxWidth(int maxWidth) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setMaxWidth(DensityUtil.dip2px(mContext, maxWidth));
    }


    /**
     * Takes dp and converts each side to pixels, while setPadding takes pixels as given.
     */
    public void setTextPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        paddingLeft = DensityUtil.dip2px(mContext, paddingLeft);
        paddingTop = DensityUtil.dip2px(mContext, paddingTop);
        paddingRight = DensityUtil.dip2px(mContext, paddingRight);
        paddingBottom = DensityUtil.dip2px(mContext, paddingBottom);
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setMessageSize(float sp) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setTextSize(TypedValue.COMPLEX_UNIT_SP,sp);
    }

    /**
     * Values outside 0 to 1, such as 1.2, leave the stored bias and the layout params untouched.
     */
    public void setHorizontalBias(float horizontalBias) {
        ImageView arrView = getArrView();

        if (horizontalBias >= 0 && horizontalBias <= 1.0f) {
            this.horizontalBias = horizontalBias;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) arrView.getLayoutParams();
            params.horizontalBias = horizontalBias;
        }
    }

    public void setPadding(int left, int top, int right, int bottom){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(left, top, right, bottom);
        }
    }
    public void setCornerRadius(float radius){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setCornerRadius(radius);
        }
    }

     public void setWidth(int width){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setWidth(width);
        }
    }

    public void setFocusable(boolean focusable) {
        mFocusable = focusable;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
    }

    private ImageView getArrView() {
        return upArr ? ablumUnlockPopupBinding.ivArrowUp : ablumUnlockPopupBinding.ivArrowDown;
    }

    /**
     * The width view whose measured width show uses to shift the popup horizontally.
     */
    private View getArrWidthView() {
        return upArr ? ablumUnlockPopupBinding.ivArrowUpWidth : ablumUnlockPopupBinding.arrDownWidth;
    }




    /**
     * Measures with UNSPECIFIED so the content takes its natural size; show calls this before each
     * display.
     */
    public void measuredPopup() {
        ablumUnlockPopupBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popWindowHeight = ablumUnlockPopupBinding.getRoot().getMeasuredHeight();
        imageWidth = getArrWidthView().getMeasuredWidth();
    }
    public int getPopWindowHeight() {
        return popWindowHeight;
    }

    /*显示弹窗*/
    public void show(View anchor, int offset) {
        // Does nothing when anchor is null; a popup already showing is dismissed and shown again.
        if (anchor == null) {
            return;
        }

        initPopupWindow();

        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (anchor != null) {
            measuredPopup();
            // Horizontal shift from the anchor's left edge; e.g. imageWidth 40 and anchor width
            // 100 give x = -10, so the popup is drawn 10 px to the right.
            int x = imageWidth - anchor.getWidth() / 2;

            // On Android 7.0 only, the popup is placed with absolute screen coordinates instead of
            // showAsDropDown.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] a = new int[2];
                anchor.getLocationOnScreen(a);
                int px = a[0];
                int py = a[1];
                int px2 = px - x;
                // Up arrow puts the popup's top at the anchor's bottom; down arrow puts it
                // popWindowHeight above the anchor's top.
                int py2 = upArr ? py + anchor.getHeight() : py - popWindowHeight;
                py2 += offset;
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, px2, py2);
            } else {
                if (!upArr) {
                    // showAsDropDown puts the popup under the anchor, so subtracting popup and
                    // anchor height moves it above; e.g. height 80, anchor 50, offset 0 gives
                    // -130.
                    offset = offset - (popWindowHeight + anchor.getHeight());
                }
                popupWindow.showAsDropDown(anchor, -x, offset);
            }
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Setting a listener replaces the default dismiss-on-click; passing null brings it back.
     */
    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }
}
