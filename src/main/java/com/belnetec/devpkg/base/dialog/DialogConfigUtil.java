/*
 * Holds one DialogConfig, so code given this holder can read the settings a dialog was built with.
 */
package com.belnetec.devpkg.base.dialog;

/**
 * 对话框建好后的窗口配置（BaseDialogFragment.mDialogConfigUtil），子类由它读窗口宽度等
 */
public class DialogConfigUtil {

    private final DialogConfig dialogConfig;

    public DialogConfigUtil(DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
    }

    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }
}
