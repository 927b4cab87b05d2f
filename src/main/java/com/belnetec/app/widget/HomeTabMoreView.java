/*
 * Shows a list of strings in a popup under an anchor view and reports which one the user tapped. A
 * Builder fixes the list's behaviour: whether the selected option moves to the top, whether a tap
 * changes the selection, whether the selection is coloured, and how texts align. setData copies
 * the strings and the selection and rebuilds the rows. show sizes and opens the popup. A tap may
 * update the selection and rebuild the rows, then dismisses the popup and reports the choice. The
 * optional state listener hears onShow from show and onHide from every dismissal.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of text options shown by an anchor view. A click reports the option and its
 * position in the data and closes the list.
 */
public class HomeTabMoreView extends PopupWindow {

    /**
     * position is the index in the data given to setData, not the row on screen. The two differ
     * when the selected option is moved first.
     */
    public interface OnSelectListener {
        void onSelect(String text, int position);
    }

    public interface OnStateChangeListener {
        void onShow();

        void onHide();
    }

    /**
     * Defaults: the selection follows taps, options are centred, and there is no reordering and no
     * focus colour. The popup keeps a reference to this builder, so changing it after build
     * affects later refreshes.
     */
    public static class Builder {
        private boolean changePosition;
        private boolean exchange = true;
        private boolean selectedDifferent;
        private int gravity = Gravity.CENTER;

        /**
         * @param changePosition true lists the selected option first
         */
        public Builder changePosition(boolean changePosition) {
            this.changePosition = changePosition;
            return this;
        }

        /**
         * @param exchange true makes a clicked option the selected one; false keeps the selection (a menu of actions)
         */
        public Builder exchange(boolean exchange) {
            this.exchange = exchange;
            return this;
        }

        /**
         * @param selectedDifferent true shows the selected option in the focus colour
         */
        public Builder selectedDifferent(boolean selectedDifferent) {
            this.selectedDifferent = selectedDifferent;
            return this;
        }

        /**
         * @param gravity gravity of the option texts
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public HomeTabMoreView build(Context context) {
            return new HomeTabMoreView(context, this);
        }
    }

    private final Context context;
    private final Builder builder;
    private final LinearLayout root;
    private final List<String> data = new ArrayList<>();
    /**
     * Index into data, not checked against its size. An index out of range marks no row and moves
     * none.
     */
    private int selected;
    private OnSelectListener onSelectListener;
    private OnStateChangeListener onStateChangeListener;

    private HomeTabMoreView(Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
        // The layout root must be a LinearLayout, since refresh stacks the rows into it.
        root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_home_tab_more, null, false);
        root.setBackgroundColor(Color.WHITE);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with focusable and outside-touchable, lets a tap
        // outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // The super setter is used so that onHide runs on every dismissal. A caller that sets its
        // own dismiss listener replaces this one, and onHide stops.
        super.setOnDismissListener(() -> {
            if (onStateChangeListener != null) {
                onStateChangeListener.onHide();
            }
        });
    }

    /**
     * Copies the strings, so later changes to the caller's list do not show; null gives an empty
     * list.
     */
    public void setData(List<String> data, int selected) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.selected = selected;
        refresh();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    private void refresh() {
        // Rows are rebuilt from scratch each time, so each click handler captures the current data
        // index of its row.
        root.removeAllViews();
        // The display order is a list of data indices. For data A, B, C with selected 2 and
        // changePosition, order is 2, 0, 1; otherwise it is 0, 1, 2.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (builder.changePosition && i == selected) {
                order.add(0, i);
            } else {
                order.add(i);
            }
        }
        int padding = DensityUtil.dip2px(context, 12);
        for (int position : order) {
            TextView item = new TextView(context);
            item.setText(data.get(position));
            item.setGravity(builder.gravity | Gravity.CENTER_VERTICAL);
            // Side padding is twice the 12dp vertical padding.
            item.setPadding(padding * 2, padding, padding * 2, padding);
            boolean focus = builder.selectedDifferent && position == selected;
            item.setTextColor(ResourceWrap.getColor(context, focus ? R.color.color_focus : R.color.text_color_black));
            item.setOnClickListener(v -> {
                if (builder.exchange) {
                    // The new selection is stored and the rows are rebuilt before dismissal, so
                    // the next show colours it or moves it first, as the builder says.
                    selected = position;
                    refresh();
                }
                dismiss();
                if (onSelectListener != null) {
                    // Reports the text by data index, so it matches setData even when the row was
                    // shown first.
                    onSelectListener.onSelect(data.get(position), position);
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows the list below the anchor.
     *
     * @param width the list's width in px, the options' own width when not positive
     */
    public void show(View anchor, int width, int dx, int dy, int gravity) {
        // Width is set before showing because it takes effect when the popup opens. onShow fires
        // right after showAsDropDown returns.
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor, dx, dy, gravity);
        if (onStateChangeListener != null) {
            onStateChangeListener.onShow();
        }
    }
}
