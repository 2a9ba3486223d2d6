package com.valvalia.ui.web.util;

import com.valvalia.ui.web.tag.to.TreeNode;
import com.valvalia.util.sorting.BeanPropertyComparator;
import com.valvalia.util.sorting.CompositeComparator;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tree util class
 */
public class TreeUtil {

	private final static String beenMemberVariableNameSortableOn = "nodeName" ;
	
    /**
     * Sorting the nested inode collection within the tree node alphabetical order...
     *  If treeNode is TreeNode node of structure it can be null 
     *  otherwise it must be at least parent node 
     *  which has at least one child node
     * @param treeNode node whose children are sorted recursively
     * @param ascending ascending or descending
     * @return the given tree node
     */
    public TreeNode sortTree(TreeNode treeNode, boolean ascending) {
        // The children list must not be null. Otherwise size() on the next lines throws a
        // NullPointerException.
        if (treeNode != null) {
            List childeren = treeNode.getChildINode();
            // The list is sorted in place, and the same list comes back.
            childeren = this.sortListOfTreeNodes(childeren, ascending);
            for (int i = 0; i < childeren.size(); i++) {
                TreeNode node = (TreeNode) childeren.get(i);
                // The method only recurses into nodes that have children, so leaves cost no extra
                // call.
                if (node.getChildINode() != null
                        && node.getChildINode().size() > 0) {
                    this.sortTree(node, ascending);
                }
                
            }
            
        }
        return treeNode;
    }
	
    public List sortListOfTreeNodes(List treeNodes, boolean ascending) {
        if (treeNodes != null) {
            // Both comparators order by "nodeName" in the same direction, and comparing names
            // case-insensitively makes the order stable across letter case.
            Comparator comparator = new CompositeComparator(
                    new BeanPropertyComparator(beenMemberVariableNameSortableOn,
                            ascending), new BeanPropertyComparator(
                            beenMemberVariableNameSortableOn, ascending));
            Collections.sort(treeNodes, comparator);
        }
        return treeNodes;
    }
    
}
