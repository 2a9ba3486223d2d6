package com.jalnorex.prospect.web.struts.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.AttributeValue;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Help and Incident Trouble Shooting Action
 * 
 */
public final class LaunchAction extends BaseAction 
{
    /**
     * Launch help and incident trouble shooting applications.
     */

    public ActionForward dispatch(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) 
    {
        if(log.isDebugEnabled())
        {
            log.debug("LaunchAction.dispatch(): Entering");
        }
 
        List launchParameters=null;

        // uiCommandName is a user interface command name.
        // In most cases, it will be the same as the daoAction.
        // An exception is the "launchTroubleShooting" uiCommandName
        // which maps to the "help" daoAction.
        String uiCommandName   = request.getParameter("commandName");

        // The primary key may be that of an alarm or of an incident.
        // isIncidentString disambiguates.
        String incidentPrimaryKeyString = request.getParameter("incidentId");
        String isIncidentString      = request.getParameter("isIncident");

        String incidentReportTabName= request.getParameter("tabName"); 

        String commandAction=request.getParameter("commandAction");
        if( commandAction==null )
        {
            // Null becomes empty so later code can call equals on it and leave out the
            // commandAction query parameter.
            commandAction="";
        }
        if(log.isDebugEnabled())
        {
            log.debug("commandAction is : "+request.getParameter("commandAction"));
        }


        String daoAction=null;

        // Execute a switch on uiCommandName.  Currently only one case.
        if ("launchTroubleShooting".equals( uiCommandName) )
        {
          daoAction="help";
        }
        else
        {
            //set action to be the same as the uiCommandName (daoAction)
            daoAction=uiCommandName;
        }

         try
         {
             // This checks uiCommandName, not daoAction, so "launchTroubleShooting" (mapped to
             // daoAction "help") takes the other branch and is looked up by key when an incidentId
             // is given.
             if( "help".equals(uiCommandName) )
             {
                 launchParameters=SessionHelper.createMotIncidentApiSession().getLaunchAttributes(daoAction);
             }   
             else  
             {
                 // A missing commandName leaves daoAction null, and that null is passed on as the
                 // action.
                 launchParameters=getLaunchParametersForNonHelpUICommands
                      (uiCommandName, incidentPrimaryKeyString, isIncidentString, daoAction);
             }

             StringBuffer launchServletUrlWithLaunchParameters = makeLaunchExternalUrl
                 (request, launchParameters, incidentReportTabName,commandAction);

             // The response is committed here by the redirect, which is why dispatch returns null
             // rather than a forward.
             response.sendRedirect(launchServletUrlWithLaunchParameters.toString());  
         }
         catch( java.rmi.RemoteException e )         {
             // Checked failures from the session call, the lookup or the redirect are rethrown
             // unchecked so dispatch needs no throws clause.
             throw new RuntimeException(e);
         }
         catch( LocalizedException e )         {
             throw new RuntimeException(e);
         }
         catch( IOException e )         {
             throw new RuntimeException(e);
         }

         if(log.isDebugEnabled())
         {
             log.debug("LaunchAction.dispatch(): Exiting");
         }
 
         return null;
    }// dispatch(ActionMapping mapping...

    protected String getTabName()
    {
        return null;
    }


    /**
     * @param uiCommandName
     * @param incidentPrimaryKeyString  the primary key of either the mot alarm or the
     *                                  mot incident.
     * @param isIncidentString
     * @param daoAction
     * 
     * @return List of launch parameters (aka, attributes) 
     */
    private List getLaunchParametersForNonHelpUICommands(String uiCommandName,
        String incidentPrimaryKeyString, String isIncidentString, String daoAction)
        throws LocalizedException, RemoteException 
    {
        List launchParameters;

        // With no key this falls back to the action-only lookup and logs warnings instead of
        // failing.
        if( incidentPrimaryKeyString!=null ) 
        {
            // The incidentPrimaryKeyString is really either the mot incident or mot alarm primary key.
            // So, build the key object before calling getLaunchAttributes.
            MotBaseAlarmKey motBaseAlarmKey = makeMotBaseAlarmKey(incidentPrimaryKeyString, isIncidentString);

            launchParameters=SessionHelper.createMotIncidentApiSession().getLaunchAttributes
                (motBaseAlarmKey, daoAction);
        }
        else
        {
            // Rather than returning null, fall back to the form of
            // getLaunchAttributes() that takes only the action.
            log.warn("incidentPrimaryKeyString is null for launch command that is incident specific.");  
            log.warn("uiCommandName = <"+uiCommandName+">");
            log.warn("Defaulting to returning help parameters instead.");
            launchParameters = SessionHelper.createMotIncidentApiSession().getLaunchAttributes(daoAction);
        } 

        return launchParameters;
    }

    /**
     * @param incidentPrimaryKeyString
     * @param isIncidentString
     * 
     * @return the MotBaseAlarmKey
     */
    private MotBaseAlarmKey makeMotBaseAlarmKey
        (String incidentPrimaryKeyString, String isIncidentString) 
    {
        // Any value other than "true" in any case, including null, selects an alarm key.
        boolean isIncident = "true".equalsIgnoreCase(isIncidentString);
 
        MotBaseAlarmKey motBaseAlarmKey=null;

        if(isIncident)
        {  
            // The key must be a decimal int; Integer.parseInt throws NumberFormatException on
            // null, empty or non-numeric input, and nothing here catches it.
            motBaseAlarmKey= new MotIncidentKey
                    (Integer.parseInt(incidentPrimaryKeyString));
        }
        else
        {
            motBaseAlarmKey= new MotAlarmKey
                (Integer.parseInt(incidentPrimaryKeyString));
        }
        return motBaseAlarmKey;
    }


    /**
     * Mush together the launch external parameters, tab name and command action.
     * 
     * @param request
     * @param launchParameters
     * @param incidentReportTabName
     * @param commandAction
     * 
     * @return URL of the launch servlet pointer with the parameters appended
     */
    private StringBuffer makeLaunchExternalUrl(HttpServletRequest request, 
                                               List launchParameters, 
                                               String incidentReportTabName,
                                               String commandAction) 
    {
        // Servlet pointer of the launch external servlet on this server.
        final String URL_POINTING_TO_LAUNCH_SERVLET = "http://"+ request.getServerName()
            + ":" + request.getServerPort() + "/pweb/launchExternal/dummy.launch";  
 
        StringBuffer launchServletUrlWithLaunchParameters = new StringBuffer() ; 
        launchServletUrlWithLaunchParameters.append(URL_POINTING_TO_LAUNCH_SERVLET);
        String urlQueryString = toUrlQueryString(launchParameters);
        launchServletUrlWithLaunchParameters.append(urlQueryString);
        // This begins with "?" when the query string is empty, and with "&" otherwise.
        launchServletUrlWithLaunchParameters.append(urlQueryString.length() == 0 ? "?Screen=" : "&Screen=");
        // String.valueOf turns a missing tabName into the text "null", so Screen is always
        // present, for example "&Screen=null".
        launchServletUrlWithLaunchParameters.append(encodeQueryValue(String.valueOf(incidentReportTabName)));

        if( !commandAction.equals("") )
        { 
            launchServletUrlWithLaunchParameters.append("&commandAction=");
            launchServletUrlWithLaunchParameters.append(encodeQueryValue(commandAction));
        }

        return launchServletUrlWithLaunchParameters;
    }

    private String encodeQueryValue(String value)
    {
        try
        {
            // Values are encoded with URLEncoder, so a space becomes "+" and "&" becomes "%26".
            return URLEncoder.encode(value, "UTF-8");
        }
        catch( UnsupportedEncodingException e )
        {
            // UnsupportedEncodingException cannot occur in practice, because every Java platform
            // must support UTF-8.
            throw new RuntimeException(e);
        }
    }


    private String toUrlQueryString(List launchParameters) 
    {
        StringBuffer urlQueryString=new StringBuffer();

        // launchParameters must not be null, and every element must be an AttributeValue or the
        // cast fails.
        Iterator launchParamterIterator=launchParameters.iterator();

        // Handle priming of loop here since the first parameter
        // starts with a "?" instead of a "&".
        if( launchParamterIterator.hasNext() )
        {
            // An empty list yields an empty string, so no "?" is written at all.
            urlQueryString.append("?");
            AttributeValue attributeValue=(AttributeValue)launchParamterIterator.next();
            // Attribute names are appended without encoding; values are encoded like Screen and
            // commandAction.
            urlQueryString.append(attributeValue.getAttributeName()).
            append("=").append(encodeQueryValue(String.valueOf(attributeValue.getAttributeValue())));
        }

        while( launchParamterIterator.hasNext() )
        {
            AttributeValue attributeValue=(AttributeValue)launchParamterIterator.next();
            urlQueryString.append("&").append(attributeValue.getAttributeName()).
            append("=").append(encodeQueryValue(String.valueOf(attributeValue.getAttributeValue())));
        }

        return urlQueryString.toString();
    } // toUrlQueryString
}
