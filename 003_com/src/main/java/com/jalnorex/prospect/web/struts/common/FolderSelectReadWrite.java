/*
 * Builds the same indented folder list as its parent, but each label starts with a tag showing one
 * user's read and write rights, and the walk only goes down into folders that user can read. The
 * constructor stores the privileges bean and the user key before it loads restricted users and
 * walks from the root. The order matters because the walk calls back into shouldDisplaySubFolders
 * and getLabelPrefixToIndent, and both read the key. Both rights checks go through NodeHelper with
 * that same key.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.util.NodeHelper;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Folder select whose labels are prefixed with the user's read/write permissions.
 */
public class FolderSelectReadWrite extends FolderSelect
{
	private static final long serialVersionUID = -8551998432343031288L;

	private static final Log _log = LogFactory.getLog(FolderSelectReadWrite.class);

	private WmUserKey _userKey;

	private static final String LEFT_DELIMITER = "(";

	private static final String RIGHT_DELIMITER = ")";

	private static final String READ_WRITE_SEPARATOR = "/";

	private static final String READ_SYMBOL = "r";

	private static final String WRITE_SYMBOL = "w";

	private static final String NO_PERMISSION = "-";

	/**
	 * The four tags are built once when the class loads: READ_WRITE is "(r/w)", READ_ONLY is
	 * "(r/-)", WRITE_ONLY is "(-/w)" and CANT_TOUCH_THIS is "(-/-)".
	 */
	private static final String READ_WRITE = buildReadWriteSymbol(READ_SYMBOL, WRITE_SYMBOL);

	private static final String READ_ONLY = buildReadWriteSymbol(READ_SYMBOL, NO_PERMISSION);

	private static final String WRITE_ONLY = buildReadWriteSymbol(NO_PERMISSION, WRITE_SYMBOL);

	private static final String CANT_TOUCH_THIS = buildReadWriteSymbol(NO_PERMISSION, NO_PERMISSION);

	/**
	 *
	 * @param rootFolder folder to start at
	 * @param userName user name used to verify various permissions
	 */
	public FolderSelectReadWrite(WmFolder rootFolder, List excludedFolders, String userName, PrivilegesBean pvBean)
	{
		// The parent's no-argument constructor has already run, so nothing is listed yet; these
		// two fields must be set before the walk, since loadRestrictedUsers reads _pvBean and the
		// label and descent hooks read _userKey.
		_pvBean = pvBean;
		_userKey = new WmUserKey(userName);
		loadRestrictedUsers();
		addChildFoldersOf(rootFolder, excludedFolders, 0);
	}

	/**
	 * A folder the user cannot read can still be listed if the parent's filter lets it through,
	 * but its subfolders are skipped; readable folders fall back to the parent's rule.
	 */
	protected boolean shouldDisplaySubFolders(WmFolder folder)
	{
		if (!isFolderReadable(folder))
			return false;

		return super.shouldDisplaySubFolders(folder);
	}

	/**
	 * Picks the tag from the two rights checks, so a folder that is writable but not readable gets
	 * "(-/w)"; the tag is added before the indent, so it always leads the label.
	 */
	protected String getLabelPrefixToIndent(WmFolder folder)
	{
		boolean isFolderWritable = isFolderWritable(folder);
		boolean isFolderReadable = isFolderReadable(folder);

		if (isFolderReadable)
		{
			if (isFolderWritable)
			{
				return READ_WRITE;
			}
			else
			{
				return READ_ONLY;
			}
		}
		else if (isFolderWritable)
		{
			return WRITE_ONLY;
		}
		else
		{
			return CANT_TOUCH_THIS;
		}
	}

	private static String buildReadWriteSymbol(String readSymbol, String writeSymbol)
	{
		StringBuffer readWriteSymbol = new StringBuffer();
		return readWriteSymbol.append(LEFT_DELIMITER)
			                  .append(readSymbol)
	                          .append(READ_WRITE_SEPARATOR)
	                          .append(writeSymbol)
	                          .append(RIGHT_DELIMITER)
	                          .toString();
	}

	private boolean isFolderReadable(WmFolder folder)
	{
		//check if user has read permissions on Folder
		// -----------------------------------------------------------------------

		return NodeHelper.isReadable(folder, _userKey);
	}

	private boolean isFolderWritable(WmFolder folder)
	{
		// check if user has write permissions on Folder.
		// -----------------------------------------------------------------------

		return NodeHelper.isWritable(folder, _userKey);
	}
}
