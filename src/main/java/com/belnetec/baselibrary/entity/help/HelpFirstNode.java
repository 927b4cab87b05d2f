/*
 * A tree node for a help list that carries a title, an icon and an optional help type. Its
 * children are exactly the list given to the constructor, returned as is.
 */
package com.belnetec.baselibrary.entity.help;

import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;

import java.util.List;

public class HelpFirstNode  extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private String icon;
    private String helpType;

    public HelpFirstNode(List<BaseNode> childNode, String title, String icon) {
        this.childNode = childNode;
        this.title = title;
        this.icon = icon;
        // Every new node starts collapsed, so its children stay hidden until it is expanded.
        setExpanded(false);
    }

    public String getIcon() {
        return icon;
    }

    public String getHelpType() {
        return helpType;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
