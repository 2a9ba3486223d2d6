/*
 * Sends the user to their favorite My Prospect page, read as a document id from the session's
 * preferences bean. With no id it shows the plain "favoriteMyProspect" forward; otherwise it
 * builds a forward to OpenMyProspect.do that carries the id and a Favorite flag.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Opens the user's favorite my prospect page.
 *
 * @see com.jalnorex.prospect.web.struts.common.BaseAction
 */
public class FavoriteMyProspectAction extends BaseAction {

    /**
     * Method called by BaseAction
     */
    public ActionForward executeAction(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {

        if( log.isDebugEnabled() ){
            log.debug("in edit myprospect action ");
        }
        FavoriteMyProspectForm esForm = (FavoriteMyProspectForm) form;

        PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");

        //without a favorite page, display an empty page
        String docId = ppBean.getFavoritePageDocId();
        if (log.isDebugEnabled()) {
            log.debug("DocId: "+ docId);
        }
        // A null id and an empty id both count as no favorite.
        if (docId == null || docId.equals(""))
        {
            return mapping.findForward("favoriteMyProspect");
        }
        else
        {
            // For an id of abc the path is /OpenMyProspect.do?OpenPageId=abc&Favorite=true; the
            // one-argument constructor makes a forward, not a redirect.
            return new ActionForward("/OpenMyProspect.do?OpenPageId=" + docId + "&Favorite=true");
        }


    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
     */
    protected String getTabName() {
        return "MyFavorites"; 
    }

}
