package com.belnetec.common.helper;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.R;
import com.belnetec.common.databinding.PopOperateBinding;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * TextView 的文字选择：长按选中（全部或按下处的词）并高亮，在选中处上方弹出按钮菜单（addItem 的按钮）；
 * 全选且 selectedAllNoPop 时不弹自己的菜单，改由 OnSelectListener.onSelectAllShowCustomPop 让调用方弹出。
 * 同一时刻只有一个选中（getCurrentHelper），点击别处、滚动或再次选择时清除。
 */
public class SelectTextHelper {

    private static SelectTextHelper currentHelper;

    private final TextView textView;
    private final Builder builder;
    private final SelectionInfo selectionInfo = new SelectionInfo();
    private BackgroundColorSpan selectionSpan;
    private PopupWindow operateWindow;
    private CustomMenu customMenu;
    private float touchX;
    private float touchY;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    private SelectTextHelper(Builder builder) {
        this.builder = builder;
        this.textView = builder.textView;
        this.scrollListener = this::onScrollChanged;
        init();
    }

    /**
     * 当前有选中文字的 helper，没有时为 null
     */
    public static SelectTextHelper getCurrentHelper() {
        return currentHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        textView.setOnLongClickListener(v -> {
            select(builder.selectAll ? 0 : -1);
            if (builder.selectListener != null) {
                builder.selectListener.onLongClick(v);
            }
            return true;
        });
        textView.setOnClickListener(v -> {
            String url = urlAt(touchX, touchY);
            if (url != null && builder.selectListener != null) {
                builder.selectListener.onClickUrl(url);
                return;
            }
            if (currentHelper != null) {
                currentHelper.reset();
            }
            if (builder.selectListener != null) {
                builder.selectListener.onClick(v);
            }
        });
    }

    public TextView getTextView() {
        return textView;
    }

    public SelectionInfo getSelectionInfo() {
        return selectionInfo;
    }

    public CustomMenu getCustomMenu() {
        return customMenu;
    }

    /**
     * 调用方自己的菜单，清除选中时会关闭
     */
    public void setCustomMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

    /**
     * 选中全部文字
     */
    public void selectAll() {
        select(0);
    }

    /**
     * @param mode 0 全部，-1 按下处的词
     */
    private void select(int mode) {
        if (currentHelper != null && currentHelper != this) {
            currentHelper.reset();
        }
        CharSequence text = textView.getText();
        if (text.length() == 0) {
            return;
        }
        int start = 0;
        int end = text.length();
        if (mode == -1) {
            int offset = offsetAt(touchX, touchY);
            BreakIterator words = BreakIterator.getWordInstance();
            words.setText(text.toString());
            start = words.preceding(Math.min(offset + 1, text.length()));
            end = words.following(offset);
            if (start == BreakIterator.DONE) {
                start = 0;
            }
            if (end == BreakIterator.DONE || end <= start) {
                end = text.length();
            }
        }
        highlight(start, end);
        currentHelper = this;
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        if (builder.selectListener != null) {
            builder.selectListener.onTextSelected(selectionInfo.mSelectionContent);
        }
        boolean all = start == 0 && end == text.length();
        if (all && builder.selectedAllNoPop) {
            if (builder.selectListener != null) {
                builder.selectListener.onSelectAllShowCustomPop();
            }
        } else {
            showOperateWindow();
        }
    }

    private void highlight(int start, int end) {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        if (selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
        }
        selectionSpan = new BackgroundColorSpan(builder.selectedColor);
        spannable.setSpan(selectionSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != text) {
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        selectionInfo.mStart = start;
        selectionInfo.mEnd = end;
        selectionInfo.mSelectionContent = text.subSequence(start, end).toString();
    }

    /**
     * 清除选中，关闭菜单
     */
    public void reset() {
        CharSequence text = textView.getText();
        if (selectionSpan != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(selectionSpan);
        }
        selectionSpan = null;
        selectionInfo.mStart = 0;
        selectionInfo.mEnd = 0;
        selectionInfo.mSelectionContent = null;
        dismissOperateWindow();
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (customMenu != null) {
            customMenu.dismissMenu();
            customMenu = null;
        }
        if (currentHelper == this) {
            currentHelper = null;
        }
        if (builder.selectListener != null) {
            builder.selectListener.onDismissCustomPop();
            builder.selectListener.onReset();
        }
    }

    private void onScrollChanged() {
        if (selectionSpan == null) {
            return;
        }
        if (builder.selectListener != null) {
            builder.selectListener.onScrolling();
        }
        if (operateWindow != null && operateWindow.isShowing()) {
            dismissOperateWindow();
            if (builder.scrollShow) {
                textView.post(this::showOperateWindow);
            }
        }
    }

    private void showOperateWindow() {
        if (builder.items.isEmpty() || textView.getWindowToken() == null) {
            return;
        }
        PopOperateBinding binding = PopOperateBinding.inflate(LayoutInflater.from(textView.getContext()));
        View content = binding.getRoot();
        RecyclerView recyclerView = content.findViewById(R.id.rv_content);
        ImageView arrow = content.findViewById(R.id.iv_arrow);
        if (builder.popBackground != 0) {
            recyclerView.setBackgroundResource(builder.popBackground);
        }
        if (builder.popArrow != 0) {
            arrow.setImageResource(builder.popArrow);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(textView.getContext(), Math.max(1, Math.min(builder.popSpanCount, builder.items.size()))));
        SelectTextPopAdapter adapter = new SelectTextPopAdapter(builder.items);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (builder.itemClickListener != null) {
                builder.itemClickListener.onClick(a, view, position);
            }
            reset();
        });
        recyclerView.setAdapter(adapter);
        dismissOperateWindow();
        operateWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        operateWindow.setBackgroundDrawable(new ColorDrawable(0));
        operateWindow.setClippingEnabled(false);
        operateWindow.setOnDismissListener(() -> {
            if (builder.selectListener != null) {
                builder.selectListener.onDismiss();
            }
        });
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        Layout layout = textView.getLayout();
        int lineTop = layout == null ? 0 : layout.getLineTop(layout.getLineForOffset(selectionInfo.mStart));
        int x = location[0] + (textView.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] + textView.getPaddingTop() + lineTop - content.getMeasuredHeight();
        operateWindow.showAtLocation(textView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    private void dismissOperateWindow() {
        if (operateWindow != null) {
            PopupWindow window = operateWindow;
            operateWindow = null;
            window.dismiss();
        }
    }

    private int offsetAt(float x, float y) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return 0;
        }
        int line = layout.getLineForVertical((int) y - textView.getTotalPaddingTop() + textView.getScrollY());
        return layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft() + textView.getScrollX());
    }

    private String urlAt(float x, float y) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return null;
        }
        int offset = offsetAt(x, y);
        URLSpan[] spans = ((Spannable) text).getSpans(offset, offset, URLSpan.class);
        return spans.length > 0 ? spans[0].getURL() : null;
    }

    /**
     * 选中的位置与文字
     */
    public static class SelectionInfo {
        public int mStart;
        public int mEnd;
        public String mSelectionContent;
    }

    /**
     * 调用方的菜单
     */
    public interface CustomMenu {
        void dismissMenu();
    }

    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onClick(View v);

        void onLongClick(View v);

        void onSelectAllShowCustomPop();

        void onReset();

        void onDismissCustomPop();

        void onScrolling();

        void onClickUrl(String url);

        void onDismiss();
    }

    public static class Builder {
        private TextView textView;
        private int selectedColor = 0x6633B5E5;
        private boolean selectAll = true;
        private boolean scrollShow = true;
        private boolean selectedAllNoPop;
        private int popSpanCount = 5;
        private int popBackground;
        private int popArrow;
        private final List<SelectTextPopAdapter.Item> items = new ArrayList<>();
        private SelectTextPopAdapter.OnItemClickListener itemClickListener;
        private OnSelectListener selectListener;

        public Builder bindTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        /**
         * 选择手柄的颜色（此实现不画手柄）
         */
        public Builder cursorHandleColor(int cursorHandleColor) {
            return this;
        }

        /**
         * 选择手柄的大小（此实现不画手柄）
         */
        public Builder cursorHandleSizeInDp(float cursorHandleSizeInDp) {
            return this;
        }

        public Builder selectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        /**
         * 长按时选中全部（否则选中按下处的词）
         */
        public Builder selectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        /**
         * 滚动后重新显示菜单
         */
        public Builder scrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        /**
         * 全选时不弹出自己的菜单
         */
        public Builder selectedAllNoPop(boolean selectedAllNoPop) {
            this.selectedAllNoPop = selectedAllNoPop;
            return this;
        }

        /**
         * 拖动选择时的放大镜（此实现不拖动选择）
         */
        public Builder magnifierShow(boolean magnifierShow) {
            return this;
        }

        public Builder addItem(@DrawableRes int drawableId, @StringRes int textId, int type) {
            items.add(new SelectTextPopAdapter.Item(drawableId, textId, type));
            return this;
        }

        public Builder onItemClickListener(SelectTextPopAdapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder popSpanCount(int popSpanCount) {
            this.popSpanCount = popSpanCount;
            return this;
        }

        /**
         * @param background 菜单的背景
         * @param arrow      指向选中文字的箭头
         */
        public Builder popStyle(@DrawableRes int background, @DrawableRes int arrow) {
            this.popBackground = background;
            this.popArrow = arrow;
            return this;
        }

        public Builder selectListener(OnSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }
}
