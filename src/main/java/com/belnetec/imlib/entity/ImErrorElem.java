/*
 * Holds an IM error code and description. When the code equals CUSTOM_CODE, the description
 * carries JSON that is parsed into a CustomError, and its code and message are returned in place
 * of the outer pair.
 */
package com.belnetec.imlib.entity;

import com.belnetec.devpkg.utils.GsonUtils;

public class ImErrorElem extends ImElem{

    private static final long serialVersionUID = -6554523230691701636L;
    private int code;
    private String desc;

    public static final int CUSTOM_CODE = 120001;

    public ImErrorElem(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        // For example, code 120001 with desc parsing to a CustomError returns that error's code.
        // If parsing yields null, 120001 itself is returned.
        if (this.code == CUSTOM_CODE){
            CustomError customError = GsonUtils.gsonToBean(desc, CustomError.class);
            if (customError != null) {
                return customError.getCode();
            }
        }
        return code;
    }

    public String getDesc() {
        // Codes 80003 and 6017 always get fixed texts whatever desc holds. The custom case falls
        // through to the raw desc when parsing yields null.
        switch (this.code){
            case 80003:
                return "发送超时";
            case 6017:
                return "发送失败，请稍后重试";
            case CUSTOM_CODE:
                CustomError customError = GsonUtils.gsonToBean(desc, CustomError.class);
                if (customError != null) {
                    return customError.getMsg();
                }
        }
        return desc;
    }
}
