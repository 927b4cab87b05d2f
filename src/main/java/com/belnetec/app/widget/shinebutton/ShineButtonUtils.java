package com.belnetec.app.widget.shinebutton;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.baselibrary.entity.DynamicBean;

/**
 * Shows a post's like state on its like button: selected when liked, the count on a text button,
 * and a short pop when the user has just tapped it.
 */
public class ShineButtonUtils {

    private ShineButtonUtils() {
    }

    public static void bindShineButton(View view, boolean animate, DynamicBean dynamic, Object adapter, int position) {
        bindShineButton(view, animate, dynamic, 0, adapter, position);
    }

    /**
     * @param animate   true right after a tap: a liked button pops, then the row (adapter, position) is redrawn
     * @param iconStyle 1 draws the like icons on an image button; 0 leaves its look to the selected state
     * @param adapter   the list adapter of the row, or null outside a list
     * @param position  the row in adapter, negative outside a list
     */
    public static void bindShineButton(View view, boolean animate, DynamicBean dynamic, int iconStyle, Object adapter, int position) {
        if (view == null || dynamic == null) {
            return;
        }
        boolean liked = dynamic.getLikeStatus() == 1;
        view.setSelected(liked);
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(dynamic.getLikeCount()));
        } else if (view instanceof ImageView && iconStyle == 1) {
            ((ImageView) view).setImageResource(liked ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous);
        }
        if (!animate) {
            return;
        }
        Runnable refreshRow = () -> {
            if (adapter instanceof RecyclerView.Adapter && position >= 0 && position < ((RecyclerView.Adapter<?>) adapter).getItemCount()) {
                ((RecyclerView.Adapter<?>) adapter).notifyItemChanged(position);
            }
        };
        if (liked) {
            view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                    .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(refreshRow));
        } else {
            refreshRow.run();
        }
    }
}
