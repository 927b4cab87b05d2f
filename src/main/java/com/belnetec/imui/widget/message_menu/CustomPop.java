/*
 * Builds a horizontal list of menu items inside a popup and places it just above an anchor view,
 * either flush with the anchor's left edge or centred over it. Items and the click listener go to
 * one shared adapter, so the menu shows whatever items were added before show. The selection
 * helper closes the menu through dismissMenu.
 */
package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.helper.SelectTextHelper;
import com.belnetec.common.helper.SelectTextPopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A message's long-press menu (copy, revoke, delete as the holder adds them), in a row above the
 * message; a text message's menu stands over the text, another's is centred on it. The selection
 * helper closes it with the selection.
 */
public class CustomPop implements SelectTextHelper.CustomMenu {

    private final Context context;
    private final boolean isText;
    /**
     * This list is shared with the adapter, so addItem changes what the adapter lists.
     */
    private final List<SelectTextPopAdapter.Item> items = new ArrayList<>();
    private final SelectTextPopAdapter adapter = new SelectTextPopAdapter(items);
    private PopupWindow window;

    public CustomPop(Context context, boolean isText) {
        this.context = context;
        this.isText = isText;
    }

    public void setOnItemClickListener(SelectTextPopAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void addItem(int drawableId, int textId, int type) {
        items.add(new SelectTextPopAdapter.Item(drawableId, textId, type));
    }

    public void show(View anchor) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        list.setBackground(background);
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setOutsideTouchable(true);
        // The list is measured without limits before showing, so its width and height are known
        // when the popup is placed.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // For a 300 px anchor at x 40 and a 200 px list, a non-text menu lands at 40 + (300 - 200)
        // / 2 = 90. A list wider than the anchor can make x negative, and the call below clamps it
        // to 0.
        int x = isText ? location[0] : location[0] + (anchor.getWidth() - list.getMeasuredWidth()) / 2;
        // The popup's bottom meets the anchor's top; near the window's top edge it is pinned at 0
        // and overlaps the anchor.
        int y = Math.max(0, location[1] - list.getMeasuredHeight());
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        // The field is cleared even when the popup is not showing, so a later dismiss does nothing
        // until show builds a new window.
        window = null;
    }

    @Override
    public void dismissMenu() {
        dismiss();
    }
}
