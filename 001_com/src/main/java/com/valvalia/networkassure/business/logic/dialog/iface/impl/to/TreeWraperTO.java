/*
 * Bundles a tree's root with five raw lookup Maps so they travel as one object. The constructor
 * stores each reference as given, nulls included, and copies nothing, so a map changed through a
 * getter changes for every holder of this TO.
 */
package com.valvalia.networkassure.business.logic.dialog.iface.impl.to;

import com.valvalia.ui.web.tag.to.TreeNode;
import java.util.Map;

/**
 * The entity tree of the entity dialog with the maps used to build and search it: the entities, their parents and children by name, the tree nodes and the top level nodes by key.
 */
public class TreeWraperTO {

    private TreeNode treeNode;
    private Map entitiesListOrginaleReferenceMap;
    private Map entitiesListParrentReferenceMap;
    private Map entitiesListChildReferenceMap;
    private Map entitiesListTreeReferenceMap;
    /**
     * Like the other maps it is raw: keys and values are untyped, and callers cast what they read.
     */
    private Map topLeveLTreeNodes;

    public TreeWraperTO(TreeNode treeNode, Map entitiesListOrginaleReferenceMap, Map entitiesListParrentReferenceMap, Map entitiesListChildReferenceMap, Map entitiesListTreeReferenceMap, Map topLeveLTreeNodes) {
        this.treeNode = treeNode;
        this.entitiesListOrginaleReferenceMap = entitiesListOrginaleReferenceMap;
        this.entitiesListParrentReferenceMap = entitiesListParrentReferenceMap;
        this.entitiesListChildReferenceMap = entitiesListChildReferenceMap;
        this.entitiesListTreeReferenceMap = entitiesListTreeReferenceMap;
        this.topLeveLTreeNodes = topLeveLTreeNodes;
    }

    public TreeNode getTreeNode() {
        return treeNode;
    }

    /**
     * Only the root and the tree reference map can be swapped after construction; the other four
     * maps stay the same objects, though their contents can still change.
     */
    public void setTreeNode(TreeNode treeNode) {
        this.treeNode = treeNode;
    }

    public Map getEntitiesListOrginaleReferenceMap() {
        return entitiesListOrginaleReferenceMap;
    }

    public Map getEntitiesListParrentReferenceMap() {
        return entitiesListParrentReferenceMap;
    }

    public Map getEntitiesListChildReferenceMap() {
        return entitiesListChildReferenceMap;
    }

    public Map getEntitiesListTreeReferenceMap() {
        return entitiesListTreeReferenceMap;
    }

    public void setEntitiesListTreeReferenceMap(Map entitiesListTreeReferenceMap) {
        this.entitiesListTreeReferenceMap = entitiesListTreeReferenceMap;
    }

    public Map getTopLeveLTreeNodes() {
        return topLeveLTreeNodes;
    }
}
