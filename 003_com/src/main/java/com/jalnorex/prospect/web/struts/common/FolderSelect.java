package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Select box whose options are a folder tree, one option per folder, each label indented by its
 * depth and each option value the folder's id.
 */
public class FolderSelect extends Select
{
	private static final long serialVersionUID = -6530039108090421186L;

	/**
	 * Four HTML non-breaking spaces per level, so the browser keeps the indent that plain spaces
	 * would collapse.
	 */
	private static final String INDENT_STR = "&nbsp;&nbsp;&nbsp;&nbsp;";

	private static final int INDENT_STR_LEN = INDENT_STR.length();

	private static Log _log = LogFactory.getLog(FolderSelect.class);
	
	protected PrivilegesBean _pvBean; 

	private Map _usersMap = null;

	FolderSelect()
	{
		super();
	}

	/**
	 *
	 * @param rootFolder root folder
	 * @param wmNodesToExclude A List of node that shouldn't be added to the select tree- only nodes below
	 * the excluded nodes will be added. Can be null, in which case everything will be added.
	 */
	public FolderSelect(WmFolder rootFolder, List wmNodesToExclude, PrivilegesBean pvBean)
	{
		super();
		_pvBean = pvBean;
		// Must run after _pvBean is set, since it reads the privileges bean.
		loadRestrictedUsers();
		addChildFoldersOf(rootFolder, wmNodesToExclude, 0);
	}

	/**
	 * Loads the restricted users of the current user, keyed by name, unless all folders are shown.
	 */
	protected void loadRestrictedUsers()
	{
		try
		{
			// When all folders are shown, _usersMap stays null.
			if (!_pvBean.isShowAllFolders()) {
				WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
				List users = wmFM.getRestrictedUsers(_pvBean.getUserName());
				_usersMap = new HashMap();
				for (int i=0; i<users.size(); i++){
					WmUser user = (WmUser) users.get(i);
					_usersMap.put(user.getName(), user);
				}
			}
		} catch (LocalizedException e)
		{
			_log.error("Got an exception trying to fetch restricted owners: " + e.getLocalizedMessage() , e);
			// On failure the map is left empty rather than null.
			_usersMap = new HashMap();
		}
	}

	public void setRootFolder(WmFolder rootFolder, List wmNodesToExclude)
	{
		if (_log.isDebugEnabled())
		{
			_log.debug(new StringBuffer(128)
					   .append("setRootFolder with rootFolder=")
					   .append(rootFolder)
					   .append(" wmNodesToExclude=")
					   .append(wmNodesToExclude)
					   .toString());
		}

		// Drops the old options first so a new root does not add to the previous tree.
		clear();
		addChildFoldersOf(rootFolder, wmNodesToExclude, 0);
	}

	/**
	 * Add a node and all it's children. Innately recursive. Starts by adding the
	 * given node and then indenting on each invocation.
	 *
	 * This is not in a private scope because the derived FolderSelectReadWrite
	 * relies on this method.
	 *
	 * @param folder
	 * @param indentLevel
	 */
	protected final void addChildFoldersOf(WmFolder folder, List wmNodesToExclude, int indentLevel)
	{
		// A hidden folder also hides its whole subtree, because the recursion stops here.
		if (!shouldDisplayFolderName(folder, wmNodesToExclude))
		{
			return;
		}

		// ------------------------------------------------------------------------
		// Add the node
		// ------------------------------------------------------------------------

		String folderLabel = createIndentedFolderLabel(folder, indentLevel);
		// The folder itself is kept as the option object, which getSelectedPath reads back.
		addOption(folderLabel, folder.getKey().fetchIdAsString(), folder);

		// ------------------------------------------------------------------------
		// Get it's children and call again.
		// ------------------------------------------------------------------------

		List childFolders = null;
		try
		{
			if (shouldDisplaySubFolders(folder))
			{
				childFolders = folder.getSubfolders();
			}
			else
			{
				childFolders = Collections.EMPTY_LIST;
			}
		}
		catch (LocalizedException e)
		{
			_log.error("Got an exception trying to fetch child folders: " + e.getLocalizedMessage() , e);
			// A failed child lookup lists the folder with no children instead of aborting the
			// tree.
			childFolders = new ArrayList();
		}

		int childFolderCount = childFolders.size();
		for (int i = 0; i < childFolderCount; i++)
		{
			WmFolder childFolder = (WmFolder)childFolders.get(i);
			// Each level adds one indent; depth is bounded only by the folder tree itself.
			addChildFoldersOf(childFolder, wmNodesToExclude, indentLevel + 1);
		}
	}

	/**
	 * Hook for subclasses to prune children while still listing the folder.
	 */
	protected boolean shouldDisplaySubFolders(WmFolder folder)
	{
		return true;
	}

	protected boolean shouldDisplayFolderName(WmFolder folder, List wmNodesToExclude)
	{
		boolean shouldDisplay = true;

		// Matching uses the folders' equals, so excluded entries must compare equal to the tree's
		// folder objects.
		if (wmNodesToExclude != null &&
			wmNodesToExclude.contains(folder))
		{
			shouldDisplay = false;
		}
		
		//If user has not the privileges to move folders, show only readable public folders
		// -----------------------------------------------------------------------
		if (!_pvBean.isShowAllFolders()) {
			// Assumes every folder here is a WmFolderImpl; any other type throws
			// ClassCastException.
			WmFolderImpl folderImpl = (WmFolderImpl)folder;
			// Private folders skip the read check; they stay displayed only when their owner is
			// one of the restricted users loaded for this user.
			if (!folderImpl.isPrivate()) {
				try
				{
					if(!folder.isReadable(new WmUserKey(_pvBean.getUserName()))) {
						shouldDisplay = false;
					}
				} catch (LocalizedException e)
				{
					_log.error("Got an exception while check folder.isReadable", e );
					// An error in the read check hides the folder rather than showing it.
					shouldDisplay = false;
				}
			} else if (!_usersMap.containsKey(folderImpl.getProperties().getProperty("owner"))) {
				shouldDisplay = false;
			}
		}
		
		return shouldDisplay;
	}

	private String createIndentedFolderLabel(WmFolder folder, int indentLevel)
	{
		String folderName = folder.getName();
		// Capacity leaves out the prefix length, so the buffer may grow once.
		StringBuffer folderLabel = new StringBuffer(INDENT_STR_LEN * indentLevel + folderName.length());

		// ------------------------------------------------------------------------
		// Guarantee the first thing in the String is a prefix.
		// ------------------------------------------------------------------------

		folderLabel.append(getLabelPrefixToIndent(folder));

		for (int i = 0; i < indentLevel; i++)
		{
			folderLabel.append(INDENT_STR);
		}

		folderLabel.append(folderName);

		return folderLabel.toString();
	}

	protected String getLabelPrefixToIndent(WmFolder folder)
	{
		return "";
	}

	/**
	 * Return the trailing label for the folder. This is intented to be derived
	 * from the folder's permissions.
	 *
	 * @param folder
	 */
	protected String getLabelSuffix(WmFolder folder)
	{
		// Not called by this class's label building.
		return "";
	}

	/**
	 * Gets the path name of the selected folder.
	 * The path name is the string representation of the ancestor path up to, but not including,
	 * the "ROOT" folder.
	 *
	 * @return a String instance of the path of the folder name
	 */
	public String getSelectedPath()
	{
		WmFolder folder = (WmFolder)getSelectedOptionObject();
		if (folder == null)
		{
			return "";
		}

		StringBuffer path = new StringBuffer();
		WmFolder parent = folder;

		// Stops at a folder named "ROOT" or at a null parent; e.g. ROOT > a > b gives "/a/b".
		while (parent != null && !"ROOT".equals(parent.getName()))
		{
			path.insert(0, "/" + parent.getName());
			parent = parent.getParent();
		}

		return path.toString();
	}
}
