/*
 * Subclass of the PictureSelector album-folder popup that adds only a static factory;
 * buildPopWindow calls the constructor, which forwards context and config to the library class.
 */
package com.belnetec.picture.lib.dialog;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;

/**
 * 相册（文件夹）列表弹窗，即 PictureSelector 的 AlbumListPopWindow
 */
public class AlbumListPopWindow extends com.luck.picture.lib.dialog.AlbumListPopWindow {

    public AlbumListPopWindow(Context context, SelectorConfig config) {
        super(context, config);
    }

    public static AlbumListPopWindow buildPopWindow(Context context, SelectorConfig config) {
        return new AlbumListPopWindow(context, config);
    }
}
