/*
 * Wraps the system clipboard service to copy plain text, read the first clip item, and add or
 * remove change listeners. Every method looks the service up again and falls back to the global
 * Application when the context is null. When the service is unavailable, the methods do nothing,
 * return false, or return an empty string.
 */
package com.belnetec.devpkg.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    public static boolean copy(Context context, CharSequence text) {
        // Copies under a fixed clip label.
        return copy(context, text, "Label");
    }

    /**
     * @return 是否已写入剪贴板
     */
    public static boolean copy(Context context, CharSequence text, CharSequence label) {
        ClipboardManager manager = manager(context);
        if (manager == null || text == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }

    /**
     * @return 剪贴板第一项的文字，没有时为空串
     */
    public static String getPasteText(Context context) {
        ClipboardManager manager = manager(context);
        // Covers the cases of no clip at all and a clip with no items, before getPrimaryClip is
        // read again below.
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns non-text items, such as URIs or intents, into text, so the
        // result is not limited to plain-text copies.
        CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void addPrimaryClipChangedListener(Context context, ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager manager = manager(context);
        if (manager != null) {
            manager.addPrimaryClipChangedListener(listener);
        }
    }

    /**
     * Only the same listener instance that was added will be removed.
     */
    public static void removePrimaryClipChangedListener(Context context, ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager manager = manager(context);
        if (manager != null) {
            manager.removePrimaryClipChangedListener(listener);
        }
    }

    private static ClipboardManager manager(Context context) {
        // A null context uses AppUtils.getApp, which can itself return null when no Application is
        // found.
        Context ctx = context == null ? AppUtils.getApp() : context;
        return (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
