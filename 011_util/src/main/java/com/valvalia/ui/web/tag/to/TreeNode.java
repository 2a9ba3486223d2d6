package com.valvalia.ui.web.tag.to;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree drawn in the page: its id, name, tooltip, images and script, with its
 * children and its parents (a node may stand under more than one parent).
 */
public class TreeNode {

    private String id;
    private String anchorHref;
    private String nodeName;
    private String anchorOnclick;
    private String toolTip;
    private String nodeImage;
    private String nodeImageOpen;
    private String nodeImageClose;
    /**
     * The getters return these lists themselves, not copies, so a caller's changes show in this
     * node.
     */
    private List childINode = new ArrayList();
    private List parrentNode = new ArrayList();

    public TreeNode(String id, String anchorHref, String nodeName, String anchorOnclick, String toolTip) {
        this.id = id;
        this.anchorHref = anchorHref;
        this.nodeName = nodeName;
        this.anchorOnclick = anchorOnclick;
        this.toolTip = toolTip;
    }

    public String getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    public void setAnchorOnclick(String anchorOnclick) {
        this.anchorOnclick = anchorOnclick;
    }

    public void setNodeImage(String nodeImage) {
        this.nodeImage = nodeImage;
    }

    public void setNodeImageOpen(String nodeImageOpen) {
        this.nodeImageOpen = nodeImageOpen;
    }

    public void setNodeImageClose(String nodeImageClose) {
        this.nodeImageClose = nodeImageClose;
    }

    /**
     * The children, in the order they were added; never null.
     */
    public List getChildINode() {
        return childINode;
    }

    /**
     * Adds a child to this node.
     */
    public void setChildINode(TreeNode child) {
        // Appends, despite the name: a second call adds the child twice, and the child's parent
        // list is left unchanged.
        childINode.add(child);
    }

    /**
     * The parents, in the order they were added; never null.
     */
    public List getParrentNode() {
        return parrentNode;
    }

    /**
     * Adds a parent to this node.
     */
    public void setParrentNode(TreeNode parent) {
        // Appends without checking for duplicates, and without adding this node to the parent's
        // children.
        parrentNode.add(parent);
    }
}
