/*
 * Wraps one list of privileges together with the current selection. The list passed to the
 * constructor is kept as the same object, and selectPosition starts at -1, so nothing is selected
 * until setSelectPosition is called.
 */
package com.belnetec.baselibrary.entity.vip;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The privileges of a VIP kind and which of them is selected (-1 for none).
 */
public class VipPrivilegeContainer implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArrayList<VipPrivilege> vipPrivilegeList;
    private int selectPosition;
    /**
     * Stored alongside the position, defaults to 0, and is never checked against the list.
     */
    private int selectType;

    public VipPrivilegeContainer(ArrayList<VipPrivilege> vipPrivilegeList) {
        this.vipPrivilegeList = vipPrivilegeList;
        this.selectPosition = -1;
    }

    public ArrayList<VipPrivilege> getVipPrivilegeList() {
        return vipPrivilegeList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
