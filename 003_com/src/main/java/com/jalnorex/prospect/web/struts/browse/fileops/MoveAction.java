package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MoveAction extends BaseAction
{
	private WmFolderManager _folderManager = WmFolderManagerImpl.getInstance();

	/**
	 * This method is used to get the name of tab for specific page.
	 * 
	 * @return the tab name
	 */
	protected String getTabName()
	{
		return ("Browse");
	}

	/**
	 * <p>
	 * Default constructor: available so that inherited classes have a default
	 * constructor available.
	 * 
	 * </p>
	 */
	public MoveAction()
	{
		super();
	}

	/**
	 * <p>
	 * Handles the "Move" and "Cancel" buttons of the move form and
	 * refreshes the document tree afterwards.
	 * 
	 * </p>
	 * 
	 * @param mapping
	 *            the action mapping
	 * @param form
	 *            the <code>MoveForm</code>
	 * @param request
	 *            the current request
	 * @param response
	 *            the current response
	 * @return the "browse" forward
	 */
	public ActionForward dispatch(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response)
	{
		final MoveForm moveForm = (MoveForm) form;
		boolean didSucceed = false;
		// get the session
		HttpSession session = request.getSession();

		PrivilegesBean pvBean =
			(PrivilegesBean)session.getAttribute("corePrivileges");

		if (moveForm.wasMoveButtonClicked())
		{
			final List wmKeysToMove = moveForm.getWmKeysToMove();
			final WmUserKey userKey = moveForm.getUserKey();
			final WmFolder targetFolder = moveForm.getSelectedFolder();
			// The selected folder must be set on the form; a null folder makes this line throw
			// outside the try block.
			final WmKey targetFolderKey = targetFolder.getKey();

			// Read before the debug log and the move, so a missing "corePrivileges" session entry
			// fails the move button path with an exception.
			final boolean isAdmin = pvBean.isCanAdminDocuments();


			if (log.isDebugEnabled())
			{
				log.debug("About to MOVE with arguments:\n" + "wmKeysToMove=" + wmKeysToMove
						+ "\ntargetFolder=" + targetFolder.getName() + "\nuserKey="
						+ userKey.getName());
			}

			try
			{
				this._folderManager.move(wmKeysToMove, targetFolderKey, userKey, isAdmin);
				didSucceed = true;


			}
			catch (LocalizedException e)
			{
				log.error("MoveAction.dispatch(...) - failed due to following JAM "
						+ "exception:\n", e);
				createAndSaveActionError(e, request);
			}
		}

		// for the "Cancel" button
		else if (moveForm.wasCancelButtonClicked())
		{
			didSucceed = true;
		}


		// The destination list is repopulated on every request, including failures, so the page
		// redisplays with current writable folders.
		try
		{
			ActionError actionError = moveForm.populateDocumentSelectIfWritable();
			// The returned error is saved as is; it may be null when every listed folder is
			// writable.
			createAndSaveActionError(actionError, request);

		}
		catch (LocalizedException e)
		{
			log.error(e.getMessage(), e);

			createAndSaveActionError(e, request);
		}

		if (didSucceed)
		{
			// clean up form
			moveForm.getFileOperationsForm().reset(null, null);

			// remove the move form from the session (to force a "reset")
			session.removeAttribute("browseMove");

				TreeViewBean tvBean = (TreeViewBean) session
						.getAttribute("treeviewBean");
				try
				{
					// The selection is captured before refresh and restored afterwards so the user
					// stays on the same node.
					TreeNodeModel currNode = tvBean.getDocumentTree().getSelectedNode();
					tvBean.getDocumentTree().refresh();

					tvBean.getDocumentTree().setSelectedNode(currNode);
					tvBean.setDocumentTree(tvBean.getDocumentTree());


					TreeViewBean doc = tvBean;
					// A second refresh runs after the tree is stored back on the bean; both
					// refreshes hit the folder layer.
					doc.getDocumentTree().refresh();

				}
				catch (LocalizedException le)
				{
					log.error("encountered following JAM exception:\n", le);
					this.createAndSaveActionError(le, request);
				}
				catch (Exception e)
				{
					log.error("encountered unknown exception while refreshing tree");
					this.createAndSaveActionError(
							"browse.error.failedtoloadtree",
							new String[] {tvBean.getDocumentTree().getName()},
							request);
				}
		}
		// All outcomes return to the browse page, with any errors carried as saved action errors.
		return (mapping.findForward("browse"));
	}
}
