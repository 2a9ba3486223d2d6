package com.jalnorex.prospect.web.common.treeview;

import java.util.List;

/**
 * A folder-like node whose documents are listed apart from any child folders.
 */
public
interface FolderIF
{

	/* Gets only the Folder's immediate child Documents */
	public List getDocuments ();
}
