/*
 * Extends the Struts action servlet so that, during initialization, its Constants instance is
 * published under the servlet context attribute "constants".
 */
package com.jalnorex.prospect.web.struts;

import com.jalnorex.prospect.web.Constants;

import javax.servlet.ServletException;

public class ActionServlet extends org.apache.struts.action.ActionServlet
{
  private static final long serialVersionUID = 1L;

  protected Constants _constants = new Constants();

  protected void initOther() throws javax.servlet.ServletException
  {
    super.initOther();
    getServletContext().setAttribute("constants",getConstants());
  }
 
  public  Constants getConstants() { return _constants; }
  
}
