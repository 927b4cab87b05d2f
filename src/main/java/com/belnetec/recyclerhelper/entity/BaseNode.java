package com.belnetec.recyclerhelper.entity;

import java.util.List;

/**
 * 树形列表的节点，子节点由子类提供。
 */
public abstract class BaseNode {

    /**
     * The node's children in display order; null or empty for a leaf.
     */
    public abstract List<BaseNode> getChildNode();
}
