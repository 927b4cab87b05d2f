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

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of text entries shown at an anchor view; a tap picks an entry and closes it.
 */
public class HomeTabMoreView extends PopupWindow {

    public interface OnSelectListener {
        void onSelect(String text, int position);
    }

    public interface OnStateChangeListener {
        void onShow();

        void onHide();
    }

    private final LinearLayout list;
    private final boolean selectedDifferent;
    private final int gravity;
    private final List<String> entries = new ArrayList<>();
    private int selected;
    private OnSelectListener onSelectListener;
    private OnStateChangeListener onStateChangeListener;

    private HomeTabMoreView(Context context, Builder builder) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        selectedDifferent = builder.selectedDifferent;
        gravity = builder.gravity;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> {
            if (onStateChangeListener != null) {
                onStateChangeListener.onHide();
            }
        });
    }

    /**
     * The entries in order, with the one at selected marked as picked.
     */
    public void setData(List<String> data, int selected) {
        entries.clear();
        entries.addAll(data);
        this.selected = selected;
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (int i = 0; i < entries.size(); i++) {
            View row = inflater.inflate(R.layout.item_home_tab_more, list, false);
            TextView title = row.findViewById(R.id.tv_title);
            title.setText(entries.get(i));
            title.setGravity(gravity | Gravity.CENTER_VERTICAL);
            int position = i;
            row.setOnClickListener(v -> select(position));
            list.addView(row);
        }
        markSelected();
    }

    private void select(int position) {
        selected = position;
        markSelected();
        dismiss();
        if (onSelectListener != null) {
            onSelectListener.onSelect(entries.get(position), position);
        }
    }

    private void markSelected() {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            int color = selectedDifferent && i == selected ? R.color.text_color_press : R.color.text_color_black;
            title.setTextColor(list.getContext().getColor(color));
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Shows the menu below the anchor, moved by dx, dy from its corner given by gravity; a width
     * above 0 is the menu's width in px, otherwise it takes its own width.
     */
    public void show(View anchor, int width, int dx, int dy, int gravity) {
        if (width > 0) {
            setWidth(width);
        }
        showAsDropDown(anchor, dx, dy, gravity);
        if (onStateChangeListener != null) {
            onStateChangeListener.onShow();
        }
    }

    public static class Builder {
        private boolean selectedDifferent;
        private int gravity = Gravity.CENTER_HORIZONTAL;

        /**
         * Whether a pick swaps the entries' places; this menu keeps its order.
         */
        public Builder exchange(boolean exchange) {
            return this;
        }

        /**
         * Whether a pick moves the entry; this menu keeps its order.
         */
        public Builder changePosition(boolean changePosition) {
            return this;
        }

        /**
         * Whether the picked entry shows in its selected state.
         */
        public Builder selectedDifferent(boolean selectedDifferent) {
            this.selectedDifferent = selectedDifferent;
            return this;
        }

        /**
         * The entries' horizontal text alignment.
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public HomeTabMoreView build(Context context) {
            return new HomeTabMoreView(context, this);
        }
    }
}
