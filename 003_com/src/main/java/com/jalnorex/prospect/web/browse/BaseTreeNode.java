package com.jalnorex.prospect.web.browse;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.treeview.FolderIF;
import com.jalnorex.prospect.web.common.treeview.TreeNode;

/**
 * Object representing the Presentation Layers TreeNode component. This layer has it's
 * own implementation of a TreeNode, TreeNodeProperties,
 * TreeNodeIcon, and Tree. These objects are uses as intermediaries between the GUI
 * front-end and the actual object in the lower-layers of Prospect. These objects,
 * once constructed, can be serialized to populate a front-end component. They also
 * store UI information such as IO icons, node open and closed states, columns, and such.
 * <p/>
 * <p/>
 * This is the basic representation of a tree folder. It's new changes are that it
 * implements the FolderIF in order able to be serialized from the client.
 */
public abstract class BaseTreeNode extends TreeNode implements FolderIF {

    public BaseTreeNode() {
    }

    public BaseTreeNode(PrivilegesBean pvBean) {
        super(pvBean);
    }

    /**
     * Alias of getModified, so both names return the same "modified" property.
     */
    public String getChanged() {
        return getModified();
    }

    public String getModified() {
        // Returns null when no "modified" property has been set.
        return (String) getProperties().getProperty("modified");
    }


}
