package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A label others gave a user (impression), or one of the user's style labels.
 */
public class EvalLabel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String labelName;
    private int labelType;
    private int evalStatus;
    private boolean select;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(int evalStatus) {
        this.evalStatus = evalStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
