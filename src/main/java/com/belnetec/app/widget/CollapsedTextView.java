package com.belnetec.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most a few lines, ending with an expand link when it is longer; the link
 * toggles between the whole text (ending with a collapse link) and the short form. Taps elsewhere
 * reach the view's own click listener.
 */
public class CollapsedTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "… ";
    private static final String EXPAND = "全文";
    private static final String COLLAPSE = " 收起";

    // Set by setText, which the super constructor may already call: no initializers here.
    private CharSequence fullText;
    private boolean expanded;
    private boolean ownText;
    private boolean linkTapped;
    private int shownForWidth;

    public CollapsedTextView(Context context) {
        super(context);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (fullText == null) {
            fullText = "";
        }
        shownForWidth = -1;
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ownText) {
            fullText = text == null ? "" : text;
            expanded = false;
            shownForWidth = -1;
        }
        super.setText(text, type);
        if (!ownText) {
            requestLayout();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        shownForWidth = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0 && width != shownForWidth) {
            shownForWidth = width;
            showText(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows the short or the whole form of the text for a line width. */
    private void showText(int width) {
        TextPaint paint = getPaint();
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), paint, width).build();
        CharSequence shown;
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            shown = fullText;
        } else if (expanded) {
            shown = withLink(fullText, COLLAPSE);
        } else {
            // Cut the last shown line short enough to leave room for the ellipsis and the link.
            int lastLine = COLLAPSED_LINES - 1;
            int start = layout.getLineStart(lastLine);
            int end = layout.getLineEnd(lastLine);
            float room = width - paint.measureText(ELLIPSIS + EXPAND);
            int fit = paint.breakText(fullText, start, end, true, Math.max(room, 0), null);
            int cut = start + fit;
            while (cut > start && (fullText.charAt(cut - 1) == '\n' || fullText.charAt(cut - 1) == ' ')) {
                cut--;
            }
            SpannableStringBuilder text = new SpannableStringBuilder(fullText, 0, cut).append(ELLIPSIS);
            shown = withLink(text, EXPAND);
        }
        ownText = true;
        super.setText(shown, BufferType.SPANNABLE);
        ownText = false;
    }

    private CharSequence withLink(CharSequence text, String link) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                linkTapped = true;
                setExpanded(!expanded);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** A tap on the link only toggles; it is not also a click on the view. */
    @Override
    public boolean performClick() {
        if (linkTapped) {
            linkTapped = false;
            return true;
        }
        return super.performClick();
    }
}
