/*
 * Handles the document-browse page's file and folder operations as a Struts action. dispatch reads
 * the clicked button or the selected operation from the FileOperationsForm, matches the checked
 * numeric keys against the node selected in the session's document tree, and then does one of two
 * things. It either calls the folder manager at once (add, rename, ownership, saving permissions),
 * or it fills session-scoped forms and flag attributes such as "browseMove" or "browsePublish" for
 * a later page step. The permissions round trip works in three steps: performPermissionsOperation
 * builds a PermissionsBean naming this class as its callback, savePermissionsCallback diffs the
 * edited matrix against the holders stored on that bean, and then it rebuilds the bean. Session
 * attributes "treeviewBean" and "corePrivileges" are read by most methods and must already be
 * present.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.browser.DocumentManager;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmGroup;
import com.jalnorex.prospect.enterprise.folder.common.WmPermissionHolder;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.exception.BadKeyException;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.browse.EnterpriseTreeNode;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.permissions.PermissionsMatrix;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;
import com.jalnorex.prospect.web.monitor.cache.service.helper.ViewReport;
import com.jalnorex.prospect.web.struts.browse.fileops.CopyForm;
import com.jalnorex.prospect.web.struts.browse.fileops.DeleteForm;
import com.jalnorex.prospect.web.struts.browse.fileops.MoveForm;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicExceptionType;
import com.jalnorex.prospect.web.struts.common.TabsBean;
import com.jalnorex.prospect.web.struts.common.permissions.IPermissionsAction;
import com.jalnorex.prospect.web.struts.common.permissions.PermissionsBean;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * performPermissionsOperation and performAutoPurgeOperation store this class's name as the bean's
 * callback class; savePermissionsCallback and cancelPermissionsCallback are its IPermissionsAction
 * methods.
 */
public class FileOperationsAction extends BaseAction implements IPermissionsAction {
	
	/**
	 * Taken once when the class loads and shared by every request; several methods below call
	 * WmFolderManagerImpl.getInstance() again into a local variable instead.
	 */
	private static WmFolderManager  FOLDER_MANAGER = WmFolderManagerImpl.getInstance();



	/**
	 * Method to dispatch a user request to do an operation on a file/folder.
	 * The user request should contain an associated action string.
	 * <br><br>Apart from viewing report results, it returns the "browse" forward.</br>
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward dispatch(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {
		// The principal is read without a null check, so this action requires an authenticated
		// request.
		FileOperationsForm fileOperationsForm = (FileOperationsForm) form;

		String userName = request.getUserPrincipal().getName();
		String actionString = fileOperationsForm.getActionString();
		WmUserKey userKey = new WmUserKey(userName);

		// Only a true value makes the form reset at the end; the early returns below bypass that
		// reset entirely.
		boolean didSucceed = false;
		// Button action strings are tested before the selected file operation, so a named button
		// wins even when an operation is also selected in the form.
		if ("addButton".equals(actionString)) {
			if (log.isDebugEnabled()) {
				log.debug("We're trying to add a folder name");
			}
			didSucceed = performAddOperation(fileOperationsForm, userKey, request);
		} else if ("changeButton".equals(actionString)) {
			if (log.isDebugEnabled()) {
				log.debug("We should be persisting a new/changed name to the DB right now");
			}
			didSucceed = commitChangeNameOperation(fileOperationsForm, userKey, request);
		} else if (fileOperationsForm.wasCancelChangeButtonClicked()) {
			if (log.isDebugEnabled()) {
				log.debug("Change name operation cancelled.  Will reset form");
			}
			// Cancelling only clears the pending rename state and counts as success, so the form
			// is then reset as well.
			resetChange(fileOperationsForm);
			didSucceed = true;
		} else if ("viewResult".equals(actionString)) {
			if (log.isDebugEnabled()) {
				log.debug("we're trying to view report results");
			}
			// The form is reset before the report is shown, whether or not the lookup that follows
			// finds the document.
			fileOperationsForm.reset(null, null);
			return viewDownloadReportResults(mapping, request, response);
		} else {
			/* Perform whatever file operation is selected.
			 */
			String selectedFileOp = fileOperationsForm.getSelectedFileOperation();
			// "noSelection" skips every branch, leaving didSucceed false, so the form keeps its
			// values and the browse page is shown again.
			if (!"noSelection".equals(selectedFileOp)) {
				if ("move".equals(selectedFileOp)) {
					didSucceed = performMoveOperation(fileOperationsForm, userKey, request);
				} else if ("copy".equals(selectedFileOp)) {
					didSucceed = performCopyOperation(fileOperationsForm, userKey, request);
				} else if ("delete".equals(selectedFileOp)) {
					didSucceed = performDeleteOperation(fileOperationsForm, userKey, request);
				} else if ("changeName".equals(selectedFileOp)) {
					didSucceed = performChangeNameOperation(fileOperationsForm, request);
					// Returns before the reset below whatever the outcome, so the change key and
					// name flag that performChangeNameOperation put on the form are still there
					// when the page renders.
					return mapping.findForward("browse");
				} else if ("publish".equals(selectedFileOp)) {
					didSucceed = performPublishOperation(fileOperationsForm, userKey, request);
				} else if ("permissions".equals(selectedFileOp)) {
					didSucceed = performPermissionsOperation(fileOperationsForm, userKey, request, true);
					// Like the rename and auto purge cases, this returns before the reset below,
					// so the form's checked keys stay in place.
					return mapping.findForward("browse");
				} else if ("uploadFiles".equals(selectedFileOp)) {
					didSucceed = performFileUploadOperation(fileOperationsForm, userKey, request);
				} else if ("autopurge".equals(selectedFileOp)) {
					didSucceed = performAutoPurgeOperation(fileOperationsForm, userKey, request, true);
					return mapping.findForward("browse");
				} else {
					// An unrecognised operation is only logged; no action error is recorded for
					// the user.
					log.error(
						"Unknown file operation ('"
							+ selectedFileOp
							+ "') in FileOperationsAction!");
				}
			}
		}

		if (didSucceed) {
			if (log.isDebugEnabled()) {
				log.debug("didSucceed form reset");
			}
			fileOperationsForm.reset(null, null);
		}

		return mapping.findForward("browse");
	}

	/**
	 * Applies edits from the permissions page in four steps. Ownership changes go first; then each
	 * secured node's original holders are merged with the matrix's added, modified and removed
	 * lists into one new holder list per node key; all lists go to the folder manager in a single
	 * setPermissions call; finally the permissions bean is rebuilt from the same secured objects.
	 * Returns true only when setPermissions completed.
	 */
	public boolean savePermissionsCallback(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		PermissionsBean pmBean = (PermissionsBean) form;
		// Runs before the matrix is read below; that method re-initialises and resets this same
		// pmBean, so the matrix and original holders read next are the ones it left behind.
		if (pmBean.isEditOwnership()) {
			commitChangeOwnershipOperation(pmBean, request);
		}
		String userName = request.getUserPrincipal().getName();
		WmUserKey userKey = new WmUserKey(userName);
		boolean didSucceed = false;

		if (log.isDebugEnabled())
			log.debug("MADE IT TO .savePermissionsCallback on FileOperationsAction!");

		PermissionsMatrix theMatrix = pmBean.getPermissionsMatrix();
		ArrayList nodeList = theMatrix.getSecuredObjects();
		// Maps each secured WmNode to the holder list fetched when the bean was built (see
		// initializePermissionsBeanAndMatrix); it is looked up by node, not by key.
		HashMap origPermissionsHolderList =
			(HashMap) pmBean.getOriginalPermissionsHolder();

		HashMap newPMHolderHash = new HashMap();
		// getSession(false) returns no new session, so an existing session holding
		// "browseFileOpsBean" is a precondition.
		HttpSession session = request.getSession(false);
		FileOperationsForm fileOpsForm =
			(FileOperationsForm) session.getAttribute("browseFileOpsBean");
		// These two maps have the same ID and NAME entries as createPermission builds, so HashMap
		// equality lets pmsList.contains match the permission maps held in the matrix.
		HashMap wPermission = new HashMap();
		HashMap rPermission = new HashMap();
		rPermission.put("ID", "READ");
		rPermission.put("NAME", "READ");
		wPermission.put("ID", "WRITE");
		wPermission.put("NAME", "WRITE");
		WmFolderManager wmFM = WmFolderManagerImpl.getInstance();

		for (int nodeIdx = 0; nodeIdx < nodeList.size(); nodeIdx++) {
			WmNode aNode = (WmNode) nodeList.get(nodeIdx);
			// Every secured node must have an entry in the original map, or the iterator call
			// below throws a NullPointerException.
			List origPmHolderList = (List) origPermissionsHolderList.get(aNode);

			// The returned map holds PM_ADDED_PMS, PM_MODIFIED_PMS and PM_REMOVED_PMS, each keyed
			// by grantee object; any of the three may be null, so each is null-checked before use.
			HashMap newPermissionsHash =
				theMatrix.getAddedModifiedRemovedListsForSecuredObject(aNode);

			HashMap addedPMs =
				(HashMap) newPermissionsHash.get("PM_ADDED_PMS");
			HashMap modifiedPMs =
				(HashMap) newPermissionsHash.get("PM_MODIFIED_PMS");
			HashMap removedPMs =
				(HashMap) newPermissionsHash.get("PM_REMOVED_PMS");

			ArrayList newPMHolderList = new ArrayList();

			Iterator origPMHListIt = origPmHolderList.iterator();

			while (origPMHListIt.hasNext()) {
				WmPermissionHolder aPMH = (WmPermissionHolder) origPMHListIt.next();
				Object granteeObject = aPMH.getGranteeObject();
				// A grantee found in both the modified and removed maps is handled as modified
				// only, because the removed branch sits in the else.
				if (modifiedPMs != null && modifiedPMs.get(granteeObject) != null) {
					HashMap permissionsHash = (HashMap) modifiedPMs.get(granteeObject);
					ArrayList pmsList =
						(ArrayList) permissionsHash.get("PM_KEY_PM_LIST");

					// Both flags are rewritten from the list, not merged: a list holding only the
					// READ map gives read true and write false, even if write was true before.
					if (pmsList.contains(rPermission)) {
						aPMH.setRead(true);
					} else {
						aPMH.setRead(false);
					}
					if (pmsList.contains(wPermission)) {
						aPMH.setWrite(true);
					} else {
						aPMH.setWrite(false);
					}
					// State 3 is set for modified holders, 2 for removed ones and 1 for added ones
					// below; holders in neither map keep whatever state they arrived with.
					aPMH.setState(3);

					if (log.isDebugEnabled()) {
						log.debug("\nNew Modified PermissionHolder : ");
						log.debug(
							"\nGranteeType : "
								+ aPMH.getType()
								+ "\tfor granteeObj : "
								+ aPMH.getGranteeObject());
						// Any holder type other than "owner" or "user" is logged as a WmGroup,
						// matching the user/group split used when the matrix was built.
						if ((!aPMH.getType().equals("owner"))
							&& (!aPMH.getType().equals("user"))) {
							log.debug(
								"\n\tId : "
									+ ((WmGroup) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmGroup) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						} else {
							log.debug(
								"\n\tId : "
									+ ((WmUser) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmUser) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						}
						log.debug("Our PM holder type : " + aPMH.getType());
					}
				} else if (removedPMs != null && removedPMs.get(granteeObject) != null) {
					HashMap permissionsHash = (HashMap) removedPMs.get(granteeObject);
					// A removed holder is kept in the outgoing list with state 2 rather than
					// dropped, so the folder manager receives it.
					aPMH.setState(2);

					if (log.isDebugEnabled()) {
						log.debug("\nNew Removed PermissionHolder : ");
						log.debug(
							"\nGranteeType : "
								+ aPMH.getType()
								+ "\tfor granteeObj : "
								+ aPMH.getGranteeObject());
						if ((!aPMH.getType().equals("owner"))
							&& (!aPMH.getType().equals("user"))) {
							log.debug(
								"\n\tId : "
									+ ((WmGroup) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmGroup) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						} else {
							log.debug(
								"\n\tId : "
									+ ((WmUser) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmUser) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						}
						log.debug("Our PM holder type : " + aPMH.getType());
					}

				}
				// Every original holder is passed on, changed or not, so the list sent for each
				// node is complete.
				newPMHolderList.add(aPMH);
			}

			if (addedPMs != null) {

				// Grantees the original list did not contain arrive only here, and each becomes a
				// brand-new holder.
				Iterator addedPMsIt = addedPMs.keySet().iterator();
				while (addedPMsIt.hasNext()) {
					Object granteeObject = addedPMsIt.next();
					HashMap permissionsHash = (HashMap) addedPMs.get(granteeObject);

					WmPermissionHolder aPMH = new WmPermissionHolder();
					ArrayList pmsList =
						(ArrayList) permissionsHash.get("PM_KEY_PM_LIST");
					Object granteeType =
						permissionsHash.get("PM_KEY_GRANTEE_TYPE");

					if (pmsList.contains(rPermission)) {
						aPMH.setRead(true);
					} else {
						aPMH.setRead(false);
					}
					if (pmsList.contains(wPermission)) {
						aPMH.setWrite(true);
					} else {
						aPMH.setWrite(false);
					}
					// Only the exact string "USER" yields a user holder; any other grantee type,
					// including a missing one, becomes "group".
					if ("USER".equals(granteeType)) {
						aPMH.setType("user");
					} else {
						aPMH.setType("group");
					}
					aPMH.setGranteeObject(granteeObject);
					aPMH.setState(1);

					if (log.isDebugEnabled()) {
						log.debug("\nNew Added PermissionHolder : ");
						if ((!aPMH.getType().equals("owner"))
							&& (!aPMH.getType().equals("user"))) {
							log.debug(
								"\n\tId : "
									+ ((WmGroup) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmGroup) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						} else {
							log.debug(
								"\n\tId : "
									+ ((WmUser) aPMH.getGranteeObject()).getId()
									+ "\n\tName : "
									+ ((WmUser) aPMH.getGranteeObject()).getName()
									+ "\n\tType : "
									+ aPMH.getType()
									+ "\n\tRead : "
									+ aPMH.getRead()
									+ "\n\tWrite : "
									+ aPMH.getWrite());
						}
						log.debug("Our PM holder type : " + aPMH.getType());
					}

					newPMHolderList.add(aPMH);
				}
			}
			// The outgoing map is keyed by the node's WmKey, whereas the maps read above are keyed
			// by the node itself.
			newPMHolderHash.put(aNode.getKey(), newPMHolderList);
		}

		try {
			// The corePrivileges bean must exist in the session; its admin flag is passed through
			// to the folder manager with the holder map.
			PrivilegesBean pvBean = (PrivilegesBean) session.getAttribute("corePrivileges");
			boolean isAdmin = false;
			if (pvBean.isCanAdminDocuments())
				isAdmin = true;
			if (log.isDebugEnabled()) {
				log.debug("<<< << < IS THIS ADMIN? : " + isAdmin);
				log.debug("our new PermissionsHash :\n" + newPMHolderHash);
			}
			wmFM.setPermissions(newPMHolderHash, userKey, isAdmin);
			didSucceed = true;
		} catch (LocalizedException le) {
			log.error("Failed to save permissions!\n" + le);
			// A failed save is reported to the page, but the code below still rebuilds the
			// permissions bean and returns false.
			createAndSaveActionError(le, request);
		} catch (Exception t) {
			log.error("OUR PERMISSIONS PERSISTENCE FAILED!\n" + t);
			createAndSaveActionError(
				"permissions.error.failedtosave.unknown",
				new String[] { t.toString()},
				request);
			t.printStackTrace();
		}

		// Runs whether or not the save worked. In callback mode (false) it reuses the secured
		// objects of the session's current permissionsBean and stores a freshly built bean under
		// the same attribute.
		performPermissionsOperation(fileOpsForm, userKey, request, false);

		if (log.isDebugEnabled()) {
			log.debug(".savePermissionsCallBack - gonna return : " + didSucceed);
		}

		// The tree is reloaded only after a successful save, so a failed save leaves the tree as
		// it was.
		if (didSucceed) {
			// refresh the document tree
			refreshDocTree(session, request);
		}

		return didSucceed;
	}


	/** refreshes the documentTree held in TreeViewBean in session scope
	* @param session
	* @param request
	*/
	private void refreshDocTree(HttpSession session, HttpServletRequest request) {
		// The tree is reloaded in place and set back on the bean; errors are recorded as action
		// errors, not thrown, so callers carry on regardless.
		TreeViewBean tvBean = (TreeViewBean) session.getAttribute("treeviewBean");
		try {
			tvBean.getDocumentTree().refresh();
			tvBean.setDocumentTree(tvBean.getDocumentTree());
		} catch (LocalizedException le) {
			log.error("encountered following JAM exception:\n", le);
			createAndSaveActionError(le, request);
		} catch (Exception e) {
			log.error("encountered unknown exception while refreshing tree");
			createAndSaveActionError(
				"browse.error.failedtoloadtree",
				new String[] { tvBean.getDocumentTree().getName()},
				request);
		}
	}

	/**
	 * Cancelling needs no work here and always reports success.
	 */
	public boolean cancelPermissionsCallback(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {
		return true;
	}

	/**
	 * Method to get the document tree for the Browse operation
	 * @param request
	 * @return
	 */
	private Tree tree(HttpServletRequest request) {
		// getSession() creates a session if none exists, but the "treeviewBean" attribute must
		// already be set or the next line throws.
		TreeViewBean treeViewBean =
			(TreeViewBean) request.getSession().getAttribute("treeviewBean");
		return treeViewBean.getDocumentTree();
	}

	/**
	 * Method to return the currently selected tree node.
	 * @param request
	 * @return
	 */
	private EnterpriseTreeNode selectedTreeNode(HttpServletRequest request) {
		// All key-matching helpers start from this node, so a selected node is required before any
		// of them is called.
		EnterpriseTreeNode selectedTreeNode = (EnterpriseTreeNode) tree(request).getSelectedNode();
		if (log.isDebugEnabled())
			log.debug("selectedTreeNode name=" + selectedTreeNode.getName());
		return selectedTreeNode;
	}

	/**
	 * Method to return a List of child tree nodes of the currently
	 * selected tree node which correspond to the checked file keys
	 * @param request
	 * @return
	 */
	private List treeNodesForCheckedFileKeys(
		String[] checkedFileKeys,
		HttpServletRequest request) {

		// Parses each checked key with Integer.parseInt (a non-numeric key throws
		// NumberFormatException) and scans the selected node's children for the first one whose
		// key matches. Keys with no match are skipped silently, so the result can be shorter than
		// the input, and it keeps the order of the checked keys. Example: checked {"12","7"}
		// against children keyed 7, 9, 12 gives [node 12, node 7].
		List childTreeNodes = selectedTreeNode(request).getChildren();
		int childTreeNodeCount = childTreeNodes.size();
		int checkedFileKeysCount = checkedFileKeys.length;
		List nodes = new ArrayList(checkedFileKeysCount);
		for (int checkedFileKeysIndex = 0;
			checkedFileKeysIndex < checkedFileKeysCount;
			checkedFileKeysIndex++) {
			int checkedFileKeyAsInt =
				Integer.parseInt(checkedFileKeys[checkedFileKeysIndex]);
			for (int childTreeNodeIndex = 0;
				childTreeNodeIndex < childTreeNodeCount;
				childTreeNodeIndex++) {
				EnterpriseTreeNode childTreeNode =
					(EnterpriseTreeNode) childTreeNodes.get(childTreeNodeIndex);
				int childKeyAsInt = childTreeNode.getKey();
				if (childKeyAsInt == checkedFileKeyAsInt) {
					nodes.add(childTreeNode);
					break;
				}
			}
		}
		return nodes;
	}

	/**
	 * Method to return the currently selected Wm folder.  Note that all the
	 * operations supported by FileOperationsAction are on subfolders of the
	 * currently selected folder (i.e., files in the currently selected folder).
	 * @param request
	 * @return
	 */
	private WmFolder selectedWmFolder(HttpServletRequest request) {
		// This folder is the parent for add and copy; the move, copy, delete and rename operations
		// act on its children.
		return selectedTreeNode(request).getFolder();
	}

	/**
	 * Method to return a List of child WmNodes of the currently
	 * selected folder which correspond to the checked file keys
	 * @param request
	 * @return
	 */
	private List wmNodesForCheckedFileKeys(
		String[] checkedFileKeys,
		HttpServletRequest request) {

		// A virtual node lists documents rather than child folders, so its keys are matched
		// against its documents instead of its child tree nodes.
		if (selectedTreeNode(request).isVirtual()) {
			return wmNodesForDocumentsForCheckedFileKeys(
				checkedFileKeys,
				request);
		}

		return wmNodesForFoldersForCheckedFileKeys(checkedFileKeys, request);
	}

	/**
	 * Method to return a List of child WmNodes of the currently
	 * selected folder which correspond to the checked file keys
	 * @param request
	 * @return
	 */
	private List wmNodesForFoldersForCheckedFileKeys(
		String[] checkedFileKeys,
		HttpServletRequest request) {

		// Unlike treeNodesForCheckedFileKeys, this compares the id of each child's WmFolder key,
		// not the tree node's own key, and it returns the WmFolder objects themselves.
		List childTreeNodes = selectedTreeNode(request).getChildren();
		int childTreeNodeCount = childTreeNodes.size();
		int checkedFileKeysCount = checkedFileKeys.length;
		List nodes = new ArrayList(checkedFileKeysCount);
		for (int checkedFileKeysIndex = 0;
			checkedFileKeysIndex < checkedFileKeysCount;
			checkedFileKeysIndex++) {
			int checkedFileKeyAsInt =
				Integer.parseInt(checkedFileKeys[checkedFileKeysIndex]);

			for (int childTreeNodeIndex = 0;
				childTreeNodeIndex < childTreeNodeCount;
				childTreeNodeIndex++) {
				EnterpriseTreeNode childTreeNode =
					(EnterpriseTreeNode) childTreeNodes.get(childTreeNodeIndex);
				WmKey childWmKey = childTreeNode.getFolder().getKey();
				int childWmKeyAsInt = childWmKey.getId();

				if (childWmKeyAsInt == checkedFileKeyAsInt) {
					if (log.isDebugEnabled()) {
						log.debug("Adding folder : " + childTreeNode.getFolder().getKey());
					}
					nodes.add(childTreeNode.getFolder());
					break;
				}
			}
		}
		return nodes;
	}

	/**
	 * Method to return a List of child WmNodes representing the Documents
	 * for the currently selected tree node which correspond to the checked file keys
	 * @param checkedFileKeys
	 * @param request
	 * @return
	 */
	private List wmNodesForDocumentsForCheckedFileKeys(
		String[] checkedFileKeys,
		HttpServletRequest request) {

		// Each element is cast to WmDocument and matched on its key id; keys that match no
		// document are dropped, as in the folder variant.
		List DocumentIds = selectedTreeNode(request).getDocuments();
		if (log.isDebugEnabled()) {
			log.debug(
				".wmNodesForDocumentsForCheckedFileKeys(...)\nOUR DOUMENT-NODES : " + DocumentIds);
		}
		int DocumentIdsCount = DocumentIds.size();
		int checkedFileKeysCount = checkedFileKeys.length;

		List nodes = new ArrayList(checkedFileKeysCount);
		for (int checkedFileKeysIndex = 0;
			checkedFileKeysIndex < checkedFileKeysCount;
			checkedFileKeysIndex++) {
			WmDocument aDocument;
			int checkedFileKeyAsInt =
				Integer.parseInt(checkedFileKeys[checkedFileKeysIndex]);

			for (int DocumentIdIndex = 0;
				DocumentIdIndex < DocumentIdsCount;
				DocumentIdIndex++) {
					aDocument = (WmDocument) DocumentIds.get(DocumentIdIndex);
					int documentKeyAsInt = aDocument.getKey().getId();

				if (documentKeyAsInt == checkedFileKeyAsInt) {
					if (log.isDebugEnabled()) {
						log.debug("Adding document : " + aDocument.getKey());
					}
					nodes.add(aDocument);
					break;
				}
			}
		}
		return nodes;
	}

	/**
	 * Method to return a List of WmKeys for the List of WmNodes.
	 * @param wmNodes a List where each member is a WmNode
	 * @return
	 */
	private List wmKeysForWmNodes(List wmNodes) {
		// Returns the keys in the same order and count as the nodes passed in; an empty list gives
		// an empty list.
		int wmNodeCount = wmNodes.size();
		List wmKeys = new ArrayList(wmNodeCount);
		for (int i = 0; i < wmNodeCount; i++) {
			WmNode wmNode = (WmNode) wmNodes.get(i);
			wmKeys.add(wmNode.getKey());
		}
		return wmKeys;
	}

	/**
	 * Looks up the single document given by the "checkedFileKeys" parameter among the selected
	 * node's documents and routes by "viewType". A type without "DOWNLOAD" redirects to the viewer
	 * as HTML (only for "VIEW_HTML") or CHART; "VIEW_DOWNLOAD_EXCEL" redirects as XLS. Any other
	 * download type streams the file straight into the response and forwards to "viewpage".
	 * Example: "VIEW_DOWNLOAD_CSV" streams the CSV path for the document id.
	 */
	private ActionForward viewDownloadReportResults(
		ActionMapping mapping,
		HttpServletRequest request,
		HttpServletResponse response) {
		
		String checkedFileKey = request.getParameter("checkedFileKeys");
		String viewType = request.getParameter("viewType");
		
		// Wraps the single parameter in an array so the document matcher can be reused; a missing
		// parameter makes Integer.parseInt throw there.
		String checkedFileKeys[] = { checkedFileKey };
		
		/* get our selected document so we can determine its FK */
		String forwardValue = "";

		List nodeList = wmNodesForDocumentsForCheckedFileKeys(checkedFileKeys, request);

		if (nodeList != null && nodeList.size() >= 1) {
			WmNode selectedDoc = (WmNode) nodeList.get(0);
			// The viewer URLs pass the document's foreign key id as reportResultId, while the
			// streamed downloads look the file up by the document's own id.
			int docFk = selectedDoc.getForeignKey().getId();
			int docId = selectedDoc.getKey().getId();
			// instrument the action - non-critical op - catch exception
			try {
				// Instrumentation errors are caught and ignored, so logging the click never stops
				// the report from being shown.
				DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_REPORT_CLICKED);
				di.log(DashboardInstrumenter.REPORT_RESULTS_VIEW, Integer.toString(docId), new Integer(docFk), DashboardInstrumenter.REPORT);
			}catch(LocalizedException e) {
			}
		// viewType is dereferenced without a check, so the request must carry it whenever a
		// matching document was found.
		if (viewType.indexOf("DOWNLOAD") < 0) {		
			if (viewType.equals("VIEW_HTML")) {
				forwardValue = "/ReportViewer.do?Source=Browse&ReportType=HTML&reportResultId="+docFk;
			} else {
				forwardValue = "/ReportViewer.do?Source=Browse&ReportType=CHART&reportResultId="+docFk;
			}
		} else if (viewType.equals("VIEW_DOWNLOAD_EXCEL")) {
			forwardValue = "/ReportViewer.do?Source=Browse&ReportType=XLS&reportResultId="+docFk;
		} else {
			try {
				if (viewType.equals("VIEW_DOWNLOAD_CSV")) {
					String rptPath = getCSVReportPath(docId);			
					new ViewReport().viewReport(response, "x-application/vnd.ms-excel", rptPath, true, true);
				} else {
					String rptPath = getReportPath(docId);			
					new ViewReport().viewReport(response, "text/xml", rptPath, false, true);
				}
				forwardValue = "viewpage";
			} catch(LocalizedException lE ) {
				log.error("error getting report path : "+lE);			
				createAndSaveActionError(lE, request);
				forwardValue = "error";
			} catch(RemoteException rE) {
				log.error("remote exception getting report path : "+rE);
				createAndSaveActionError("browse.error.remoteexception", request);
				forwardValue = "error";
			}
			// Streamed downloads use a named mapping forward ("viewpage" or "error") instead of
			// the redirect built below.
			return mapping.findForward(forwardValue);
		}
		if (log.isDebugEnabled())
				log.debug("Our forwarding value : " + forwardValue);		
		// The second argument true makes Struts send a redirect to the viewer URL rather than an
		// internal forward.
		return new ActionForward(forwardValue, true);
		} else {
			createAndSaveActionError("browse.error.fileops.zeroselectednodes",
			 		new String[] {"view results"}, request);
			return mapping.findForward("error");										
		} 		
	}
	
	/**
	 * Asks the report file access session for the document's file and returns its path, or null
	 * when the session returns no file.
	 */
	private String getReportPath(int id) throws RemoteException, LocalizedException {
		
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();	
		
		File path = null;
						
		path = fbean.getReportDocumentPath(id);
		

		if (path != null) {
			
			if (log.isDebugEnabled())
				log.debug("<<<<<<<<<<< report file path: " + path.getPath());
				
			return path.getPath();
		}
		return null;
	}

	/**
	 * Same lookup as getReportPath but for the CSV form of the report; a null result is passed on
	 * to ViewReport unchanged.
	 */
	private String getCSVReportPath(int id) throws RemoteException, LocalizedException {
		
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();	
		
		File path = null;
						
		path = fbean.getCSVReportDocumentPath(id);
		

		if (path != null) {
			
			if (log.isDebugEnabled())
				log.debug("<<<<<<<<<<< CSV report file path: " + path.getPath());
				
			return path.getPath();
		}
		return null;
	}



	
	private boolean performAddOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {
		boolean didSucceed = false;
		WmKey parentFolderKey = selectedWmFolder(request).getKey();
		// trim() runs outside the try below, so a null add name throws out of this method instead
		// of becoming an action error.
		String newFolderName = fileOperationsForm.getAddName().trim();
		HttpSession session = request.getSession();
		PrivilegesBean pvBean =(PrivilegesBean) session.getAttribute("corePrivileges");		
		boolean isAdmin = false;
		if (pvBean.isCanAdminDocuments()) isAdmin = true;
		try {			

			// Creates the folder under the selected folder as the current user, with the admin
			// flag from corePrivileges.
			FOLDER_MANAGER.createFolder(
				parentFolderKey,
				newFolderName,
				userKey,
				isAdmin);
			didSucceed = true;
		} catch (LocalizedException e) {
			log.error(
				"FileOperationsAction.performAddOperation(...) - failed FOLDER_MANAGER.createFolder(...) due to JAM exception");
			createAndSaveActionError(e, request);
		} catch (NullPointerException e) {
			log.error(
				"Got a NullPointerException during add!",
				e);
			createAndSaveActionError(
				"browse.error.nullpointerexception",
				request);
		} catch (Exception e) {
			log.error(
				"Got a " + e.getClass().getName() + " during add!",
				e);
			createAndSaveActionError(
				"general.error.jamlayer.unknownexception",
				request);
		}

		// A refresh failure is recorded but the method still returns true, because the folder was
		// already created.
		if (didSucceed) {
			TreeViewBean tvBean = (TreeViewBean) session.getAttribute("treeviewBean");
			try {
				// refresh the document tree and set it back on the bean
				tvBean.getDocumentTree().refresh();

				tvBean.setDocumentTree(tvBean.getDocumentTree());
			} catch (LocalizedException le) {
				log.error("encountered following JAM exception:\n", le);
				createAndSaveActionError(le, request);
			} catch (Exception e) {
				log.error("encountered unknown exception while refreshing tree");
				createAndSaveActionError(
					"browse.error.failedtoloadtree",
					new String[] { tvBean.getDocumentTree().getName()},
					request);
			}

		}

		return didSucceed;
	}

	/**
	 * Method to determine if the user was viewing public domain or 
	 * private domain.
	 * @param session
	 * @return true if viewing private domain else is viewing the public domain.
	 */
	private boolean isViewingPrivateDomain(HttpSession session) {
		// The private domain is in view only when the selected tab item's name is exactly
		// "personal documents"; TabsBean and its selected tab must be present.
		return ((TabsBean)session.getAttribute("TabsBean")).getSelectedTab().getSelectedTabItem().getTabItemName().equals("personal documents");
	}
	
	private boolean performMoveOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {

		// The MoveForm must already be in the session; unlike the delete operation, none is
		// created here.
		MoveForm moveForm =
			(MoveForm) request.getSession().getAttribute("browseMoveForm");
		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();
		List wmNodesToMove =
			wmNodesForCheckedFileKeys(checkedFileKeys, request);
		List wmKeysToMove = wmKeysForWmNodes(wmNodesToMove);
		// The nodes being moved are also the ones excluded as destinations, so nothing can be
		// moved into itself.
		List wmNodesToExclude = wmNodesToMove;
		boolean isViewingPrivateDomain = isViewingPrivateDomain(request.getSession());
		
		moveForm.setFileOperationsForm(fileOperationsForm);
		moveForm.setUserKey(userKey);
		moveForm.setWmKeysToMove(wmKeysToMove);
		moveForm.setTreeNodesToMove(wmNodesToMove);
		try {
			moveForm.setMoveInfo(request, wmNodesToExclude, isViewingPrivateDomain);
		}catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			createAndSaveActionError(e, request);
			return false;
		} catch (RuntimeException rx) {
			Throwable cause = rx.getCause();
			// setMoveInfo reports domain conflicts as a RuntimeException wrapping a
			// PrivatePublicException; only the PRIVATEROOTRESTRICTED type adds the folder name to
			// the message.
			if (cause !=null && cause instanceof PrivatePublicException) {
				PrivatePublicException ppx = (PrivatePublicException)cause;
			 	ActionError error =null;
			 	if (ppx.getType() == PrivatePublicExceptionType.PRIVATEROOTRESTRICTED) {
					error = new ActionError(ppx.getMessageKey(), ppx.getFolderName());
			 	} else {
					error = new ActionError(ppx.getMessageKey());			 		
			 	}

				createAndSaveActionError(error, request);
			} else {
				// Any other runtime error uses its message text as the error key.
				createAndSaveActionError(rx.getMessage(), request);
			}
			// Checkboxes are cleared only on this runtime path; a LocalizedException above returns
			// with the selection intact.
			fileOperationsForm.setCheckedFileKeys(new String[0]); // clear out the check boxes
			return false;
		}
		// This flag attribute is set only when the move form was prepared without error.
		request.getSession().setAttribute("browseMove", "browseMove");
		return true;
	}

	private boolean performCopyOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {

		boolean didSucceed = false;
		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();
		// Copy accepts exactly one checked item; zero and several items each get their own message
		// key.
		if (checkedFileKeys.length == 1) {
			CopyForm copyForm =
				(CopyForm) request.getSession().getAttribute("browseCopyForm");
			List wmNodeToCopy = wmNodesForCheckedFileKeys(checkedFileKeys, request);
			List wmKeyToCopy = wmKeysForWmNodes(wmNodeToCopy);
			List wmNodesToExclude = wmNodeToCopy;
			boolean isViewingPrivateDomain = isViewingPrivateDomain(request.getSession());
			WmFolder parentFolder = selectedWmFolder(request);
					
			copyForm.setFileOperationsForm(fileOperationsForm);
			copyForm.setUserKey(userKey);
			copyForm.setWmKeysToCopy(wmKeyToCopy);
			copyForm.setTreeNodesToCopy(wmNodeToCopy);
			copyForm.setParentFolder(parentFolder);
			WmDocument document = null;
			try {
				// The cast is what blocks folders: a WmFolder here throws ClassCastException,
				// which is reported as "folders copy not allowed".
				document =(WmDocument)copyForm.getTreeNodesToCopy().get(0);			
			
				String reportName = document.getName();
				// The proposed name is "Copy of " plus the original, e.g. "Sales" becomes "Copy of
				// Sales".
				copyForm.setReportName("Copy of " + reportName);			
				copyForm.setCopyInfo(request, wmNodesToExclude, isViewingPrivateDomain);
			} catch (ClassCastException ex) {
				createAndSaveActionError("browse.copy.text.folderscopynotallowed", request);		
				return false;								
			} catch (LocalizedException e) {
				log.error(e.getMessage(), e);
				createAndSaveActionError(e, request);
				return false;
			} catch (RuntimeException rx) {
				Throwable cause = rx.getCause();
				if (cause !=null && cause instanceof PrivatePublicException) {
					PrivatePublicException ppx = (PrivatePublicException)cause;
					ActionError error =null;
					if (ppx.getType() == PrivatePublicExceptionType.PRIVATEROOTRESTRICTED) {
						error = new ActionError(ppx.getMessageKey(), ppx.getFolderName());
					} else {
						error = new ActionError(ppx.getMessageKey());			 		
					}
	
					createAndSaveActionError(error, request);
				} else {
					createAndSaveActionError(rx.getMessage(), request);
				}
				fileOperationsForm.setCheckedFileKeys(new String[0]); // clear out the check boxes
				return false;
			}
			request.getSession().setAttribute("browseCopy", "browseCopy");
		} else if (checkedFileKeys.length == 0) {
			createAndSaveActionError(
				"browse.error.fileops.zeroselecteddocument",
				new String[] { "copy" },
				request);
		} else {
			createAndSaveActionError(
				"browse.error.fileops.singledocumentoperation",
				new String[] { "copy" },
				request);
		}

		// Reached after success and after both selection-count errors, so dispatch resets the form
		// in all three cases; only the catch blocks return false.
		didSucceed = true;
		return didSucceed;
	}

	private boolean performFileUploadOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {
			HttpSession session = request.getSession();
			TreeViewBean tvBean = (TreeViewBean) session.getAttribute("treeviewBean");
			
			// check to make sure a restriction is not imposed upon the user that he cannot view the path, e.g., /Users/		
			TreeNode node = null;
			// For a virtual node the check uses its parent's path, because documents under a
			// virtual node live in that parent folder.
			if (tvBean.getDocumentTree().getSelectedNode().isVirtual()) {
				node = (TreeNode)tvBean.getDocumentTree().getSelectedNode().getParent();
			} else {
				node = (TreeNode)tvBean.getDocumentTree().getSelectedNode();
			}
					
			String path = node.getPath();
			// Only the path "/Users/" itself is refused (case-insensitively); its subfolders pass.
			if (path.equalsIgnoreCase("/Users/")) {
				// print an error message and return back to the browse page
				log.error("Denied access to 'Upload File(s)' functionality in " + path + " folder");
				String[] param = {path};				
				createAndSaveActionError("browse.error.upload.deniedaccess", param, request);
				return false;
			}
						
			session.setAttribute("uploadFile", "uploadFile");
	        return true;
	}

	private boolean performDeleteOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {

		DeleteForm deleteForm = null;
		HttpSession session = request.getSession();
		deleteForm =
			(DeleteForm) session.getAttribute("browseDeleteForm");

		// A DeleteForm is created and stored when none exists, so this operation, unlike move and
		// copy, needs no prepared session form.
		if (deleteForm == null) {
			deleteForm = new DeleteForm();
			session.setAttribute("browseDeleteForm", deleteForm);
		}

		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();
		List treeNodesToDelete =
			treeNodesForCheckedFileKeys(checkedFileKeys, request);
		List wmNodesToDelete =
			wmNodesForCheckedFileKeys(checkedFileKeys, request);
		List wmKeysToDelete = wmKeysForWmNodes(wmNodesToDelete);

		deleteForm.setUserKey(userKey);
		// Only the form and the "browseDelete" flag are set here; this method itself removes
		// nothing and always returns true.
		deleteForm.setWmKeysToDelete(wmKeysToDelete);
		deleteForm.setTreeNodesToDelete(wmNodesToDelete);
		deleteForm.setFileOperationsForm(fileOperationsForm);
		session.setAttribute("browseDelete", "browseDelete");

		return true;
	}

	private boolean performChangeNameOperation(
		FileOperationsForm fileOperationsForm,
		HttpServletRequest request) {

		boolean didSucceed = false;
		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();
		// Rename works on exactly one item; the other counts record an error and still return
		// true.
		if (checkedFileKeys.length == 1) {
			fileOperationsForm.setChangingName(true);
			List wmNodeToRename =
				wmNodesForCheckedFileKeys(checkedFileKeys, request);
			List wmKeyToRename = wmKeysForWmNodes(wmNodeToRename);
			if (log.isDebugEnabled())
				log.debug(
					"SETTING foForm._changeKey : "
						+ ((WmKey) wmKeyToRename.get(0)).fetchIdAsString());

			fileOperationsForm.setChangeKey((WmKey) wmKeyToRename.get(0));
			// The temporary name is seeded with the key's id string, not with the item's current
			// name.
			fileOperationsForm.setTempChangeName(
				((WmKey) wmKeyToRename.get(0)).fetchIdAsString());
			if (log.isDebugEnabled())
				log.debug(
					"SET tempChangteName : "
						+ fileOperationsForm.getTempChangeName());
		} else if (checkedFileKeys.length == 0) {
			createAndSaveActionError(
				"browse.error.fileops.zeroselectednodes",
				new String[] { "change name" },
				request);
		} else {
			createAndSaveActionError(
				"browse.error.fileops.singlenodeoperation",
				new String[] { "change name" },
				request);
		}

		didSucceed = true;
		return didSucceed;
	}
	/**
	 * Method to commit ownership changes made to the objects through the
	 * permissions page.
	 * @param pmBean
	 * @param request
	 * @return
	 */
	private boolean commitChangeOwnershipOperation(
		PermissionsBean pmBean,
		HttpServletRequest request) {

		// Every node in the bean's document list is given to the owner whose id was chosen, then
		// the bean and tree are reloaded and the edit views hidden. It stops at the first node
		// whose change fails; earlier nodes keep their new owner.
		String userName = request.getUserPrincipal().getName();
		WmUserKey currentUserKey = new WmUserKey(userName);

		//get the new owner's display name from the available grantes list (of type = OWNER)
		String newOwnerId = pmBean.getSelectedGranteeForOwnership();
		// Returns null when no OWNER grantee has the selected id; that null is passed to
		// changeOwner as is.
		String newOwnerName = getSuggestedOwnerName(pmBean, newOwnerId);
		
		ArrayList nodeList = pmBean.getDocumentList();
		Iterator i = nodeList.iterator();
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");		
		boolean isAdmin = false;
		if (pvBean.isCanAdminDocuments()) isAdmin = true;
		while (i.hasNext()) {
			WmNode wmNode = (WmNode)i.next();
			WmKey key = wmNode.getKey();
			try {
				FOLDER_MANAGER.changeOwner(key, newOwnerName, currentUserKey, isAdmin);
			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.commitChangeOwnerOperation(...) - failed _folderManager.changeOwner(...) due to following JAM exception:\n", e);
				createAndSaveActionError(e, request);
				return false;
			}
		}

		//refresh the permissions bean.
		FileOperationsForm fileOpsForm =
			(FileOperationsForm) request.getSession().getAttribute("browseFileOpsBean");
		WmUserKey userKey = new WmUserKey(userName);
		TreeViewBean treeViewBean = (TreeViewBean) request.getSession().getAttribute("treeviewBean");
		
		try {
			// Rebuilds this same pmBean from freshly fetched permissions for the keys still
			// checked on the browse form.
			reInitializePermissionsBean(fileOpsForm, userKey, pmBean, request);
		} catch (LocalizedException e) {
			log.error(
				"FileOperationsAction.commitChangeOwnerOperation(...) - failed _folderManager.changeOwner(...) due to following JAM exception:\n", e);
			createAndSaveActionError(e, request);
			return false;
		}
		
		//refresh the file tree
		refreshDocTree(request.getSession(), request);
		
		//hide the edit permissions page
		pmBean.setEditOwnership(false);	
		pmBean.setEditPermissions(false);
		pmBean.setShowAddGrantees(false);
		// reset runs after re-initialisation and before the forward name is set, so the forward
		// set on the next line is what remains on the matrix.
		pmBean.reset();	
		pmBean.getPermissionsMatrix().setForwardActionName("browse");
			
		return true;
	}
	
	/**
	 * Reads the checked keys from the session's browse form, fetches fresh holders for the
	 * matching nodes, and feeds them to initializePermissionsBeanAndMatrix on the existing bean.
	 */
	private void reInitializePermissionsBean(FileOperationsForm fileOpsForm, WmUserKey userKey, PermissionsBean pmBean, HttpServletRequest request) throws LocalizedException {
		WmFolderManager wmFM = WmFolderManagerImpl.getInstance();

		//get a fresh list of permissions for the selected document
		String[] checkedFileKeys = fileOpsForm.getCheckedFileKeys();
		List wmNodes = wmNodesForCheckedFileKeys(checkedFileKeys, request);
		List userList = getUsers(request);
		List groupList = getGroups(request);
		HashMap permissionsHash = wmFM.getPermissions(wmKeysForWmNodes(wmNodes), userKey);
		
		initializePermissionsBeanAndMatrix(pmBean, permissionsHash, userList, groupList, request);		
	}
	
	/**
	 * Compares each OWNER grantee's numeric id as a string: id 42 becomes "42", which matches a
	 * newOwnerId of "42". The first match wins; null is returned when none matches.
	 */
	private String getSuggestedOwnerName(PermissionsBean pmBean, String newOwnerId) {
		List allOwners = pmBean.getAvailableGranteesOfType("OWNER");
		String newOwnerName = null;
		Iterator i = allOwners.iterator();
		while (i.hasNext()) {
			WmUser wmUser = (WmUser)i.next();
			if ((""+wmUser.getId()).equals(newOwnerId) ) {
				newOwnerName = wmUser.getName();
				break;
			}
		}
      return newOwnerName;  	
	}
	
	private boolean commitChangeNameOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {

		boolean didSucceed = false;
		// A null change name throws here before any lookup; the change key must also be set, or
		// fetchIdAsString below throws.
		String newName = fileOperationsForm.getChangeName().trim();
		WmKey wmKey = fileOperationsForm.getChangeKey();
		String[] keyArray = new String[] { wmKey.fetchIdAsString()};
		// The key is looked up again among the selected node's children, so a rename goes ahead
		// only while the item is still listed there.
		List docsToChange = wmNodesForCheckedFileKeys(keyArray, request);
		if (docsToChange != null && docsToChange.size() == 1) {
			if (log.isDebugEnabled()) {
				log.debug(
					"GET tempChangeName : "
						+ fileOperationsForm.getTempChangeName());
				log.debug(
					"COMMITTING name change for foForm._changeKey : "
						+ fileOperationsForm
							.getChangeKey()
							.fetchIdAsString());
			}
			PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");		
			boolean isAdmin = false;
			if (pvBean.isCanAdminDocuments()) isAdmin = true;
					
			try {
				// Renames the folder entry as the current user with the admin flag; only this call
				// sets didSucceed.
				FOLDER_MANAGER.rename(wmKey, newName, userKey, isAdmin);
				didSucceed = true;
			} catch (LocalizedException e) {
				// Only a LocalizedException clears the checkboxes and the pending rename; the
				// generic catch below leaves both in place.
				fileOperationsForm.setCheckedFileKeys(new String[0]);
				resetChange(fileOperationsForm);

				log.error(
					"FileOperationsAction.commitChangeNameOperation(...) - failed FOLDER_MANAGER.createFolder(...) due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during add!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
			
			// This step runs only when the rename succeeded. A matching report definition or template
			// record is renamed only when the current browse node is named exactly "Report
			// Definitions" or "Report Templates". Any other node name changes only the folder
			// entry.
			try {
				BrowseBean brBean = (BrowseBean)request.getSession().getAttribute("browsePageBean");
				brBean.setContextPath(request.getContextPath());
				String documentType = brBean.getCurrentNode().getName();
				// The report definition session is created even when the rename failed; errors
				// from creating it are caught by the same handlers.
				WmReportDefinitionSession reportDefinitionSession = SessionHelper.createReportDefinitionSession();								
				if(didSucceed && documentType.equals("Report Definitions"))
					reportDefinitionSession.renameReportDefinition(wmKey.getId(), newName);
				else if(didSucceed && documentType.equals("Report Templates"))
					reportDefinitionSession.renameReportTemplate(wmKey.getId(), newName);
			}
			catch(LocalizedException e) {
				log.error("LocalizedException - Rename operation failed during update of XML definition in database. :\n", e);
				createAndSaveActionError(e, request);
			}			
			catch(RemoteException e) {
				log.error("RemoteException - " + e.getMessage());			
				createAndSaveActionError("browse.error.updateXmlInDatabaseAfterRename", request);								
			}		
			
			if (didSucceed) {
				TreeViewBean tvBean =
					(TreeViewBean) request.getSession().getAttribute("treeviewBean");
				try {
					// refresh the document tree and set it back on the bean
					tvBean.getDocumentTree().refresh();

					tvBean.setDocumentTree(tvBean.getDocumentTree());
				} catch (LocalizedException le) {
					log.error("encountered following JAM exception:\n", le);
					createAndSaveActionError(le, request);
				} catch (Exception e) {
					log.error("encountered unknown exception while refreshing tree");
					createAndSaveActionError(
						"browse.error.failedtoloadtree",
						new String[] { tvBean.getDocumentTree().getName()},
						request);
				}

				// The pending rename is cleared only after a successful rename, after the tree
				// refresh.
				resetChange(fileOperationsForm);
			}
		} else {
			createAndSaveActionError(
				"general.localizedexception",
				new String[] { "Failed to load document for name change." },
				request);
		}

		return didSucceed;
	}

	/**
	 * Clears the pending rename: no key, empty name, and the changing flag off. Used by cancel, by
	 * a failed rename and by a successful rename.
	 */
	private void resetChange(FileOperationsForm fileOperationsForm) {
		fileOperationsForm.setChangeKey(null);
		fileOperationsForm.setChangeName("");
		fileOperationsForm.setChangingName(false);
	}

	/**
	 * Prepares the publish page for the checked items in several steps. It builds a destination
	 * chooser with no excluded folders and the public-override option, fetches users, groups and
	 * the items' permissions, and stores a new editable PermissionsBean whose callback class is
	 * PublishAction. It then fills the session MoveForm and sets the "browsePublish" flag,
	 * returning false at the first failing step.
	 */
	private boolean performPublishOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request) {

		boolean didSucceed = false;
		if (log.isDebugEnabled()) {
			log.debug("The PUBLISH operation is not implemented");
		}

		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();

		if (checkedFileKeys.length < 1) {
			createAndSaveActionError(
				"browse.error.fileops.zeroselectednodes",
				new String[] { "publish" },
				request);
			return didSucceed;
		}

		// The MoveForm must already be in the session; it is populated only at the end, after
		// every lookup has succeeded.
		MoveForm moveForm =
			(MoveForm) request.getSession().getAttribute("browseMoveForm");

		List wmNodesToMove =
			wmNodesForCheckedFileKeys(checkedFileKeys, request);
		List wmKeysToMove = wmKeysForWmNodes(wmNodesToMove);

		MoveDestinationSelect moveDestinationSelect = null;
		// no folders are excluded from the destination options when publishing
		List wmNodesToExclude = new ArrayList();

		if (log.isDebugEnabled())
			log.debug(
				".performPublish...\nwmNodesToMove : "
					+ wmNodesToMove
					+ "\nwmKeysToMove : "
					+ wmKeysToMove);
		try {

			PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");			
			moveDestinationSelect =
				new MoveDestinationSelect(
					userKey,
					wmNodesToExclude,
					MoveDestinationSelect.DESTINATION_FOLDER_PUBLIC_OVERRIDE,
					pvBean);

		} catch (RemoteException e) {
			log.error("Got a RemoteException during move!", e);
			createAndSaveActionError("browse.error.remoteexception", request);
			return false;
		} catch (BadKeyException e) {
			log.error("Got a BadKeyException during move!", e);
			createAndSaveActionError("browse.error.badkeyexception", request);
			return false;
		} catch (Exception e) {
			// An unexpected error here is recorded but does not return, so the method carries on
			// with moveDestinationSelect still null.
			log.error(
				"Got a " + e.getClass().getName() + " during move!",
				e);
			createAndSaveActionError(
				"general.error.jamlayer.unknownexception",
				request);
		}

		WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
		List userList = null;
		List groupList = null;
		try {
			userList = getUsers(request);
			groupList = getGroups(request);
		} catch (LocalizedException e) {
			log.error(
				"FileOperationsAction.performPublishOperation(...) - failed due to following JAM exception:\n",
				e);
			createAndSaveActionError(e, request);
			return didSucceed;
		} catch (Exception e) {
			log.error(
				"Got a "
					+ e.getClass().getName()
					+ " during move!",
				e);
			createAndSaveActionError(
				"general.error.jamlayer.unknownexception",
				request);
			return didSucceed;
		}

		HashMap permissionsHash = null;

		if (wmFM != null) {
			try {
				permissionsHash =
					wmFM.getPermissions(
						wmKeysForWmNodes(wmNodesToMove),
						userKey);
				if (log.isDebugEnabled())
					log.debug("Our WmCache permissions hash" + permissionsHash);
				didSucceed = true;
			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.performPublishOperation(...) - failed due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during move!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
		} else {
			log.error(
				"Unable to grab shared instance of WmCache : permissions data unavailable!");
			createAndSaveActionError(
				"browse.error.nowmcachefound",
				request);
		}

		if (!didSucceed)
			return didSucceed;

		PermissionsBean pmBean = new PermissionsBean();

		// Stuff the permissions bean into session scope:
		request.getSession().setAttribute("permissionsBean", pmBean);
		initializePermissionsBeanAndMatrix(
			pmBean,
			permissionsHash,
			userList,
			groupList,
			request);
		// The document list is the same list as the secured objects, so later ownership changes
		// apply to every published item.
		pmBean.setDocumentList(pmBean.getSecuredObjects());

		if (pmBean.getSecuredObjects().size() > 0) {
			if (log.isDebugEnabled())
				log.debug("WE'LL CREATE OUR UNIQUE GRANTEE LIST");
			pmBean.createUniqueGranteesForDocumentList(
				pmBean.getSecuredObjects());
		}

		// Configure the permissions bean:
		pmBean.setViewPermissions(true);
		pmBean.setEditPermissions(true);
		pmBean.setShowAddGrantees(true);
		pmBean.setShowNavPersistButtons(false);
		pmBean.setShowSecuredObjectsList(false);
		pmBean.setPermissionsCallbackClass(
			"com.jalnorex.prospect.web.struts.browse.fileops.PublishAction");

		// Do some often-needed default configuration:
		ArrayList granteeTypes = pmBean.getGranteeTypes();
		if (granteeTypes != null && granteeTypes.size() > 0)
			pmBean.setSelectedGranteeType((String) granteeTypes.get(0));
		// Checkboxes are pre-filled only when all selected items share identical permissions;
		// otherwise the grid starts empty.
		if (pmBean
			.getPermissionsMatrix()
			.securedObjectsHaveSamePermissions(pmBean.getSecuredObjects()))
			pmBean
				.prepopulateCheckedPrivilegeGranteesArrayListsForSelectedDocuments();
		pmBean.getPermissionsMatrix().setForwardActionName("browse");
		// get(0) requires at least one secured object; they come from the keys of the fetched
		// permissions map.
		pmBean.setSelectedDocument(
			pmBean.getPermissionsMatrix().getSecuredObjects().get(0));

		// Populate the MoveForm for the publish page
		moveForm.setUserKey(userKey);
		moveForm.setWmKeysToMove(wmKeysToMove);
		moveForm.setTreeNodesToMove(wmNodesToMove);
		moveForm.setMoveDestinationSelect(moveDestinationSelect);
		moveForm.setFileOperationsForm(fileOperationsForm);
		request.getSession().setAttribute("browsePublish", "browsePublish");
		
		return true;
	}

	/**
	 * Opens the read-only permissions view. With useFileOpsForm true the nodes come from the
	 * checked keys; with false they are copied from the session's current permissionsBean, which
	 * is how savePermissionsCallback refreshes the view. On success a new PermissionsBean replaces
	 * the "permissionsBean" session attribute.
	 */
	private boolean performPermissionsOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request,
		boolean useFileOpsForm) {

		if (log.isDebugEnabled())
			log.debug("Performing PERMISSIONS operation");
		HttpSession ses = null;
		PermissionsBean pmBean = null;
		boolean didSucceed = false;

		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();

		// The empty-selection check applies only in form mode; in callback mode the checked keys
		// are read but ignored.
		if (checkedFileKeys.length < 1 && useFileOpsForm) {
			if (log.isDebugEnabled())
				log.debug("No files were selected for viewing permissions.");

			createAndSaveActionError(
				"browse.error.fileops.zeroselectednodes",
				new String[] { "view permissions" },
				request);
			return didSucceed;
		}

		WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
		List userList = null;
		List groupList = null;
		// If fetching users or groups fails, the error is recorded but the method carries on, and
		// the lists stay null when they reach initializePermissionsBeanAndMatrix.
		try {
			userList = getUsers(request);
			groupList = getGroups(request);
		} catch (LocalizedException e) {
			log.error(
				"FileOperationsAction.performPermissionsOperation(...) - failed due to following JAM exception:\n",
				e);
			createAndSaveActionError(e, request);
		} catch (Exception e) {
			log.error(
				"Got a "
					+ e.getClass().getName()
					+ " during move!",
				e);
			createAndSaveActionError(
				"general.error.jamlayer.unknownexception",
				request);
		}

		List nodeList = null;

		HttpSession session = request.getSession();

		if (useFileOpsForm) {
			ses = session;
			nodeList = wmNodesForCheckedFileKeys(checkedFileKeys, request);
		} else {
			// Callback mode relies on an existing session and bean; the secured objects are copied
			// into a new list before the bean is replaced below.
			ses = request.getSession(false);
			pmBean =
				(PermissionsBean) ses.getAttribute("permissionsBean");
			ArrayList documentList = pmBean.getSecuredObjects();
			nodeList = new ArrayList();
			for (int idx = 0; idx < documentList.size(); idx++) {
				nodeList.add(documentList.get(idx));
			}
		}

		HashMap permissionsHash = null;

		if (wmFM != null) {
			try {
				permissionsHash =
					wmFM.getPermissions(
						wmKeysForWmNodes(nodeList),
						userKey);
				if (log.isDebugEnabled())
					log.debug("Our WmCache permissions hash :\n");
				// This loop walks every holder only to write debug lines; it changes nothing.
				Iterator pmIt = permissionsHash.keySet().iterator();
				while (pmIt.hasNext()) {
					Object node = pmIt.next();
					List pms = (List)permissionsHash.get(node);
					if (log.isDebugEnabled())
						log.debug("Sanity check FOR OBJECT : " + node.toString());
					for (int idx=0; idx < pms.size(); idx++) {
						WmPermissionHolder ph = (WmPermissionHolder)pms.get(idx);
						if (log.isDebugEnabled())
							log.debug("A PMH\n\tGrantee : " + ph.getGranteeObject().toString() + "\n\tType : " + ph.getType() + "\n\tRead : " + ph.getRead() + "\n\tWrite : " + ph.getWrite() + "\n\tState : " + ph.getState());
					}
				}
				
				didSucceed = true;
			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.performPermissionsOperation(...) - failed due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during move!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
		} else {
			log.error(
				"Unable to grab shared instance of WmCache : permissions data unavailable!");
			createAndSaveActionError(
				"browse.error.nowmcachefound",
				request);
		}

		if (!didSucceed)
			return didSucceed;

		// A fresh bean is built each time, so no grantee or permission data carries over from the
		// previous bean.
		pmBean = new PermissionsBean();

		// Stuff the permissions bean into session scope:
		ses.setAttribute("permissionsBean", pmBean);

		initializePermissionsBeanAndMatrix(
			pmBean,
			permissionsHash,
			userList,
			groupList,
			request);

		// Configure the permissions bean:
		pmBean.setViewPermissions(true);
		pmBean.setPermissionsCallbackClass(
			this.getClass().getName());

        pmBean.getPermissionsMatrix().setForwardActionName("browse");
		pmBean.setSelectedDocument(
			pmBean
				.getPermissionsMatrix()
				.getSecuredObjects()
				.get(0));
		return didSucceed;
	}



	/**
	 * Mirrors performPermissionsOperation but builds an AutoPurgeForm stored under
	 * "autoPurgeBean", and it also fills the form's retention settings for each folder. In form
	 * mode only folder children are matched, so a selection made only of documents stops with
	 * "autopurge.notfoldertypes".
	 */
	private boolean performAutoPurgeOperation(
		FileOperationsForm fileOperationsForm,
		WmUserKey userKey,
		HttpServletRequest request,
		boolean useFileOpsForm) {

		if (log.isDebugEnabled())
			log.debug("Performing Auto purge operation");
		HttpSession ses = null;
		AutoPurgeForm apBean = null;
		boolean didSucceed = false;

		String[] checkedFileKeys = fileOperationsForm.getCheckedFileKeys();

		if (checkedFileKeys.length < 1 && useFileOpsForm) {
			if (log.isDebugEnabled())
				log.debug("No files were selected for viewing auto purge settings.");

			createAndSaveActionError(
				"autopurge.zeroselectednodes",
				new String[] { "view auto purge settings" },
				request);
			return didSucceed;
		}

		WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
		List userList = null;
		List groupList = null;
		try {
			userList = getUsers(request);
			groupList = getGroups(request);
		} catch (LocalizedException e) {
			log.error(
				"FileOperationsAction.performAutoPurgeOperation(...) - failed due to following JAM exception:\n",
				e);
			createAndSaveActionError(e, request);
		} catch (Exception e) {
			log.error(
				"Got a "
					+ e.getClass().getName()
					+ " during move!",
				e);
			createAndSaveActionError(
				"general.error.jamlayer.unknownexception",
				request);
		}

		List nodeList = null;

		if (useFileOpsForm) {
			ses = request.getSession();
			// Uses the folder matcher even when the selected node is virtual, so checked documents
			// never produce entries here.
			nodeList = wmNodesForFoldersForCheckedFileKeys(checkedFileKeys, request);
			if(nodeList.size() == 0)
			{
				if (log.isDebugEnabled())
					log.debug("Files selected for viewing auto purge settings were not folder type.");

				createAndSaveActionError(
					"autopurge.notfoldertypes",
					new String[] { "view auto purge settings" },
					request);
				return didSucceed;				
			}
		} else {
			ses = request.getSession(false);
			apBean =
				(AutoPurgeForm) ses.getAttribute("autoPurgeBean");
			ArrayList documentList = apBean.getSecuredObjects();
			nodeList = new ArrayList();
			for (int idx = 0; idx < documentList.size(); idx++) {
				nodeList.add(documentList.get(idx));
			}
		}

		HashMap permissionsHash = null;

		if (wmFM != null) {
			try {
				permissionsHash =
					wmFM.getPermissions(
						wmKeysForWmNodes(nodeList),
						userKey);
				if (log.isDebugEnabled())
					log.debug("Our WmCache permissions hash :\n");
				Iterator pmIt = permissionsHash.keySet().iterator();
				while (pmIt.hasNext()) {
					Object node = pmIt.next();
					List pms = (List)permissionsHash.get(node);
					if (log.isDebugEnabled())
						log.debug("Sanity check FOR OBJECT : " + node.toString());
					for (int idx=0; idx < pms.size(); idx++) {
						WmPermissionHolder ph = (WmPermissionHolder)pms.get(idx);
						if (log.isDebugEnabled())
							log.debug("A PMH\n\tGrantee : " + ph.getGranteeObject().toString() + "\n\tType : " + ph.getType() + "\n\tRead : " + ph.getRead() + "\n\tWrite : " + ph.getWrite() + "\n\tState : " + ph.getState());
					}
				}
				
				didSucceed = true;
			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.performAutoPurgeOperation(...) - failed due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during move!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
		} else {
			log.error(
				"Unable to grab shared instance of WmCache : permissions data unavailable!");
			createAndSaveActionError(
				"browse.error.nowmcachefound",
				request);
		}

		if (!didSucceed)
			return didSucceed;

		apBean = new AutoPurgeForm();

		// Stuff the auto purge bean into session scope:
		ses.setAttribute("autoPurgeBean", apBean);

		initializeAuotPurgeBeanAndMatrix(
			apBean,
			permissionsHash,
			userList,
			groupList,
			request);
			
		setAutoPerge(apBean, request);
		printAutoPurge(apBean);

		// Configure the auto purge bean:
		apBean.setViewPermissions(true);
		apBean.setPermissionsCallbackClass(
			this.getClass().getName());

		apBean.getPermissionsMatrix().setForwardActionName("browse");
		// Unlike the permissions view, the first object is selected only when at least one exists.
		if (apBean.getPermissionsMatrix().getSecuredObjects().size() > 0) {
			apBean.setSelectedDocument(
				apBean
					.getPermissionsMatrix()
					.getSecuredObjects()
					.get(0));
		}
		return didSucceed;
	}

	/**
	 * Builds one AutoPurgeSettings per secured node whose type is "Folder". Keys use the index
	 * over all secured objects, so with a document at index 0 and a folder at index 1 the folder's
	 * key is "Key1". Folders owned by the current user (case-insensitive, owner trimmed) take
	 * their retention values from the document manager; others take them from the node's
	 * properties. Each path is "/users/" plus the folder's path.
	 */
	private void setAutoPerge(AutoPurgeForm apBean, HttpServletRequest request) {
		ArrayList securedObjList = apBean.getSecuredObjects();
		ArrayList autoPurgeList = new ArrayList();		

		if (securedObjList == null) {
			return;
		}
		
		DocumentManager dm = SessionHelper.createDocumentManagerSession();
		String user = request.getUserPrincipal().getName();

		for (int idx = 0; idx < securedObjList.size(); idx++) {
			WmNode aNode = (WmNode)securedObjList.get(idx);
			if ("Folder".equals(aNode.getType())) {
				Properties p = aNode.getProperties();
				AutoPurgeSettings aps = new AutoPurgeSettings();
				aps.setKey("Key"+Integer.toString(idx));
				aps.setFolderName(aNode.getName());
				aps.setOwner(p.getProperty("owner"));

				//only the owner's folders are read from the document manager; others use the node properties
				if(user.equalsIgnoreCase(aps.getOwner().trim())) 
				{
					updateAutoPurgeBean(dm, aps, aNode.getName(), "/users/" + ((WmFolderImpl)aNode).getPath(), request);
				} else 
				{				
					if(log.isDebugEnabled())  
						log.debug("user="+user + "   owner=" + aps.getOwner().trim());
					aps.setInheritRetention(p.getProperty("inheritRetention"));
					aps.setRetainFolder(p.getProperty("retainFolder"));
					// An empty retainDays property is shown as "retain forever"; a missing one
					// stays null because "".equals(null) is false.
					aps.setRetentionDays(
						"".equals(p.getProperty("retainDays"))?
						"retain forever":
						p.getProperty("retainDays"));
				}
				
				aps.setPath("/users/" + ((WmFolderImpl)aNode).getPath());
				
				autoPurgeList.add(aps);
			}
		}

		apBean.setAutoPurgeList(autoPurgeList);
	}

	/**
	 * Fetches the folder's details without properties or ACLs and copies its retention values onto
	 * aps. When the lookup fails, the error is recorded and aps keeps whatever values it had.
	 */
	private void updateAutoPurgeBean(DocumentManager dm, AutoPurgeSettings aps, String name, String path, HttpServletRequest request) {
		DocumentId dn = new DocumentId();
		dn.setName(name);
		dn.setPath(path);
		Folder fd = null;

		try {
			boolean includeProperties = false;
			boolean includeACLs = false;

			fd = dm.getFolderDetails(dn, includeProperties, includeACLs);
		} catch (RemoteException e) {
			log.error("RemoteException while getting folder details!", e);
			createAndSaveActionError("browse.error.remoteexception", request);

		}  catch (LocalizedException e) {
			log.error("encountered following JAM exception:\n", e);
			createAndSaveActionError(e, request);
		}
		if (fd == null) {
			return;
		}
		
		aps.setInheritRetention(fd.isInheritRetention() ? "Y" : "N");
		aps.setRetainFolder(fd.isRetainFolder() ? "Y" : "N");
		// A retention of -1 days is shown as "retain forever"; any other count is shown as its
		// number, e.g. 30 becomes "30".
		aps.setRetentionDays(fd.getRetentionDays() == -1 ? "retain forever" : Integer.toString(fd.getRetentionDays()));
		if(log.isDebugEnabled())
			log.debug("folder name="+dn.getName()+"  path="+dn.getPath()+ "  inheritParent="+fd.isInheritRetention()+"  retainFolder="+fd.isRetainFolder() + "  retainDays="+fd.getRetentionDays());

	}

	private void printAutoPurge(AutoPurgeForm apBean)
	{
		// Writes each entry's fields at debug level, then sets the same list back on the form.
		ArrayList autoPurgeList = apBean.getAutoPurgeList();

		if(autoPurgeList == null)
			return;
		AutoPurgeSettings aps;
		if(log.isDebugEnabled())	
		{
			for(int i=0; i<autoPurgeList.size(); i++)
			{
				aps =(AutoPurgeSettings)autoPurgeList.get(i);
				log.debug("Key:"+aps.getKey());
				log.debug("folder path:"+aps.getPath());
				log.debug("folder Name:"+aps.getFolderName());
				log.debug("owner:"+aps.getOwner());
				log.debug("inheritRetention:"+aps.getInheritRetention());
				log.debug("retainFolder:"+aps.getRetainFolder());
				log.debug("retentionDays:"+aps.getRetentionDays());
			}
		}
		apBean.setAutoPurgeList(autoPurgeList);
	}

	/**
	 * Fills the auto purge form's matrix just as initializePermissionsBeanAndMatrix fills a
	 * permissions bean, except that the first display key is "key.idAsString".
	 */
	private void initializeAuotPurgeBeanAndMatrix(AutoPurgeForm apBean, HashMap permissionsList, List userList, List groupList, HttpServletRequest request) {
		Set securedObjSet = permissionsList.keySet();
		// The secured objects follow the HashMap's key order, so which node becomes the selected
		// document is not fixed by the order of the input.
		ArrayList securedObjList = new ArrayList(securedObjSet);
		ArrayList canEditList = new ArrayList();
		WmUserKey userKey = new WmUserKey(request.getUserPrincipal().getName());

		if (log.isDebugEnabled())
			log.debug(
				"initializing PMs for user : "
					+ request.getUserPrincipal().getName());

		PermissionsMatrix theMatrix = apBean.getPermissionsMatrix();
		theMatrix.addGranteeType("GROUP");
		theMatrix.addGranteeType("USER");
		theMatrix.addGranteeType("OWNER");

		ArrayList availablePms = new ArrayList();
		Map rPermission = createReadPermission();
		theMatrix.addAvailablePermission(rPermission);
		Map wPermission = createWritePermission();
		theMatrix.addAvailablePermission(wPermission);

		// Every user is offered twice, as a USER grantee and as an OWNER grantee; groups are
		// offered only as GROUP.
		for (int idx = 0; idx < userList.size(); idx++) {
			WmUser aUser = (WmUser) userList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding USER grantee:\n" + aUser.toString());
			apBean.addAvailableGranteeOfType(
				aUser,
				"USER");
		}

		for (int idx = 0; idx < userList.size(); idx++) {
			WmUser aUser = (WmUser) userList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding OWNER grantee:\n" + aUser.toString());
			apBean.addAvailableGranteeOfType(
				aUser,
				"OWNER");
		}

		for (int idx = 0; idx < groupList.size(); idx++) {
			WmGroup aGroup = (WmGroup) groupList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding GROUP grantee:\n" + aGroup.toString());
			apBean.addAvailableGranteeOfType(
				aGroup,
				"GROUP");
		}

		for (int idx = 0; idx < securedObjList.size(); idx++) {

			WmNode aNode = (WmNode) securedObjList.get(idx);
			List pmHolderList = (List) permissionsList.get(aNode);
			Iterator pmListIt = pmHolderList.iterator();
			while (pmListIt.hasNext()) {
				WmPermissionHolder aPH = (WmPermissionHolder) pmListIt.next();

				// Holders of type "owner" or "user" go in the USER column and "primary group" or
				// "group" go in GROUP; holders of any other type are left out of the matrix.
				if ((aPH.getType().equals("owner"))
					|| (aPH.getType().equals("user"))) {
					if (aPH.getRead() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							rPermission,
							aPH.getGranteeObject(),
							"USER",
							aNode,
							true);
					}
					if (aPH.getWrite() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							wPermission,
							aPH.getGranteeObject(),
							"USER",
							aNode,
							true);
					}
				} else if (
					(aPH.getType().equals("primary group"))
						|| (aPH.getType().equals("group"))) {
					if (aPH.getRead() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							rPermission,
							aPH.getGranteeObject(),
							"GROUP",
							aNode,
							true);
					}
					if (aPH.getWrite() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							wPermission,
							aPH.getGranteeObject(),
							"GROUP",
							aNode,
							true);
					}
				}
			}

			try {
				HttpSession ses = request.getSession();
				PrivilegesBean pvBean = (PrivilegesBean) ses.getAttribute("corePrivileges");		
				boolean isAdmin = false;
				if (pvBean.isCanAdminDocuments()) isAdmin = true;

				if (log.isDebugEnabled()) {
					log.debug(
						"For WmNode : "
							+ aNode.getName()
							+ "\ncanEditPermissions : "
							+ aNode.canEditPermissions(userKey));
				}
				// Document admins may edit every node; others may edit only where the node grants
				// it to them. A Boolean is added only when this check completes.
				if (isAdmin || aNode.canEditPermissions(userKey)) {
					canEditList.add(Boolean.TRUE);
				} else {
					canEditList.add(Boolean.FALSE);
				}

			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.initializeAutoPurgeFormAndMatrix(...) - failed due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during move!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
		}

		// The AutoPurgeBean
		apBean.setSecuredObjects(securedObjList);
		apBean.setCanEditObjects(canEditList);

		List displayKeys = new ArrayList();
		displayKeys.add("key.idAsString");
		displayKeys.add("name");
		displayKeys.add("properties.owner");
		apBean.setObjectDisplayKeys(displayKeys);
		apBean.setIdKey("key.id");
		apBean.setLinkKey("name");
		apBean.setOwnerKey("properties.owner");

		// HashMap form-specific keys:
		apBean.setTypeIdKey("ID");
		apBean.setGranteeIdKey("idAsString");
		apBean.setGranteeDisplayKey("name");

		apBean.setOriginalPermissionsHolder(permissionsList);
	}

	/**
	 * Turns a node-to-holders map into the permissions bean's matrix. It registers the three
	 * grantee types and the READ/WRITE permissions, offers every user as USER and OWNER and every
	 * group as GROUP, and marks each holder's read and write flags. It records per node whether
	 * the current user may edit, and keeps the original map for savePermissionsCallback to diff
	 * against.
	 */
	private void initializePermissionsBeanAndMatrix(PermissionsBean pmBean, HashMap permissionsList, List userList, List groupList, HttpServletRequest request) {
		Set securedObjSet = permissionsList.keySet();
		ArrayList securedObjList = new ArrayList(securedObjSet);
		ArrayList canEditList = new ArrayList();
		WmUserKey userKey = new WmUserKey(request.getUserPrincipal().getName());

		if (log.isDebugEnabled())
			log.debug("initializing PMs for user : "+ request.getUserPrincipal().getName());

		PermissionsMatrix theMatrix = pmBean.getPermissionsMatrix();
		theMatrix.addGranteeType("GROUP");
		theMatrix.addGranteeType("USER");
		theMatrix.addGranteeType("OWNER");

		ArrayList availablePms = new ArrayList();
		Map rPermission = createReadPermission();
		theMatrix.addAvailablePermission(rPermission);
		Map wPermission = createWritePermission();
		theMatrix.addAvailablePermission(wPermission);

		for (int idx = 0; idx < userList.size(); idx++) {
			WmUser aUser = (WmUser) userList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding USER grantee:\n" + aUser.toString());
			pmBean.addAvailableGranteeOfType(
				aUser,
				"USER");
		}

		for (int idx = 0; idx < userList.size(); idx++) {
			WmUser aUser = (WmUser) userList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding OWNER grantee:\n" + aUser.toString());
			pmBean.addAvailableGranteeOfType(
				aUser,
				"OWNER");
		}

		for (int idx = 0; idx < groupList.size(); idx++) {
			WmGroup aGroup = (WmGroup) groupList.get(idx);
			if (log.isDebugEnabled())
				log.debug("adding GROUP grantee:\n" + aGroup.toString());
			pmBean.addAvailableGranteeOfType(
				aGroup,
				"GROUP");
		}

		for (int idx = 0; idx < securedObjList.size(); idx++) {

			WmNode aNode = (WmNode) securedObjList.get(idx);
			List pmHolderList = (List) permissionsList.get(aNode);
			Iterator pmListIt = pmHolderList.iterator();
			while (pmListIt.hasNext()) {
				WmPermissionHolder aPH = (WmPermissionHolder) pmListIt.next();

				// The "owner" holder is entered as a USER grantee, so the owner's rights appear in
				// the same column as those of other users.
				if ((aPH.getType().equals("owner"))
					|| (aPH.getType().equals("user"))) {
					if (aPH.getRead() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							rPermission,
							aPH.getGranteeObject(),
							"USER",
							aNode,
							true);
					}
					if (aPH.getWrite() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							wPermission,
							aPH.getGranteeObject(),
							"USER",
							aNode,
							true);
					}
				} else if (
					(aPH.getType().equals("primary group"))
						|| (aPH.getType().equals("group"))) {
					if (aPH.getRead() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							rPermission,
							aPH.getGranteeObject(),
							"GROUP",
							aNode,
							true);
					}
					if (aPH.getWrite() == true) {
						theMatrix.addPermissionForGranteeOfTypeAndObject(
							wPermission,
							aPH.getGranteeObject(),
							"GROUP",
							aNode,
							true);
					}
				}
			}

			try {
				HttpSession ses = request.getSession();
				PrivilegesBean pvBean = (PrivilegesBean) ses.getAttribute("corePrivileges");				
				boolean isAdmin = false;
				if (pvBean.isCanAdminDocuments()) isAdmin = true;

				if (log.isDebugEnabled()) {
					log.debug(
						"For WmNode : "
							+ aNode.getName()
							+ "\ncanEditPermissions : "
							+ aNode.canEditPermissions(userKey));
				}
				// The edit flags are added in the same order as securedObjList, and the bean pairs
				// the two lists by position.
				if (isAdmin || aNode.canEditPermissions(userKey)) {
					canEditList.add(Boolean.TRUE);
				} else {
					canEditList.add(Boolean.FALSE);
				}

			} catch (LocalizedException e) {
				log.error(
					"FileOperationsAction.initializePermissionsBeanAndMatrix(...) - failed due to following JAM exception:\n",
					e);
				createAndSaveActionError(e, request);
			} catch (Exception e) {
				log.error(
					"Got a "
						+ e.getClass().getName()
						+ " during move!",
					e);
				createAndSaveActionError(
					"general.error.jamlayer.unknownexception",
					request);
			}
		}

		// The PermissionsBean
		pmBean.setSecuredObjects(securedObjList);
		pmBean.setCanEditObjects(canEditList);

		List displayKeys = new ArrayList();
		// These strings are property paths the permissions page resolves on each secured node to
		// show its id, name and owner.
		displayKeys.add("key.fetchIdAsString");
		displayKeys.add("name");
		displayKeys.add("properties.owner");
		pmBean.setObjectDisplayKeys(displayKeys);
		pmBean.setIdKey("key.id");
		pmBean.setLinkKey("name");
		pmBean.setOwnerKey("properties.owner");

		// HashMap form-specific keys:
		pmBean.setTypeIdKey("ID");
		pmBean.setGranteeIdKey("idAsString");
		pmBean.setGranteeDisplayKey("name");

		// savePermissionsCallback reads this map back with getOriginalPermissionsHolder and looks
		// up each secured node's list in it.
		pmBean.setOriginalPermissionsHolder(permissionsList);
	}

	/**
	 * Method to create a Map with all attributes associated with the
	 * string WRITE.
	 * @return
	 */
	private static Map createWritePermission() {
		// The result equals the WRITE map built by hand in savePermissionsCallback, so list
		// contains() checks match between them.
		String theType = "WRITE";
		return createPermission(theType);
		
	}

	/**
	 * Method to create a Map with all attributes associated with the
	 * string READ.
	 * @return
	 */
	private static Map createReadPermission() {
		// The result equals the READ map built by hand in savePermissionsCallback.
		String theType = "READ";
		return createPermission(theType);
	}
	
	/**
	 * Both ID and NAME hold the type string, e.g. "READ" gives {ID=READ, NAME=READ}; a new map is
	 * built on every call.
	 */
	private static Map createPermission(String type) {
		Map wPermission = new HashMap();		
		wPermission.put("ID", type);
		wPermission.put("NAME", type);
		return wPermission;		
	}
	
	/**
	 * Method to return the list of Wm Users.
	 * @param request
	 * @return
	 * @throws LocalizedException
	 */
	private List getUsers(HttpServletRequest request) throws LocalizedException {
		// Users with the show-all privilege get every user; everyone else gets the restricted list
		// for their own user name from corePrivileges.
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		WmFolderManager wmFM =
			WmFolderManagerImpl.getInstance();

		if (pvBean.isShowAllUsers()) {
			return wmFM.getUsers();
		} else {
			return wmFM.getRestrictedUsers(pvBean.getUserName());					
		}
	}

	/**
	 * Method to return the list of Wm Groups.
	 * @param request
	 * @return
	 * @throws LocalizedException
	 */
	private List getGroups(HttpServletRequest request) throws LocalizedException {
		// Applies the same show-all rule as getUsers, returning either every group or the
		// restricted list for the user's name.
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		WmFolderManager wmFM =
			WmFolderManagerImpl.getInstance();

		if (pvBean.isShowAllUsers()) {
			return wmFM.getGroups();
		} else {
			return wmFM.getRestrictedGroups(pvBean.getUserName());					
		}
	}

	/**
	 * Returns the fixed tab name "Browse" for this action.
	 */
	protected String getTabName() {
		return "Browse";
	}

}
