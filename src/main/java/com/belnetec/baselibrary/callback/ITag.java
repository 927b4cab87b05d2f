/*
 * Contract for a selectable tag item whose type is TYPE_ADD or TYPE_NORMAL, exposing display data,
 * ids and a settable selection flag.
 */
package com.belnetec.baselibrary.callback;

public interface ITag {
    int TYPE_ADD = 0;
    int TYPE_NORMAL = 1;

    int getTagType();

    int[] getBackgroundColorArray();

    int getResId();

    int getTagId();

    String getTagName();

    String getUrl();

    boolean isSelect();

    void setSelect(boolean select);

}
