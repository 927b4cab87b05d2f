/*
 * Mutable holder for a dialog's optional listeners. Each getter returns null until the matching
 * setter is called, so callers check for null before invoking, as the bottom sheet's key handler
 * does. Setting a listener again replaces the previous one; only one of each kind is kept.
 */
package com.belnetec.devpkg.base.dialog;

import android.content.DialogInterface;

import com.belnetec.devpkg.common.OnKeyBackListener;

/**
 * 对话框的各类监听，由对话框在相应时机回调
 */
public class DialogListenersProxy {

    private OnConfirmListener confirmListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Stored with a wildcard type; getMsgListener casts it to whatever message type the caller
     * asks for.
     */
    private OnMsgListener<?> msgListener;
    private OnKeyBackListener keyBackListener;

    public OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The caller chooses T, and nothing checks it against the type the stored listener was written
     * for.
     */
    @SuppressWarnings("unchecked")
    public <T> OnMsgListener<T> getMsgListener() {
        return (OnMsgListener<T>) msgListener;
    }

    public void setMsgListener(OnMsgListener<?> msgListener) {
        this.msgListener = msgListener;
    }

    public OnKeyBackListener getKeyBackListener() {
        return keyBackListener;
    }

    public void setKeyBackListener(OnKeyBackListener keyBackListener) {
        this.keyBackListener = keyBackListener;
    }

    /**
     * 确认
     */
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    /**
     * 对话框向调用者回传数据
     */
    public interface OnMsgListener<T> {
        void onMsg(DialogInterface dialog, T msg);
    }
}
