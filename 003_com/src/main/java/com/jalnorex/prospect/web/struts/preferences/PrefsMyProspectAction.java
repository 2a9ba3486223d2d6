/*
 * Handles the My Prospect section of the preferences page, which adds a document list for a chosen
 * favorites folder. When the bean's docList is "Show", the list is filled and the request is
 * treated as edit, so the page stays in editing mode. Unset calls setPreferencesBean and rebuilds
 * both folder selects. Any other button sets the header to the deployment's mypage name, stores
 * the locations, favorite folder and page id, and saves through DBAccess.updateMyProspectPrefs.
 */
package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class represents the Preferences My Prospect properties operations
 * 
 */
public final class PrefsMyProspectAction extends PrefsBaseAction {

    public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        PreferencesBean ppBean = (PreferencesBean) form;
        ActionErrors errors = new ActionErrors();

        String submitButton = ppBean.getSubmitButton();

        String selectedOptionValue = "";
        String docListValue = "";
        String emptyStr = "";
        try {
            // The chosen folder value is read straight from the request and is null when not
            // posted; an exception while reading leaves the empty defaults.
            selectedOptionValue = request.getParameter("folderSelect.selectedOptionValue");
            docListValue = request.getParameter("docList");
        } catch (Exception e) {
        }

        // Forcing submitButton to "edit" makes the edit branch below return after the list is
        // built. If building the list fails, a global error is added, and control still reaches
        // the edit branch.
        if ("Show".equals(ppBean.getDocList())) {
            submitButton = "edit";
            try {
                setDocList(ppBean, selectedOptionValue);
            } catch (LocalizedException e) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
            }
        }

        // BEGIN:managing Edit, Unset, OK and Cancel buttons
        if ("edit".equals(submitButton)) {
            ppBean.setEditHeader(null);
            ppBean.setMyProspectEditing(true);
            return mapping.findForward("preferences");
        }
        // END:managing Edit, Unset, OK and Cancel buttons

        try {
            // Unset rebuilds the My Prospect and favorite folder selects and returns without any
            // database update.
            if ("unset".equals(submitButton)) {
                ppBean.setEditHeader(null);
                ppBean.setPreferencesBean();
                ppBean.iniFolderSelectMyPro();
                ppBean.iniFolderSelectFavorite();
                return mapping.findForward("preferences");
            }
            // A LocalizedException from any of these steps skips the remaining ones and becomes a
            // global error.
            ppBean.setEditHeader(DeploymentProps.getInstance().getPageName("mypage"));
            ppBean.setDefMyProSaveLocation();
            ppBean.setFavoriteFolder(selectedOptionValue);
            ppBean.setFavoritePageDocId();
            DBAccess da = new DBAccess();
            ppBean.setPreferencesInfo();
            // handling database
            da.updateMyProspectPrefs(ppBean.getPreferencesInfo());
        } catch (LocalizedException e) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
        }

        if (errors != null) saveErrors(request, errors);

        return mapping.findForward("preferences");
    }

    /**
     * Picks the folder from the posted value when it is not null, empty or the text "null";
     * otherwise the favorite select's current option is used. Each of the folder's "My Favorites"
     * documents becomes an option labelled with its name and valued by its key id. The options are
     * then sorted and stored on the bean. When no folder is found, the bean's list is left
     * unchanged.
     */
    private void setDocList(PreferencesBean ppBean, String selectedOptionValue) throws LocalizedException {

        WmFolder selectedFolder = null;
        if (selectedOptionValue != null && (!"".equals(selectedOptionValue)) && (!"null".equals(selectedOptionValue)))
            selectedFolder = ppBean.getSelectedFolderValue(selectedOptionValue);
        else selectedFolder = (WmFolder) ppBean.getFolderSelectFavorite().getSelectedOptionObject();
        if (selectedFolder != null) {
            List docs = selectedFolder.getDocuments("My Favorites");
            int size = docs.size();
            Select docSelect = new Select();
            WmDocument doc = null;
            for (int i = 0; i < size; ++i) {
                doc = (WmDocument) docs.get(i);
                if (log.isDebugEnabled()) log.debug("adding doc" + doc.getName());
                docSelect.addOption(doc.getName(), doc.getKey().fetchIdAsString(), doc);
            }
            docSelect.sort();
            ppBean.setDocs(docSelect);
        }
    }

}
