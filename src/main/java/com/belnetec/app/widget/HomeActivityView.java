/*
 * Builds an activity card in code and fills it from a HomeActivityInfo: a picture fitted into a
 * given box, and a close button over its top end corner. The constructor wires both clicks once.
 * setHomeActivityInfo can then be called again for each new activity; it resizes and reloads the
 * picture, and the click handlers read whatever info was set last. forceHideCloseIv is shared
 * state: once it is set, later setHomeActivityInfo calls keep the close button gone. The host
 * attaches the card with addView and decides, through the listener, what a close does.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ViewHomeActivityBinding;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;

/**
 * The card of an activity (HomeActivityInfo): its picture, which opens the activity's jump, and a
 * close button. The caller places it with {@link #addView}.
 */
public class HomeActivityView {

    /**
     * The card's views.
     */
    public static class ActivityView {

        /**
         * onImageClick comes after the card has already started the activity's jump. onCloseClick
         * is the close button's only effect, so the host must remove or hide the card itself.
         */
        public interface OnClickListener {
            void onImageClick(View v, HomeActivityInfo activityInfo);

            void onCloseClick(View v);
        }

        private final ViewHomeActivityBinding binding;
        private final ImageView image;
        private final ImageView close;

        ActivityView(Context context) {
            // Inflates without a parent, so the root stays unattached until addView. The root must
            // be a ViewGroup, because the frame is added to it below.
            binding = ViewHomeActivityBinding.inflate(LayoutInflater.from(context));
            FrameLayout frame = new FrameLayout(context);
            image = new ImageView(context);
            // FIT_CENTER with adjustViewBounds keeps the picture's aspect ratio inside whatever
            // size setHomeActivityInfo sets later.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setAdjustViewBounds(true);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            close = new ImageView(context);
            close.setImageResource(R.drawable.close_circular);
            int size = DensityUtil.dip2px(context, 24);
            // A 24dp square over the picture's top end corner; it is added after the image, so it
            // draws above it.
            frame.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            ((ViewGroup) binding.getRoot()).addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private final Context context;
    private final ActivityView activityView;
    private ActivityView.OnClickListener onClickListener;
    /**
     * Kept so that setHomeActivityInfo cannot show the close button again once it has been forced
     * hidden.
     */
    private boolean forceHideCloseIv;
    /**
     * Last info set, and null until setHomeActivityInfo runs. While it is null, an image click
     * skips the jump but still reaches the listener, with null.
     */
    private HomeActivityInfo homeActivityInfo;

    public HomeActivityView(Context context) {
        this.context = context;
        activityView = new ActivityView(context);
        activityView.image.setOnClickListener(v -> {
            if (homeActivityInfo != null) {
                // The jump runs before the listener is told, so the listener cannot stop it.
                JumpUtil.jump(context, homeActivityInfo.getId(), homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
            }
            if (onClickListener != null) {
                onClickListener.onImageClick(v, homeActivityInfo);
            }
        });
        activityView.close.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCloseClick(v);
            }
        });
    }

    public void setOnClickListener(ActivityView.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * @param forceHideCloseIv true hides the card's own close button (the host closes it)
     */
    public void setForceHideCloseIv(boolean forceHideCloseIv) {
        this.forceHideCloseIv = forceHideCloseIv;
        // Also applies at once, so passing false shows the close button even if the last
        // setHomeActivityInfo hid it.
        activityView.close.setVisibility(forceHideCloseIv ? View.GONE : View.VISIBLE);
    }

    /**
     * The card's size: the activity's own size (showWidth x showHeight) scaled to fit width x
     * height, or width x height when it gives none.
     */
    public static Pair<Integer, Integer> getWH(Context context, HomeActivityInfo info, int width, int height) {
        // A missing info, or a width or height that is not positive after parsing, falls back to
        // the full box.
        int showWidth = info == null ? 0 : NumberUtil.parseInt(info.getShowWidth());
        int showHeight = info == null ? 0 : NumberUtil.parseInt(info.getShowHeight());
        if (showWidth <= 0 || showHeight <= 0) {
            return Pair.create(width, height);
        }
        // Scales by the tighter of the two ratios, so both sides fit and the aspect ratio holds. A
        // 600x300 activity in a 300x200 box gives min(0.5, 0.667) = 0.5, so the card is 300x150;
        // the int cast rounds down.
        float scale = Math.min(width / (float) showWidth, height / (float) showHeight);
        return Pair.create((int) (showWidth * scale), (int) (showHeight * scale));
    }

    public void addView(int index, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        // A view can have only one parent, so the card must leave any earlier parent before it is
        // added again.
        parent.addView(getRootView(), index, layoutParams);
    }

    /**
     * Shows the activity's picture in a card of at most width x height.
     *
     * @param showClose whether the close button shows (never when forced hidden)
     */
    public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo, boolean showClose, int width, int height) {
        // Needs a non-null info, since its icon address is read below; the info is kept for the
        // next image click.
        this.homeActivityInfo = homeActivityInfo;
        activityView.close.setVisibility(showClose && !forceHideCloseIv ? View.VISIBLE : View.GONE);
        Pair<Integer, Integer> size = getWH(context, homeActivityInfo, width, height);
        // These are the FrameLayout params the image got when it was added. Only their width and
        // height change, replacing MATCH_PARENT and WRAP_CONTENT with the computed size.
        ViewGroup.LayoutParams params = activityView.image.getLayoutParams();
        params.width = size.first;
        params.height = size.second;
        activityView.image.setLayoutParams(params);
        GlideApi.with(context).load(homeActivityInfo.getIco()).into(activityView.image);
    }

    public View getRootView() {
        // The binding's root, which holds the frame; this is what addView attaches.
        return activityView.binding.getRoot();
    }
}
