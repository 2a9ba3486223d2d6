/*
 * Writes one fixed block of HTML-like text to the response on each request, followed by
 * page-context setup and cleanup. The tag markup and every ${...} expression are sent to the
 * client as literal characters, because this method evaluates none of them. The class also reports
 * two fragment paths as its dependants through getDependants. _jspService obtains a PageContext
 * from the default JspFactory, takes its writer, writes the text in order, and always releases the
 * context in its finally block.
 */
package com.valvalia.WEB_002dINF.jsp.monitor;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class simpleSearch_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list shared by all instances, filled once in the static initializer with the two
   * fragment paths. It is read only through getDependants.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two paths added just below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/jsp/monitor/serverSelection.jspf");
    _jspx_dependants.add("/WEB-INF/jsp/monitor/filterSubmitButton.jspf");
  }

  /**
   * Returns the static Vector itself, not a copy, so a caller that changes it alters what every
   * instance reports.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are, in order, no error-page URL, a session is needed, an 8192-character
      // buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Everything from here down to the final write is one sequence of literal strings. The
      // ${...} pieces are passed to out.write as plain text, so their output is identical on every
      // request.
      out.write("<c:if test=\"");
      out.write("${not mpBean.filterWord.advancedSearch}");
      out.write("\">\n\n<table cellspacing=\"0\" class=\"monitorContainer\">\n<tr valign=top>\n<td align=center>\n\t<table cellpadding=\"5\" class=\"monitorSearchBar\">\n\t<tr>\n\t<td align=center>\n\t\t<table cellpadding=0 cellspacing=3 border=0>\n\t\t<tr>\n\t\t<td class=\"bodyTextSmBold\"><bean:message bundle=\"monitor\" key=\"monitor.search.text.selectserver\"/>:</td>\n\n\n");
      // In the emitted markup, the select's onchange submits the ServerSelection form whenever the
      // browser selection changes.
      out.write("<html:form action=\"/ServerSelection.do\">\n\t<td>\n\t\t<html:select property=\"serverSelect.selectedOptionValue\" onchange=\"this.form.submit();\">\n\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${mpBean.serverSelect.options}");
      out.write("\">\n\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test=\"");
      out.write("${option.value == mpBean.serverSelect.selectedOptionValue}");
      out.write("\">\n\t\t\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\">\n\t\t\t\t\t\t\t<c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\">\n\t\t\t\t\t\t\t<c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t</c:choose>\n\t\t\t</c:forEach>\n\t\t</html:select>\n\t</td>\n</html:form>\n");
      out.write(" \n\n<html:form action=\"/FilterSelection.do\">\n\t\t<td class=\"bodyTextSmBold\" nowrap align=right><bean:message bundle=\"monitor\" key=\"monitor.search.text.reportname\"/>:</td>\n\t\t\t<td><html:text property=\"nameMatchStr\" maxlength=\"30\" size=\"30\" styleClass=\"input200\" onkeydown=\"reportNameSubmit(1);\"/></td>\n\t\t\t<td class=\"bodyTextSmBold\" align=center>[ <html:link forward=\"advancedSearch\" styleClass=\"chartLink\"><bean:message bundle=\"monitor\" key=\"monitor.search.text.advancedsearch\"/></html:link> ]</td>\n\t\t\t\t\t\t\t</tr>\n\t\t</table>\n\n\t\t<table cellpadding=0 cellspacing=1 border=0>\n\t\t<tr>\n\t\t<td align=center>\n\t\t\t<table cellpadding=0 cellspacing=1 border=0>\n\t\t\t<tr>\n\t\t\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\n");
      // Each image button sets the hidden filterSubmitBtn field before submitting. The posted
      // value is therefore SetAsDefault, Reset or Search, and noValue if none of the buttons set
      // it.
      out.write("<html:hidden property=\"filterSubmitBtn\" value=\"noValue\"/> \n\n<table cellpadding=0 cellspacing=4 border=0>\n\t<tr>\n    <td><html:image onclick=\"this.form.filterSubmitBtn.value='SetAsDefault';\" src=\"images/buttons/sage/setAsDefault.gif\" styleClass=\"button\" alt=\"set as default\"></html:image></td>\n    <td><html:image onclick=\"this.form.filterSubmitBtn.value='Reset';\" src=\"images/buttons/sage/reset.gif\" styleClass=\"button\" alt=\"reset\"></html:image></td>\n\t<td><html:image onclick=\"this.form.filterSubmitBtn.value='Search';\" src=\"images/buttons/sage/search.gif\" styleClass=\"button\" alt=\"search\"></html:image></td>\n\t</tr>\n</table>\n\n");
      out.write(" \n\n\t</td>\n\t</tr>\n\t\t</table>\n</td>\n</tr>\n</html:form>  \n\n</c:if>\n\n");
    } catch (Throwable t) {
      // A SkipPageException ends the request with no further handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing a non-empty buffer discards partial output before the page context handles the
        // error.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure. It is skipped only when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
