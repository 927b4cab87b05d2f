package com.belnetec.app.widget.shinebutton;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.utils.AnimationUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.widget.CombinationButton;

/**
 * Shows a post's like state on its like button: the liked or unliked heart, the count on a button that carries
 * text, and a spring when the user has just tapped it.
 */
public class ShineButtonUtils {

    private ShineButtonUtils() {
    }

    public static void bindShineButton(View view, boolean animate, DynamicBean dynamic, RecyclerView.Adapter<?> adapter, int position) {
        bindShineButton(view, animate, dynamic, null, adapter, position);
    }

    /**
     * @param style 0 for a heart whose count is shown beside it (the feed's), else the heart with its count
     */
    public static void bindShineButton(View view, boolean animate, DynamicBean dynamic, Integer style, RecyclerView.Adapter<?> adapter, int position) {
        boolean liked = dynamic.getLikeStatus() == 1;
        int heart = liked ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous;
        if (view instanceof CombinationButton) {
            ((CombinationButton) view).setImageResource(heart);
            ((CombinationButton) view).setText(style != null && style == 0 ? null : String.valueOf(dynamic.getLikeCount()));
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(heart);
        }
        view.setSelected(liked);
        if (animate) {
            AnimationUtils.onScaleAnimationBySpringWayOne(view);
        }
    }
}
