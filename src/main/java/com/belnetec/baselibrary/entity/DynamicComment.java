/*
 * Comment node for an expandable tree. Content and author are read-only here, and the replies feed
 * the tree through getChildNode.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A comment of a post with its author; the replies are its child nodes.
 */
public class DynamicComment extends BaseExpandNode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private UserDetailInfo detailInfo;
    private List<DynamicComment> childNode;

    public String getContent() {
        return content;
    }

    public UserDetailInfo getDetailInfo() {
        return detailInfo;
    }

    /**
     * Returns a new ArrayList on each call, which lets a List<DynamicComment> pass as a
     * List<BaseNode>. Adding to or removing from the returned list leaves childNode as it was, and
     * a null childNode returns null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode == null ? null : new ArrayList<>(childNode);
    }
}
