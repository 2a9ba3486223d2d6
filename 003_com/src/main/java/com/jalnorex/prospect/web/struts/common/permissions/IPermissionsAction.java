package com.jalnorex.prospect.web.struts.common.permissions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 *  An interface which {@link PermissionsAction} invokes, upon save action, to trigger callback methods
 *   on implementors of this interface.
 * </p>
 */
public interface IPermissionsAction {


    /**
     * A callback method which the PermissionsAction will call upon a 'save permissions'
     *  event.  Implementors of IPermissionsAction may perform some action in this method,
     *   and return a boolean response of false to the PermissionsAction if they wish to
     *   prevent the PermissionsAction from leaving the 'edit permissions' view,
     *   or true to allow the action continue as normal.
     *
     *  @param mapping As invoked by Struts.
     *  @param form As invoked by Struts.
     *  @param request As invoked by Struts.
     *  @param response As invoked by Struts.
     *
     *  @return A boolean response to the PermissionsAction, where false instructs the
     *   PermissionsAction to stay in the current view, and true lets the PermissionsAction
     *    continue.
     */
    public boolean savePermissionsCallback(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response);

    /**
     * A callback method which the PermissionsAction will call upon a 'Cancel permissions'
     *  event.  Implementors of IPermissionsAction may perform some action in this method,
     *   and return a boolean response of false to the PermissionsAction if they wish to
     *   prevent the PermissionsAction from leaving the current view,
     *   or true to allow the action continue as normal.
     *
     *  @param mapping As invoked by Struts.
     *  @param form As invoked by Struts.
     *  @param request As invoked by Struts.
     *  @param response As invoked by Struts.
     *
     *  @return A boolean response to the PermissionsAction, where false instructs the
     *   PermissionsAction to stay in the current view, and true lets the PermissionsAction
     *    continue.
     */
    public boolean cancelPermissionsCallback(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response);


}
