/*
 * A tree node for the help list, holding its title and child nodes. getChildNode returns the same
 * list passed to the constructor, which may be null. The constructor does not set id, so it stays
 * 0 until setId is called.
 */
package com.belnetec.baselibrary.entity.help;

import com.belnetec.recyclerhelper.entity.BaseNode;

import java.util.List;

/**
 * An entry of the help center, under its category.
 */
public class HelpSecondNode extends BaseNode {
    private List<BaseNode> childNode;
    private String title;
    private int id;

    public HelpSecondNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
