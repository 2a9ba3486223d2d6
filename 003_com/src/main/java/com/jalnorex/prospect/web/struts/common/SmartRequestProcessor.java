/*
 * Extends the Tiles request processor in two ways: it fills the private/public mode, folder and
 * document of PrivatePublicForm forms, and it runs a two-pass wait flow for mappings whose
 * parameter is processWithWait. Struts calls processPopulate, processValidate and
 * processActionPerform in that order. A first pass stores the request URL and any cloned POSTed
 * form in the session and answers with a wait page. The next wait-flow request in the session
 * finds that state, runs on the stored form and clears it.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.InvalidCancelException;
import org.apache.struts.tiles.TilesRequestProcessor;

public class SmartRequestProcessor extends TilesRequestProcessor {
	/**
	 * Mapping parameter value that turns on the two-pass wait flow.
	 */
	private static final String processWithWait = "processWithWait";
	/**
	 * Session key whose presence marks the wait flow's second pass; it holds the pending request
	 * URL.
	 */
	private static final String  action_path_key = "action_path_key";
	/**
	 * Session key for the form cloned on a first-pass POST.
	 */
	private static final String  current_form_key = "current_form_key";
	private static final String pleaseWait = "pleaseWaitNow";
    private static final String POST = "POST";
    private Object ActionMapping;



	/**
	 * override implemenation in order to instantiate the PrivatePublicFolder objects and
	 * report any PrivatePublicExceptions
	 */
    protected void processPopulate(HttpServletRequest request,
    		HttpServletResponse response, ActionForm form,
            ActionMapping mapping) throws ServletException {
        // Forms other than PrivatePublicForm get only standard population.
        super.processPopulate(request, response, form, mapping);
        if(!(form instanceof PrivatePublicForm)) return;
        try
        {
	        processPopulatePrivatePublic(request, (PrivatePublicForm)form);
        }
        catch (PrivatePublicException ppx)
        {
        	// Failures are stored under the request attribute PrivatePublicException for later
        	// steps, instead of being thrown.
        	request.setAttribute("PrivatePublicException", ppx);
        }
        catch (LocalizedException lx)
        {
        	// Any LocalizedException becomes a generic internal-error PrivatePublicException.
        	PrivatePublicException ppx = new PrivatePublicException(PrivatePublicExceptionType.INTERNALEXCEPTION);
        	request.setAttribute("PrivatePublicException", ppx);
        }
        catch(RuntimeException rx)
        {
			// A RuntimeException wrapping a PrivatePublicException is reported as that exception;
			// any other runtime failure is reported as an internal exception.
			Throwable cause = rx.getCause();
			if ( cause != null && cause instanceof PrivatePublicException)
			{
				PrivatePublicException ppx = (PrivatePublicException)cause;
				request.setAttribute("PrivatePublicException", ppx);
			}
			else
			{
				log.error(rx.getMessage(), rx);
				request.setAttribute("PrivatePublicException", new PrivatePublicException(PrivatePublicExceptionType.INTERNALEXCEPTION));
			}
        }
    }

	/**
	 * Request parameters win. When the handler is already set up and no mode was sent, the form
	 * keeps its current mode. Its current folder fills an empty folder parameter, and its current
	 * document is used only when both folder and document were empty.
	 */
	private void processPopulatePrivatePublic(HttpServletRequest request, PrivatePublicForm form)
			throws PrivatePublicException, LocalizedException {
		String privatePublicTemp = request.getParameter("privatePublicTemp");
		String folderSelectTemp  = request.getParameter("folderSelectTemp");
		String documentSelectTemp  = request.getParameter("documentSelectTemp");

		if(form.isDocumentHandlerInitialized() &&
			(privatePublicTemp == null || privatePublicTemp.length() == 0))
		{//no private/public in the request, so keep the form's current private/public and folder/document selections.
			if(form.isPrivate())
				privatePublicTemp = PrivateOption.getString();
			else
				privatePublicTemp = PublicOption.getString();

			if(folderSelectTemp == null || folderSelectTemp.length() == 0)
			{
				folderSelectTemp = form.getFolderSelect().getSelectedOptionValue();

				if(documentSelectTemp == null || documentSelectTemp.length() == 0)
					documentSelectTemp = form.getDocumentSelect().getSelectedOptionValue();
			}
		}

		// Runs after the fallbacks are read, so the form's prior selections are captured first.
		form.initializeDocumentHandler(request);

		//if the user made a selection on the form, then maintain it.
		if(privatePublicTemp != null && PrivateOption.getString().equals(privatePublicTemp))
			form.setPrivate();
		// A mode value matching neither option leaves the mode as initialisation set it.
		if(privatePublicTemp != null && PublicOption.getString().equals(privatePublicTemp))
			form.setPublic();

		form.selectFolder(folderSelectTemp);
		form.selectDocument(documentSelectTemp);
	}

    /**
     * Returns true on every path, even when processPath throws, so processing always continues.
     */
    protected boolean processPreprocess(HttpServletRequest request, HttpServletResponse response)
    {
    	try
    	{
    		String path = processPath(request, response);
    		if(path != null &&
    		    		(	path.equals("/UploadFileExternal")
    		    		 || path.equals("/DownloadFile")
    						)
    		    		)
    			return true;
    		else return true;
    	}
    	catch(IOException iox)
    	{
    		return true;
    	}
    }


    /**
     * On the second pass, validation uses the form stored on the first pass and also places it in
     * the session under the mapping's form name; every other case validates the freshly populated
     * form.
     */
    protected boolean processValidate(HttpServletRequest request, HttpServletResponse response, ActionForm form, ActionMapping mapping)
    throws IOException, ServletException, InvalidCancelException
    {
        if(mapping.getParameter()== null)
            return super.processValidate(request, response, form, mapping);
        if( mapping.getParameter().equals(processWithWait))
        {
            HttpSession session= request.getSession(true);
            if(session.getAttribute(action_path_key)==null) {
                return super.processValidate(request, response, form, mapping);
            }
            ActionForm nonResetForm= (ActionForm) session.getAttribute(current_form_key);
            if(nonResetForm != null)
            {
                session.setAttribute(mapping.getName(), nonResetForm);
                return super.processValidate(request, response, nonResetForm, mapping);
            }
            else
              return super.processValidate(request, response, form, mapping);
        }
        else
            return super.processValidate(request, response, form, mapping);
    }

    /**
     * First pass (no action_path_key): record the URL, clone a POSTed form into the session and
     * return a wait page forward without running the action. Second pass: clear both entries and
     * run the action with the stored form when there is one.
     */
    protected ActionForward processActionPerform(HttpServletRequest request, HttpServletResponse response, Action action, ActionForm form, ActionMapping mapping) throws IOException,
            ServletException {

        if(mapping.getParameter()== null)
            return super.processActionPerform(request, response, action, form, mapping);
        if( mapping.getParameter().equals(processWithWait))
        {
            HttpSession session= request.getSession(true);
            if(session.getAttribute(action_path_key)==null) {

                 ForwardActionBean  b = new ForwardActionBean();
                 // Keeps the query string, e.g. /app/report.do?id=5 rather than /app/report.do.
                 if(request.getQueryString() != null)
                	 b.setActionPath(request.getRequestURI() + "?" + request.getQueryString());
                 else
                	 b.setActionPath(request.getRequestURI());

                 session.setAttribute(action_path_key,  b);
                 // Only POSTed forms are cloned; if cloning fails, the second pass uses its own
                 // populated form.
                 if(request.getMethod().equalsIgnoreCase(POST)){
                      ActionForm nonResetForm= null;
                      try{

                         nonResetForm= (ActionForm) BeanUtils.cloneBean(form);
                         session.setAttribute(current_form_key,  nonResetForm);
                      } catch(Exception e) {
                          System.out.println("*** Error cloning the form for processWithWait ***");
                      }
                 }
                 // The plaseForReport attribute selects fowardReportPleaseWait instead and is
                 // removed, so it affects only this request.
                 String  strTemp = (String)session.getAttribute( "plaseForReport");

                 ActionForward actionForward = null;
                 if(strTemp == null)
                      actionForward = mapping.findForward(pleaseWait);
                 else
                 {
                  session.removeAttribute( "plaseForReport");
                  actionForward = mapping.findForward( "fowardReportPleaseWait");
                 }

				return  actionForward;

            }
            // Setting null removes the attribute, so the next wait-flow request in the session
            // starts a new first pass.
            session.setAttribute(action_path_key, null);
            ActionForm nonResetForm= (ActionForm) session.getAttribute(current_form_key);
            if(nonResetForm != null)
            {
                session.setAttribute(current_form_key, null);
                return super.processActionPerform(request, response, action, nonResetForm, mapping);
            }
            else {
                return super.processActionPerform(request, response, action, form, mapping);
            }
        }
        else
            return super.processActionPerform(request, response, action, form, mapping);
    }
}
