/*
 * Adds a mutable expanded flag to a node; it starts true, so new nodes show their children.
 */
package com.belnetec.recyclerhelper.entity;

/**
 * 可展开/收起的节点；展开时子节点显示在它下面。
 */
public abstract class BaseExpandNode extends BaseNode {

    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
