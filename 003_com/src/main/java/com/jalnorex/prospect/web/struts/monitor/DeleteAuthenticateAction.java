package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.Constants;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.repository.BasicStatus;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AuthenServer;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AuthenUser;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AuthenUserList;
import com.jalnorex.prospect.web.monitor.cache.service.helper.Authentication;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SelectedInfo;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;
import com.jalnorex.prospect.web.monitor.cache.service.helper.UserPrivilege;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Deletes the items selected on the monitor page; ViewDispatchAction redirects here with them in
 * the session's ViewPageBean. The user first authenticates on the items' server as each of their
 * owners (Login), or once as an administrator of that server; owners authenticated once are kept
 * for the server for the rest of the session. Cancel goes back to the monitor page.
 */
public final class DeleteAuthenticateAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {

        HttpSession session = request.getSession();
        MonitorPageBean mpBean = (MonitorPageBean) session.getAttribute("monitorPageBean");
        ViewPageBean vpBean = (ViewPageBean) session.getAttribute("viewPageBean");

        // A session without a filter word or without the view bean has not come through the
        // monitor page, so the user is sent there to start again.
        if(mpBean.getFilterWord() == null || vpBean == null) {
            return new ActionForward(Constants.ACTION_MONITOR, true);
        }

        SubmitButton authSubmitBtn = SubmitButton.getType(vpBean.getAuthenSubmitBtn());
        // Cancel drops the selection, so the monitor page no longer shows the items as selected.
        if(authSubmitBtn == SubmitButton.Cancel) {
            mpBean.resetSelectedItems();
            return mapping.findForward("monitor");
        }

        try {
            // The server's entry is looked up by the data source name. It holds the administrator
            // flag and the owners already authenticated, so one login serves every later delete on
            // the same server.
            AuthenServer as = vpBean.getAuthenServer(vpBean.getServer().getDataSource().getName());

            // Login checks the submitted name and password. Any other button means the user has
            // just come from the monitor page, and the items to delete are gathered first.
            if(authSubmitBtn == SubmitButton.Login) {
                login(vpBean, as);
            } else { // arriving from the monitor page
                vpBean.setSelectedList();
            }

            // Items are deleted only when nothing is left to authenticate. If owners are still
            // missing, the code falls through to the password page.
            if(as.isAdministrator() || isEveryOwnerAuthenticated(vpBean, as)) {
                new SelectedInfo(session).terminate(as.isAdministrator(), true);
                AbsTab.create(vpBean.getMonitorType()).addDeletedInfo(mpBean);
                mpBean.resetSelectedItems();
                // The list is built again, showing the deleted items as such.
                mpBean.setFilterSubmitBtn(SubmitButton.Search.toString());
                // This is a redirect, so the filter action reads the Search button set just above
                // from the session bean.
                return new ActionForward(Constants.ACTION_FILTER, true);
            }

        } catch(LocalizedException le) {
            // On any error the message is saved and the delete page is shown again, so the user
            // can retry the login.
            createAndSaveActionError(le, request);
        } catch(ForwardRuntimeException e){
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        } catch(Exception e) { // any runtime exception
            createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }

        // The page asks for the password of vpBean.getAuthenUserName(), the next owner.
        return mapping.findForward(Constants.FORWARD_DELETE_PAGE);
    }

    /* ************************************************************************************
    * private                                                                             *
    *                                                                                     *
    ************************************************************************************* */

    /**
     * Checks the submitted user name and password on the server: an administrator may delete every
     * selected item, a valid user the items that user owns.
     */
    private void login(ViewPageBean vpBean, AuthenServer as) throws LocalizedException, RemoteException {

        UserPrivilege privilege = new Authentication().getChalengeUserPrivilege(
                vpBean.getServer().getDataSource().getName(), vpBean.getUserName(), vpBean.getPassword());

        // This is null when the user owns none of the selected items. Such a user passes only as
        // an administrator.
        AuthenUser au = vpBean.getWillAuthenUserList().get(vpBean.getUserName());
        if(privilege.isRemoteAdmin()) {
            // One administrator login covers every selected item on this server, whichever owners
            // they have.
            as.setAdministrator(true);
        } else if(privilege.isRemoteAccess() && au != null) {
            au.setAuthenticated(true);
            // The owner is kept on the server's entry, so later deletes on this server do not ask
            // for this owner again.
            as.getCachedAuthenUserList().add(au.getName(), au);
        } else {
            // The message names the user who failed. The caller shows it on the delete page.
            throw new ForwardRuntimeException("monitor.error.authentication", new String[]{vpBean.getUserName()});
        }
    }

    /**
     * Takes the owners already authenticated on the server off the list still to authenticate and
     * marks their items; true when no owner is left.
     */
    private boolean isEveryOwnerAuthenticated(ViewPageBean vpBean, AuthenServer as) {

        AuthenUserList willAuthenUserList = vpBean.getWillAuthenUserList();
        // The names are taken as an array first, because entries are removed from the list inside
        // the loop.
        String[] names = willAuthenUserList.getAuthenUserNames();
        for(int i = 0; i < names.length; i++) {
            AuthenUser au = as.getCachedAuthenUserList().get(names[i]);
            if(au != null && au.isAuthenticated()) {
                willAuthenUserList.remove(names[i]);
            }
        }

        for(Iterator it = vpBean.getSelectedList().iterator(); it.hasNext();) {
            BasicStatus st = (BasicStatus) it.next();
            // An item counts as authenticated once its owner no longer waits for a login.
            st.setAuthenticated(willAuthenUserList.get(st.getOwner().getName()) == null);
        }

        return willAuthenUserList.size() == 0;
    }

}
