/*
 * Turns bracketed emoji names in chat text into pictures. insertEmoji records an emoji's URL under
 * its name in a process-wide map, writes "[name]" into the input and spans it; getSmiledText scans
 * any text for bracketed names and spans each one. addSpan is the shared step: it places a span
 * whose placeholder drawable stays empty until Glide loads the picture, then redraws the TextView.
 * Only names already recorded by insertEmoji get a picture; all others stay as plain text.
 */
package com.belnetec.app.logic.im.chatinput;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.db.entity.emoji.EmojiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji in the chat's text: an emoji stands in the text as its name in brackets ("[name]"), and is
 * shown as its picture. The pictures of the emoji put into an input are remembered by name.
 */
public class EmojiUtils {
    /**
     * Matches "[", then one or more characters that are not brackets, then "]", with the name as
     * group 1. So "hi[smile]" yields smile spanning 2 to 9, and in "[a[b]" only "[b]" matches.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[([^\\[\\]]+)]");
    /**
     * This map is shared across threads and inputs for the life of the process; a later insert
     * under the same name replaces the URL.
     */
    private static final Map<String, String> URLS = new ConcurrentHashMap<>();

    private EmojiUtils() {
    }

    /** Puts the emoji in place of the input's selection (or at its cursor), shown as its picture. */
    public static void insertEmoji(EditText editText, EmojiInfo emoji) {
        if (editText == null || emoji == null || TextUtils.isEmpty(emoji.getName())) {
            return;
        }
        if (!TextUtils.isEmpty(emoji.getUrl())) {
            // Without a URL the name is not recorded, so the token is still inserted but shows as
            // text unless an earlier insert recorded it.
            URLS.put(emoji.getName(), emoji.getUrl());
        }
        String token = "[" + emoji.getName() + "]";
        Editable text = editText.getText();
        // With no Editable yet, the whole text becomes just this token, spanned through
        // getSmiledText.
        if (text == null) {
            editText.setText(getSmiledText(editText.getContext(), editText, token, null));
            return;
        }
        // The selection ends may be reversed or -1. Ordering them and clamping to 0 gives start <=
        // end, so an empty selection inserts at the cursor and a range is replaced.
        int start = Math.max(Math.min(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
        text.replace(start, end, token);
        addSpan(editText.getContext(), editText, text, start, start + token.length(), emoji.getName(), null);
        // The cursor moves to just past the new token.
        editText.setSelection(start + token.length());
    }

    /**
     * The text with each "[name]" of a known emoji shown as its picture, size pixels high (the
     * view's line height when size is null).
     */
    public static CharSequence getSmiledText(Context context, TextView textView, CharSequence text, @Nullable Integer size) {
        if (text == null) {
            return "";
        }
        // Spans go onto a copy in a SpannableStringBuilder; the text passed in is not changed.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = TOKEN.matcher(text);
        while (matcher.find()) {
            addSpan(context, textView, builder, matcher.start(), matcher.end(), matcher.group(1), size);
        }
        return builder;
    }

    private static void addSpan(Context context, TextView textView, Spanned text, int start, int end, String name,
            @Nullable Integer size) {
        String url = URLS.get(name);
        if (url == null || !(text instanceof Spannable)) {
            return;
        }
        // The size is read when the span is made, so a later change of the view's line height does
        // not resize it.
        int px = size != null ? size : textView.getLineHeight();
        PictureHolder holder = new PictureHolder(px);
        ((Spannable) text).setSpan(new EmojiSpan(holder), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The target is px by px, and the request uses the application context, so it is not tied
        // to any screen's lifecycle; until it finishes, the span draws nothing.
        Glide.with(context.getApplicationContext()).load(url).into(new CustomTarget<Drawable>(px, px) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.setPicture(resource);
                // Redrawing the TextView shows the picture that the holder has just received.
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Draws the emoji's picture once it has loaded; nothing before. */
    private static class PictureHolder extends Drawable {
        private Drawable picture;

        PictureHolder(int size) {
            // The bounds are fixed at size by size from the start, so the span reserves the
            // emoji's space before the picture exists.
            setBounds(0, 0, size, size);
        }

        void setPicture(Drawable picture) {
            this.picture = picture;
            // The loaded picture takes the holder's bounds, so it draws at the size chosen in
            // addSpan.
            picture.setBounds(getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    private static class EmojiSpan extends DynamicDrawableSpan {
        private final Drawable drawable;

        EmojiSpan(Drawable drawable) {
            // ALIGN_BOTTOM lines the picture's bottom up with the bottom of the surrounding text.
            super(ALIGN_BOTTOM);
            this.drawable = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
