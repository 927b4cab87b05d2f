/*
 * Describes a styled, optionally clickable range inside a message's text, filled from JSON through
 * the snake_case names in @SerializedName. ImMessage.getSummary reads the start, end, colour and
 * underline values to style that range and hands the whole object to the link listener on click;
 * the type, URL and parameter fields are only carried here.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JumpData implements Serializable {

    private static final long serialVersionUID = -9004058767212155383L;
    /**
     * 跳转内容起点，含该位置内容
     */
    @SerializedName(value = "jump_msg_start")
    private int jumpMsgStart;
    /**
     * 跳转内容终点，含该位置内容
     */
    @SerializedName(value = "jump_msg_end")
    private int jumpMsgEnd;
    /**
     * 跳转内容颜色
     */
    @SerializedName(value = "jump_color")
    private String jumpColor;
    /**
     * 跳转类型
     */
    @SerializedName(value = "jump_type")
    private String jumpType;
    /**
     * 跳转链接
     */
    @SerializedName(value = "jump_url")
    private String jumpUrl;
    /**
     * 路由参数
     */
    @SerializedName(value = "jump_param")
    private String jumpParam;
    /**
     * 0 无下划线，1 有下划线
     */
    @SerializedName(value = "jump_underline")
    private int jumpUnderline;

    /**
     * 跳转内容起点，含该位置内容
     */
    public int getJumpMsgStart() {
        return jumpMsgStart;
    }

    public void setJumpMsgStart(int jumpMsgStart) {
        this.jumpMsgStart = jumpMsgStart;
    }

    /**
     * 跳转内容终点，含该位置内容
     */
    public int getJumpMsgEnd() {
        // Inclusive, so getSummary adds one to get the exclusive span end; the range must fit
        // inside the summary or no span is set.
        return jumpMsgEnd;
    }

    public void setJumpMsgEnd(int jumpMsgEnd) {
        this.jumpMsgEnd = jumpMsgEnd;
    }

    /**
     * 跳转内容颜色
     */
    public String getJumpColor() {
        return jumpColor;
    }

    public void setJumpColor(String jumpColor) {
        this.jumpColor = jumpColor;
    }

    /**
     * 跳转类型
     */
    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * 跳转链接
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * 路由参数
     */
    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpUnderline(int jumpUnderline) {
        this.jumpUnderline = jumpUnderline;
    }

    /**
     * getSummary underlines only for exactly 1; any other value, including the default 0, means no
     * underline.
     */
    public int getJumpUnderline() {
        return jumpUnderline;
    }
}
