/*
 * Base for the monitor actions. dispatch logs the concrete class's simple name at debug level and
 * passes the request unchanged to the subclass's dispatchMon. It also gives subclasses a helper
 * that renders an exception as HTML text, and it names the tab "Monitor".
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class MonitorBaseAction extends BaseAction
{
   public ActionForward dispatch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
   {
      if (log.isDebugEnabled())
      {
       String className = this.getClass().getName();
       // The text after the last dot is the simple name, such as MonitorAction; a class with no
       // package gives index -1 + 1 = 0, so the whole name is kept.
       log.debug(new StringBuffer("In ").append(className.substring(className.lastIndexOf('.') + 1)).toString());
      }
      return dispatchMon(mapping, form, request, response);
   }

    public abstract ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response);

    protected String getStackTrace(Exception e)
    {
        // The message and each stack frame are followed by "<br>" so the trace shows one line per
        // frame on an HTML page; a null message prints as "null".
        StringBuffer bu = new StringBuffer(e.getMessage() + "<br>");
        for (int i=0, n=e.getStackTrace().length; i<n; i++)
        {
            StackTraceElement stackTraceElement = e.getStackTrace()[i];
            bu.append(stackTraceElement.toString()).append("<br>");
        }

        return bu.toString();
    }

    protected String getTabName()
    {
      return "Monitor";
    }

}
