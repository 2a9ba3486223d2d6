package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedMultiLineException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteAction extends BaseAction
{
	private WmFolderManager _folderManager = WmFolderManagerImpl.getInstance();

	/**
	 * This method is used to get the name of tab for specific page.
	 * 
	 * @return the tab name
	 */
	protected String getTabName()
	{
		return (null);
	}

	/**
	 * <p>
	 * Default constructor: available so that inherited classes have a default
	 * constructor available.
	 * 
	 * </p>
	 */
	public DeleteAction()
	{
		super();
	}

	/**
	 * <p>
	 * Handles the "Delete" and "Cancel" buttons of the delete form and
	 * refreshes the document tree afterwards.
	 * 
	 * </p>
	 * 
	 * @param mapping
	 *            the action mapping
	 * @param form
	 *            the <code>DeleteForm</code>
	 * @param request
	 *            the current request
	 * @param response
	 *            the current response
	 * @return the "browse" forward
	 */
	public ActionForward dispatch(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response)
	{
		final DeleteForm deleteForm = (DeleteForm) form;
		// Stays false when neither button was selected, so nothing is cleaned up and the browse
		// page is shown as is.
		boolean didSucceed = false;

		if (deleteForm.wasDeleteButtonClicked())
		{
			final List wmKeysToDelete = deleteForm.getWmKeysToDelete();
			final WmUserKey userKey = deleteForm.getUserKey();

			if (log.isDebugEnabled())
			{
				log.debug("About to DELETE with arguments:\n"
						+ "wmKeysToDelete=" + wmKeysToDelete
						+ "\nuserKey=" + userKey.getName());
			}

			// The privileges bean is read from the session without a null check, so a session
			// lacking "corePrivileges" fails here before any delete is attempted.
			PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute(
					"corePrivileges");
			boolean isAdmin = false;

			if ( pvBean.isCanAdminDocuments() )
			{
			  isAdmin = true;
			}

			try
			{
				// The admin flag is passed through so the folder manager can decide what this user
				// may delete beyond their own documents.
				this._folderManager.delete(wmKeysToDelete, userKey, isAdmin);
				didSucceed = true;
			}
			catch (LocalizedMultiLineException lmlE)
			{
				// the error is reported, but the delete is still treated as done
				log.error("JAM raised a LocalizedMutliLineException : " + lmlE.getHeadline());
				// A multi-line error still counts as success, so the form is cleared and the tree
				// refreshed while the reported lines remain visible.
				createAndSaveActionError(lmlE, request);
				didSucceed = true;
			}
			catch (LocalizedException e)
			{
				log.error("DeleteAction.dispatch(...) - failed "
						+ "_folderManager.delete(...) due to following JAM "
						+ "exception:\n", e);
				createAndSaveActionError(e, request);
			}
			catch (NullPointerException e)
			{
				log.error("Got a NullPointerException during delete!", e);
				createAndSaveActionError(
						"browse.error.nullpointerexception", request);
			}
			catch (Exception e)
			{
				log.error("Got a " + e.getClass().getName()
						+ " during delete!", e);
				createAndSaveActionError(
						"general.error.jamlayer.unknownexception", request);
			}
		}
		else if (deleteForm.wasCancelButtonClicked())
		{
			// for the "Cancel" button
			didSucceed = true;
		}

		if (didSucceed)
		{
			// clean up form
			deleteForm.getFileOperationsForm().reset(null, null);

			// remove the delete form from the session (to force a "reset")
			HttpSession session = request.getSession();
			// Removing the session form makes the next delete request start from a fresh
			// DeleteForm instead of reusing stale keys.
			session.removeAttribute("browseDelete");

			TreeViewBean tvBean = (TreeViewBean) session
					.getAttribute("treeviewBean");
				try
				{

					// The tree is refreshed first and then set back on the bean so the session
					// holds the reloaded tree.
					tvBean.getDocumentTree().refresh();
					tvBean.setDocumentTree(tvBean.getDocumentTree());

				}
				catch (LocalizedException le)
				{
					log.error("encountered following JAM exception:\n", le);
					this.createAndSaveActionError(le, request);
				}
				catch (Exception e)
				{
					// This branch reads the tree name again, so a null tree or bean here throws
					// out of the handler instead of being reported.
					log.error("encountered unknown exception while refreshing tree");
					this.createAndSaveActionError(
							"browse.error.failedtoloadtree",
							new String[] {tvBean.getDocumentTree().getName()},
							request);
				}
			}


		// Every path, success, failure or neither button clicked, returns to the browse page;
		// errors travel as saved action errors.
		return (mapping.findForward("browse"));
	}
}
