/*
 * CommonDialogFragment implements this through DialogFragment's own dismiss.
 */
package com.belnetec.common.base.dialogfragment;

/**
 * 弹窗的句柄，按钮回调里用来关闭弹窗
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}
