/*
 * Handles the save and cancel callbacks for publishing documents from the browse window. On save,
 * it reads the keys to move and the user key from a MoveForm held in the session and resolves the
 * destination folder from the "moveDestinationSelect" request parameter. It then publishes the
 * keys through the folder manager, with an admin flag taken from the session's PrivilegesBean.
 * Only after a successful publish does it build, for each secured object in the posted
 * PermissionsMatrix, a new permission-holder list from the original holders plus the matrix's
 * modified, removed and added maps, and pass that map to setPermissions. It then clears the
 * publish switch in the bean and the session and refreshes the document tree, recording any
 * failure as an action error; cancel only clears the session switch.
 */
package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmGroup;
import com.jalnorex.prospect.enterprise.folder.common.WmPermissionHolder;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.permissions.PermissionsMatrix;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.permissions.IPermissionsAction;
import com.jalnorex.prospect.web.struts.common.permissions.PermissionsBean;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class <code>PublishAction</code> is the event processor for the
 * publishing operations in the documents window.
 * @see IPermissionsAction for the "callback" methods
 */
public class PublishAction extends com.jalnorex.prospect.web.struts.common.BaseAction
implements IPermissionsAction{

    /**
     * Folder manager singleton used for the publish call; the save callback fetches the same
     * singleton into a local variable for setPermissions.
     */
    private WmFolderManager _folderManager = WmFolderManagerImpl.getInstance();

    /**
     * Delegates to the dispatch of the super class.
     * @see BaseAction#dispatch
     */
    public ActionForward dispatch(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        // Returns whatever forward the superclass dispatch chooses, with no added behavior.
        return super.dispatch(mapping, form, request, response);
    }

/***************************** CALLBACK METHODS **********************************/
    /**
     * Publishes the keys stored in the move form to the selected destination
     * folder, then sets the permissions of the secured objects according to
     * the posted variables and saves them.
     */
    public boolean savePermissionsCallback(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {

        // The posted form must be a PermissionsBean; any other ActionForm type throws
        // ClassCastException here, before anything is published.
        PermissionsBean pmBean = (PermissionsBean) form;

        boolean didSucceed = false;

        if(log.isDebugEnabled()) {
            log.debug("entered .savePermissionsCallback...");
            log.debug("our selected dest folder = " +
                request.getParameter("moveDestinationSelect"));
            log.debug("MADE IT TO .savePermissionsCallback on PublishAction!");
        }

        PermissionsMatrix theMatrix = pmBean.getPermissionsMatrix();
        // The secured objects are cast to WmNode in the loop, and each node is also the key used
        // to look up its original holder list in the map below.
        ArrayList nodeList = theMatrix.getSecuredObjects();
        HashMap origPermissionsHolderList =
            (HashMap) pmBean.getOriginalPermissionsHolder();
        // The destination id comes from the request rather than from the MoveForm; it is checked
        // below and then used to select the matching option in the form's destination select.
        String selectDestId = request.getParameter("moveDestinationSelect");
        HashMap newPMHolderHash = new HashMap();

        // The session must already exist, because getSession(false) does not create one.
        HttpSession session = request.getSession(false);
        WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
        MoveForm moveForm = null;

        //get the MoveForm bean from the session so we can get
        //our form props wmKeysToMove and the target folder
        moveForm = (MoveForm) session.getAttribute("browseMoveForm");

        // A missing move form or an absent or empty destination id stops the callback before
        // publishing: one error is recorded and false is returned, so neither documents nor
        // permissions change.
        if (moveForm == null || selectDestId == null || selectDestId.equals("")) {
            createAndSaveActionError(
                "browse.error.publish.nomoveformfound",
                request);
            return false;
        }

        List wmKeysToMove = moveForm.getWmKeysToMove();
        WmUserKey userKey = moveForm.getUserKey();

        // The option is selected by id first so that getSelectedOptionObject returns the matching
        // entry, which is cast to WmFolder to get the target key.
        moveForm.getMoveDestinationSelect().setSelectedOptionValue(
            selectDestId);
        WmFolder targetFolder =
            (WmFolder) moveForm.getMoveDestinationSelect().getSelectedOptionObject();
        WmKey targetFolderKey = targetFolder.getKey();

        if (log.isDebugEnabled()) {
            log.debug(
                "JTM DEBUG: About to PUBLISH with arguments:\n"
                    + "wmKeysToMove="
                    + wmKeysToMove
                    + "\n"
                    + "targetFolder="
                    + targetFolder.getName()
                    + "\n"
                    + "userKey="
                    + userKey.getName());
        }

        try {

            // The PrivilegesBean must be stored in the session under "corePrivileges"; if it is
            // absent, the call below throws NullPointerException, which is caught and reported as
            // browse.error.nullpointerexception.
            PrivilegesBean pvBean =
                (PrivilegesBean) session.getAttribute("corePrivileges");

            boolean isAdmin = false;
            if (pvBean.isCanAdminDocuments()) {
                isAdmin = true;
            }
        //publish the key(s)
		_folderManager.publish(
			wmKeysToMove,
			targetFolderKey,
			userKey,
			isAdmin);

        // didSucceed becomes true only if publish returns without throwing; each catch records an
        // error and leaves it false.
        didSucceed = true;
		
        } catch (LocalizedException e) {
            if (log.isDebugEnabled()) {
                log.debug(
                    "PublishAction.savePermissionsCallback(...) - failed due "
                        + "to following JAM exception:\n",
                    e);
            }
            // A LocalizedException carries its own message, so it is passed straight to the action
            // error rather than mapped to a fixed key.
            createAndSaveActionError(e, request);
        } catch (NullPointerException e) {
            log.error("Got a NullPointerException during move!", e);
            createAndSaveActionError(
                "browse.error.nullpointerexception",
                request);
        } catch (Throwable e) {
            // Any other failure, including errors, is logged with its class name and shown to the
            // user as a generic unknown-exception message.
            log.error(
                "Got a " + e.getClass().getName() + " during move!",
                e);
            createAndSaveActionError(
                "general.error.jamlayer.unknownexception",
                request);
        }

        // Permission changes are applied only after a successful publish; a failed publish returns
        // false with its error already recorded.
        if(!didSucceed) return false;

        // These maps mirror one entry of a posted permission list, which has "ID" and "NAME" keys.
        // contains() below relies on HashMap equality, so a posted entry {ID=READ, NAME=READ}
        // matches rPermission, while an entry with extra or different keys matches neither map.
        HashMap wPermission = new HashMap();
        HashMap rPermission = new HashMap();
        rPermission.put("ID","READ");
        rPermission.put("NAME","READ");
        wPermission.put("ID","WRITE");
        wPermission.put("NAME","WRITE");

        for(int nodeIdx = 0; nodeIdx < nodeList.size(); nodeIdx++) {
            WmNode aNode = (WmNode)nodeList.get(nodeIdx);

            // Each secured node is expected to have an entry here, since the returned list is
            // iterated without a null check.
            List origPmHolderList = (List)origPermissionsHolderList.get(aNode);

            //We get the HashMap for our PermissionsMatrix Object
            //The object contains maps for added, removed and modified
            //permissions, keyed by grantee object.
            //PM = permissionHolder
            HashMap newPermissionsHash =
                theMatrix.getAddedModifiedRemovedListsForSecuredObject(aNode);

            // Any of the three maps may be null for a node, and each is checked for null before
            // use.
            HashMap addedPMs = (HashMap)newPermissionsHash.get("PM_ADDED_PMS");
            HashMap modifiedPMs =
                (HashMap)newPermissionsHash.get("PM_MODIFIED_PMS");
            HashMap removedPMs =
                (HashMap)newPermissionsHash.get("PM_REMOVED_PMS");



            // Holds the original holders in their original order, followed by the added ones; this
            // list becomes the node's entry in the map passed to setPermissions.
            ArrayList newPMHolderList = new ArrayList();

            Iterator origPMHListIt = origPmHolderList.iterator();
            //mark modified and removed PermissionHolders of origPMHolderList
            while(origPMHListIt.hasNext()) {
                WmPermissionHolder aPMH =
                    (WmPermissionHolder)origPMHListIt.next();
                Object granteeObject = aPMH.getGranteeObject();

                // Modified wins over removed: a grantee present in both maps is handled only as
                // modified, because of the else-if.
                if(modifiedPMs != null && modifiedPMs.get(granteeObject) != null) {
                    HashMap permissionsHash =
                        (HashMap)modifiedPMs.get(granteeObject);
                    // Read and write are replaced, not merged, from the posted list; for example,
                    // a list holding only the READ entry gives read true and write false, even if
                    // the holder had write before.
                    ArrayList pmsList =
                        (ArrayList)permissionsHash.get("PM_KEY_PM_LIST");
                    if(pmsList.contains(rPermission)) {
                        aPMH.setRead(true);
                    } else aPMH.setRead(false);
                    if(pmsList.contains(wPermission)) {
                        aPMH.setWrite(true);
                    } else aPMH.setWrite(false);
                    aPMH.setState(3);

                    if(log.isDebugEnabled()){

                        log.debug("\nNew Modified PermissionHolder : ");
                        log.debug("\nGranteeType : "
                                +aPMH.getType()+"\tfor granteeObj : "
                                +aPMH.getGranteeObject());

                        // The debug output assumes that "owner" and "user" grantees are WmUser
                        // objects and that every other type is a WmGroup.
                        if (aPMH.getType().equals("owner") ||
                            aPMH.getType().equals("user")) {
                             log.debug("\n\tId : " +
                                ((WmUser)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmUser)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead()+
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        } else {
                            log.debug("\n\tId : " +
                                ((WmGroup)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmGroup)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead() +
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        }
                    }

                } else if(removedPMs != null && removedPMs.get(granteeObject) != null) {
                    HashMap permissionsHash =
                        (HashMap)removedPMs.get(granteeObject);
                    // A removed holder keeps its current read and write flags; only its state
                    // changes, and it still goes into the new list.
                    aPMH.setState(2);

                    if(log.isDebugEnabled()){
                        log.debug("\nNew Removed PermissionHolder : ");
                        log.debug("\nGranteeType : "
                                +aPMH.getType()+"\tfor granteeObj : "
                                +aPMH.getGranteeObject());

                        if (aPMH.getType().equals("owner") ||
                            aPMH.getType().equals("user")) {
                             log.debug("\n\tId : " +
                                ((WmUser)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmUser)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead()+
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        } else {
                            log.debug("\n\tId : " +
                                ((WmGroup)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmGroup)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead() +
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        }
                    }

                }
                // Every original holder is added whether or not it was marked, so unmatched
                // originals are carried over unchanged.
                newPMHolderList.add(aPMH);
            }//while

            //finally add new ones
            if(addedPMs != null) {
                // Added grantees come from the map's key set, so their order in the new list
                // follows HashMap iteration and is not fixed.
                Iterator addedPMsIt = addedPMs.keySet().iterator();
                while(addedPMsIt.hasNext()) {

                    Object granteeObject = addedPMsIt.next();
                    HashMap permissionsHash =
                        (HashMap)addedPMs.get(granteeObject);
                    WmPermissionHolder aPMH = new WmPermissionHolder();

                    ArrayList pmsList =
                        (ArrayList)permissionsHash.get("PM_KEY_PM_LIST");
                    // The grantee type decides the holder type below: exactly "USER" gives "user",
                    // and any other value gives "group".
                    Object granteeType =
                        permissionsHash.get("PM_KEY_GRANTEE_TYPE");
                    if(pmsList.contains(rPermission)) {
                        aPMH.setRead(true);
                    } else aPMH.setRead(false);
                    if(pmsList.contains(wPermission)) {
                        aPMH.setWrite(true);
                    } else aPMH.setWrite(false);
                    if(granteeType.equals("USER")) {
                        aPMH.setType("user");
                    } else aPMH.setType("group");

                    // The map key itself, a user or group object, becomes the grantee of the new
                    // holder.
                    aPMH.setGranteeObject(granteeObject);
                    aPMH.setState(1);

                    if(log.isDebugEnabled()){

                        log.debug("\nNew Added PermissionHolder : ");

                        if (aPMH.getType().equals("owner") ||
                            aPMH.getType().equals("user")) {
                             log.debug("\n\tId : " +
                                ((WmUser)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmUser)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead()+
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        } else {
                            log.debug("\n\tId : " +
                                ((WmGroup)aPMH.getGranteeObject()).getId() +
                                "\n\tName : " +
                                ((WmGroup)aPMH.getGranteeObject()).getName() +
                                "\n\tType : " +
                                aPMH.getType() +
                                "\n\tRead : " +
                                aPMH.getRead() +
                                "\n\tWrite : " +
                                aPMH.getWrite());
                        }
                    }
                    newPMHolderList.add(aPMH);
                }//while
            }//if
            // The result is keyed by the node's WmKey, not by the node itself as the
            // original-holder map is.
            newPMHolderHash.put(aNode.getKey(),newPMHolderList);
        }//for loop through nodeList

        try {

            if(log.isDebugEnabled())
            log.debug("our new PermissionsHash :\n" + newPMHolderHash);

            //******** do the deed **********//
            PrivilegesBean pvBean =
                (PrivilegesBean) session.getAttribute("corePrivileges");

            // The admin flag is read from the session the same way as before the publish, so both
            // calls use the same privilege check.
            boolean isAdmin = false;
            if (pvBean.isCanAdminDocuments()) {
                isAdmin = true;
            }
            // Receives the full holder list for each node, including unchanged holders, together
            // with the user key from the move form.
            wmFM.setPermissions(newPMHolderHash, userKey,isAdmin);
        } catch (LocalizedException le) {
                log.error("encountered following JAM exception:\n", le);
                createAndSaveActionError(le, request);

        } catch (Exception e) {
            // A save failure is recorded but does not stop the method: the publish switch is still
            // cleared below and true is still returned.
            log.error("OUR PERMISSIONS PERSISTENCE FAILED!\n" + e);

            createAndSaveActionError(
                "permissions.error.failedtosave",
                new String[] { "Unknown DB Error!" },
                request);
        }

        // reset the permissions switch in the bean
        // and the session
        pmBean.setViewPermissions(false);
        // Clearing "browsePublish" ends publish mode in the session, the same step the cancel
        // callback takes.
        session.setAttribute("browsePublish", null);

        TreeViewBean tvBean =
            (TreeViewBean) session.getAttribute("treeviewBean");

        // Refresh the folder hierarchy
        try {
            // The selected node is captured before the refresh and restored after it, so the
            // user's place in the tree survives the reload; the tree is then set back on the bean
            // and refreshed again.
            TreeNodeModel currNode = tvBean.getDocumentTree().getSelectedNode();
            tvBean.getDocumentTree().refresh();
            tvBean.getDocumentTree().setSelectedNode(currNode);
            tvBean.setDocumentTree(tvBean.getDocumentTree());

            tvBean.getDocumentTree().refresh();

        } catch (LocalizedException le) {
            log.error("encountered following JAM exception:\n", le);
            createAndSaveActionError(le, request);
        } catch (Exception e) {
            log.error("encountered unknown exception while refreshing tree");
            // The tree name is placed into the error message so the user can see which tree failed
            // to load.
            createAndSaveActionError("browse.error.failedtoloadtree",
                    new String[]{tvBean.getDocumentTree().getName()}
                    ,request);
        }
        // True is returned whenever the publish succeeded, even if saving permissions or
        // refreshing the tree recorded an error above.
        return true;
    }//savePermissionsCallback

    /**
     * Cancels the publishing by clearing the session variable.
     */
    public boolean cancelPermissionsCallback(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        PermissionsBean pmBean = (PermissionsBean) form;
        HttpSession session = request.getSession(false);

        // Cancel clears only the session switch; it leaves the move form in the session and does
        // not reset the bean's view-permissions flag.
        session.setAttribute("browsePublish", null);
        return true;
    }

    /**
     * @see BaseAction#getTabName
     */
    protected String getTabName() {
        // Reports this action as belonging to the "Browse" tab.
        return "Browse";
    }
}//PublishAction
