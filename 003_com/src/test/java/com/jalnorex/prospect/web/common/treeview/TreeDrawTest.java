/*
 * Draws the folder tree for a single root node whose name holds HTML special characters, through a
 * Tree double that answers only getTree and returns null for everything else.
 */
package com.jalnorex.prospect.web.common.treeview;

import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.web.browse.PublicTreeNode;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The folder tree view's HTML (treeview.do), drawn from the tree's nodes.
 */
public class TreeDrawTest {

    @Test
    public void folderNameIsShownAsTyped() {
        final PublicTreeNode root = new PublicTreeNode("alice", null);
        root.setName("R&D <North>");
        Tree tree = (Tree) Proxy.newProxyInstance(Tree.class.getClassLoader(), new Class[] {Tree.class},
            (proxy, method, args) -> "getTree".equals(method.getName()) ? root : null);

        String html = new TreeDraw(tree).getTree().toString();

        // The name must appear as escaped text just before the closing anchor tag: & becomes
        // &amp;, < becomes &lt; and > becomes &gt;.
        assertTrue(html, html.contains(">R&amp;D &lt;North&gt;</a>"));
    }
}
