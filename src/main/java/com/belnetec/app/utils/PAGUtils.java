/*
 * Replaces the string of one text layer in a PAG file while keeping the rest of its text data.
 * Null arguments, or an index at or beyond numTexts(), leave the file unchanged.
 */
package com.belnetec.app.utils;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

/**
 * PAG动画工具类
 */
public class PAGUtils {

    public static void testEditText(PAGFile pagFile, PAGView pagView, int index, String text){
        if (pagFile == null || pagView == null || pagFile.numTexts() <= index) return;
        // 获取源文本数据
        PAGText textData = pagFile.getTextData(index);
        // 改变文本内容
        textData.text = text;
        // 替换数据
        pagFile.replaceText(index, textData);
    }
}
