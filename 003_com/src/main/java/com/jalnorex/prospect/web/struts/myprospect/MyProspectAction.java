/*
 * Routes the My Prospect tab to the subtab the user picked. When the "mypage" deployment feature
 * is off, every request goes to the "reporting" forward before the selection is read. Otherwise
 * each choice first removes the session form beans its target page uses, so those pages start from
 * new forms, then forwards or redirects. getDefaultSubtab lower-cases the preferred default page,
 * matching the lower-case selection strings compared in dispatch.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.SubtabAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MyProspectAction extends BaseAction implements SubtabAction {

	/**
	 * Forwards to the my prospect subtab selected by the user.
	 */
	public ActionForward dispatch(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) 
	{
		if(log.isDebugEnabled())
			log.debug("In MyProspectAction");

		if( !DeploymentProps.getInstance().isFeatureEnabled( "mypage" ))
			return mapping.findForward("reporting");

		HttpSession session = request.getSession();
		PreferencesBean ppBean = (PreferencesBean)session.getAttribute( "preferencesBean" );
        String tabItemSelection = this.getTabItemSelection(request);

        String forwardTo = null;
        if ("favorite".equals(tabItemSelection)) {
            // Only the open-page form is dropped, and the favorite page is reached by a mapped
            // forward rather than a redirect.
            request.getSession().removeAttribute("OpenMyProspectForm");
            forwardTo = "favoriteMyProspect"; 
        }
        else if ("new page".equals(tabItemSelection)) {
            request.getSession().removeAttribute("EditMyProspectForm");
            return new ActionForward(
                    "EditMyProspect.do", true);
        }
        else if ("manage page".equals(tabItemSelection)) {
            request.getSession().removeAttribute("OpenMyProspectForm");
            request.getSession().removeAttribute("EditMyProspectForm");
            // Both forms are dropped and the browser is redirected to the manage view of the
            // open/delete action.
            return new ActionForward(
                    "OpenDeleteMyProspect.do?ActionType=Manage", true);
        }
        else {
            // Any other selection, including null, shows the help forward.
            forwardTo = "myfavorite_help";
        }
        return mapping.findForward(forwardTo);
	}

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName() {
		return "MyFavorites";
	}

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.SubtabAction#getDefaultSubtab(com.jalnorex.prospect.web.struts.common.PreferencesBean)
	 */
	public String getDefaultSubtab(PreferencesBean ppBean) {		
		return ppBean.getDefaultPage4MyProspect().toLowerCase();
	}

}
