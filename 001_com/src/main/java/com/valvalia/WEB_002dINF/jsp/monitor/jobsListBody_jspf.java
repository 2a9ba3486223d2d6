/*
 * Renders the jobs monitor list as an HTML fragment by writing a fixed sequence of text blocks to
 * the page writer. The only logic is in the `_jspService` method. It obtains a `PageContext` from
 * the default factory, takes its buffered writer, and writes the blocks in order. On failure it
 * clears any unflushed output and passes the throwable to the page context. The `finally` block
 * always releases the context. `getDependants` reports the four fragment paths whose content
 * appears inline in the written text.
 */
package com.valvalia.WEB_002dINF.jsp.monitor;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Servlet page class: `HttpJspBase` supplies the servlet lifecycle and routes each request to
 * `_jspService`, and `JspSourceDependent` exposes the dependency list.
 */
public final class jobsListBody_jspf extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared by every instance and request; it is filled once in the static block and never changed
   * afterwards.
   */
  private static Vector jspDependants;
  static {
    // Capacity 4 matches the four paths added below: the top and bottom action bars and the top
    // and bottom paging bars.
    jspDependants = new Vector(4);
    jspDependants.add("/WEB-INF/jsp/monitor/viewActionTop.jspf");
    jspDependants.add("/WEB-INF/jsp/monitor/pagingButtonTop.jspf");
    jspDependants.add("/WEB-INF/jsp/monitor/viewActionDown.jspf");
    jspDependants.add("/WEB-INF/jsp/monitor/pagingButtonDown.jspf");
  }

  /**
   * Returns the static vector itself rather than a copy, so a caller that modified it would change
   * the list seen by every later caller.
   */
  public List getDependants() {
    return jspDependants;
  }

  /**
   * Handles one request and writes the whole fragment; every literal string is written exactly as
   * given, including the tag and `${}` text inside it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These locals start as null so that the catch and finally blocks can tell how far setup got
    // before a throwable occurred.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // Everything from factory lookup to the last write is guarded, so a failure while getting the
    // context and a failure while writing are handled the same way.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer are created, so it applies to
      // the response before any body text is buffered; no charset is given here.
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // auto-flush on. Output beyond 8192 characters is therefore flushed as it is written and
      // cannot be cleared later.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The separate alias is what the catch block uses to reach the page context for exception
      // handling.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was requested with needsSession true, this returns the request's
      // session, which exists by this point.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // This copy of the writer is what the catch block restores and clears if writing fails.
      _jspx_out = out;

      // The first block opens a condition on the filter flag that is closed only by the final
      // write. Inside it are the title bar with its refresh button and the start of the
      // `/ViewDispatch.do` form, whose hidden `actionType` field each button sets before
      // submitting.
      out.write("\r\n\r\n<c:if test=\"");
      out.write("${mpBean.filterAppled}");
      out.write("\">\r\n\r\n<tr valign=top>\r\n<td>\r\n\r\n\t<table cellpadding=0 cellspacing=0 width=\"100%\" border=0>\r\n\t<tr>\r\n\t<html:form action=\"/ViewDispatch.do\">\r\n\t<html:hidden property=\"actionType\" value=\"noValue\"/> \r\n\t<html:hidden property=\"viewSelection\" value=\"noValue\"/> \r\n\t<html:hidden property=\"NewWindowCreated\" value=\"N\"/> \r\n\t<td>\r\n    \t<table cellpadding=\"5\" class=\"monitorTitleBar\">\r\n\t\t<tr>\r\n\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.jobs'/>\"></td>\r\n\t\t<td width=\"99%\" class=\"tableHeader\"><bean:message bundle=\"monitor\" key=\"monitor.jobs.text.monitorjobs\"/></td>\r\n\t\t<td align=right width=\"1%\"><html:image onclick=\"this.form.actionType.value='Refresh';\" bundle='images' srcKey='image.buttons.sage.refresh' styleClass=\"button\" alt=\"refresh\"></html:image></td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>\r\n      <table cellpadding=2 cellspacing=1 class=\"chartOuterBorder\" width=\"100%\">\r\n\t");
      out.write("\n\n\t\t<tr>\n\t\t<td class=\"actionHeader\" colspan=\"<c:out value='");
      // The action header spans one more column than `columnCount` to cover the leading checkbox
      // column; with 9 data columns the colspan is 10.
      out.write("${mpBean.columnCount + 1}");
      // The top view selector marks `viewSelection` as `Top` and submits at once on change; the
      // bottom selector later sends `Down`, so the server can tell which one fired.
      out.write("'/>\">\n\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=\"2\" cellspacing=\"0\">\n\t\t\t\t<tr>\n        \t\t<td><html:image onclick=\"this.form.actionType.value='Help';\" bundle='images'  srcKey='image.buttons.gray.minihelp' styleClass=\"button\" alt=\"what is this about?\"></html:image></td>\n\t\t\t\t<td>\n\t\t\t\t\t<html:hidden property=\"smdInstalling\" value=\"false\"/>\n\t\t\t\t\t<html:select styleClass=\"input200\" \n                     property=\"viewActionTopSelect.selectedOptionValue\" \n                     onchange=\"this.form.actionType.value='View';this.form.viewSelection.value='Top';doSubmit(this.form);\">\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${mpBean.viewActionTopSelect.options}");
      out.write("\">\n\t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\" <c:if test=\"");
      // An option is marked selected only when its value equals the current selection, so at most
      // the matching options show as chosen.
      out.write("${mpBean.viewActionTopSelect.selectedOptionValue == option.value}");
      out.write("\">selected</c:if>>\n\t\t\t\t\t<c:out value=\"");
      out.write("${option.label}");
      out.write("\" escapeXml=\"false\"/>\n\t\t\t\t\t</option>\n\t\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t\t\t</html:select>\n\t\t\t\t</td>\n\t\t\t\t<td><input type=\"image\" name=\"\" src=\"<bean:message bundle='images'  key='image.buttons.gray.delete'/>\" onclick=\"this.form.actionType.value='Delete';\" class=\"button\" alt=\"delete\"></td>\n\t\t\t\t<!--\n\t\t\t\t<td><input type=\"image\" name=\"\" src=\"<bean:message bundle='images'  key='image.buttons.gray.terminate'/>\" onclick=\"this.form.actionType.value='Terminate';\" class=\"button\" alt=\"terminate\"></td>\n\t\t\t\t-->\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n");
      out.write(" \r\n\t");
      // The top paging bar lives inside the `ViewDispatch` form and sets both `actionType` to
      // `Paging` and `pagingSubmitBtnTop` to the arrow or Go button pressed. The page-number box
      // accepts at most 4 characters.
      out.write("\n<html:hidden property=\"pagingSubmitBtnTop\" value=\"noValue\"/> \n\n\t\t\t<td align=right>\n\t\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n        \t\t<td><html:image onclick=\"this.form.actionType.value='Paging';this.form.pagingSubmitBtnTop.value='LeftArrow';\" bundle='images'  srcKey='image.buttons.gray.smallarrowleft' alt=\"last page\"></html:image></td>\n\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t<td>\n\t\t\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"bodyText\"><bean:message bundle=\"monitor\" key=\"monitor.paging.text.page\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td><html:text property=\"currentPageNumTop\" onkeydown=\"enterSubmit(3);\" onkeyup=\"validateInput(this.form.currentPageNumTop);\" maxlength=\"4\" size=\"4\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td class=\"bodyText\"> <bean:message bundle=\"monitor\" key=\"monitor.paging.text.of\"/>  <c:out value=\"");
      out.write("${mpBean.pageObj.numberOfPages}");
      out.write("\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n        \t\t\t<td><html:image onclick=\"this.form.actionType.value='Paging';this.form.pagingSubmitBtnTop.value='Go';\" bundle='images'  srcKey='image.buttons.gray.go' styleClass=\"button\" alt=\"go\"></html:image></td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t<td>&nbsp;</td>\n        \t\t<td><html:image onclick=\"this.form.actionType.value='Paging';this.form.pagingSubmitBtnTop.value='RightArrow';\" bundle='images'  srcKey='image.icon.gray.smallArrowRight' alt=\"next page\"></html:image></td>\n\t\t\t\t</table>\n\t\t\t</td>\n\n");
      // The header row starts with a select-all checkbox. `itemIndex` is reset to 0 in request
      // scope before the header loop, so the sort arrow check below counts from the first header
      // on every render.
      out.write(" \r\n\t</tr>\r\n      </table>\r\n</td>\r\n</tr>\r\n<tr bgcolor=\"#FFFFFF\">\r\n<td class=\"chartHeader\" width=\"1%\">\r\n\t<input type=checkbox alt=\"select all\" onclick=\"checkAll();\" name=\"checkboxAll\">\r\n</td>\r\n       <c:set var=\"itemIndex\" value=\"0\" scope=\"request\" />\r\n       <c:forEach var=\"list\" items=\"");
      out.write("${mpBean.headerArray}");
      out.write("\">\r\n<td width='<c:out value=\"");
      out.write("${list.percent}");
      out.write("\"/>'>\r\n\t<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n\t\t<tr>\r\n                <td class=\"chartHeader\" nowrap><html:link action =\"/SortingSelection.do?SortingField=<c:out value='");
      out.write("${list.property}");
      out.write("'/>\" styleClass=\"chartLink\"><c:out value=\"");
      out.write("${list.name}");
      out.write("\"/> \r\n               \t\t\t\t\t\t\t\t\t</html:link>\r\n                </td>\r\n               <c:if test=\"");
      // The arrow cell is emitted only for the header whose position equals the sorting column
      // index. For example, with index 2 only the third header gets the arrow image.
      out.write("${mpBean.filterWord.sortingObj.sortingColumnIndex == itemIndex}");
      out.write("\">\r\n                  <td class=\"chartHeader\" align=right><img src='<c:out value=\"");
      out.write("${mpBean.filterWord.sortingObj.printArrow}");
      out.write("\"/>' width=9 height=10 border=0></td>\r\n               </c:if>\r\n\t\t</tr>\r\n\t</table>\r\n</td>\r\n           \r\n<c:set var=\"itemIndex\" value=\"");
      // `itemIndex` is advanced after each header so it stays in step with the header position
      // used in the comparison above.
      out.write("${itemIndex + 1}");
      out.write("\" scope=\"request\" />\r\n</c:forEach>                                                             \r\n\r\n      \r\n<c:if test=\"");
      // Job rows are written only when the current page's item list is non-empty; otherwise the
      // table goes straight from headers to the bottom action bar.
      out.write("${not empty mpBean.pageObj.itemList4Page}");
      out.write("\">\r\n<c:forEach var=\"jobsList\" items=\"");
      out.write("${mpBean.pageObj.itemList4Page}");
      // Each row's checkbox posts under the shared name `selectedItems` with the job id as its
      // value. The job's `disabled` text is placed directly into the tag so a row can be made
      // unselectable.
      out.write("\">\r\n<tr class=\"chartRow\">\r\n<td class=\"chartText\"><input type=\"checkbox\" name=\"selectedItems\" <c:out value=\"");
      out.write("${jobsList.disabled}");
      out.write("\"/> value=\"<c:out value=\"");
      out.write("${jobsList.jobId}");
      // Every data cell in a row takes the same background from `tdColor`, so the colour is per
      // job rather than per column.
      out.write("\"/>\" onclick=\"checkOne();\"></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.jobId}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.taskNo}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.name}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.type.name}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.owner.name}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.scheduleString}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.endedString}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      out.write("\"/>' nowrap><c:out value=\"");
      out.write("${jobsList.status.name}");
      out.write("\"/></td>\r\n            <td class=\"chartText\" bgcolor='<c:out value=\"");
      out.write("${jobsList.tdColor}");
      // The status message cell omits `nowrap`, unlike the other cells, so long messages can wrap
      // instead of widening the table.
      out.write("\"/>' ><c:out value=\"");
      out.write("${jobsList.statusMessage}");
      out.write("\"/></td>\r\n</tr>\r\n</c:forEach>\r\n</c:if>\r\n");
      out.write("\n\n\t\t<tr>\n\t\t<td class=\"actionHeader\" colspan=\"<c:out value='");
      out.write("${mpBean.columnCount + 1}");
      // The bottom action bar repeats the top one but writes `Down` into `viewSelection` and has
      // no hidden `smdInstalling` field.
      out.write("'/>\">\n\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<table cellpadding=\"2\" cellspacing=\"0\">\n\t\t\t\t<tr>\n        \t\t<td><html:image onclick=\"this.form.actionType.value='Help';\" bundle='images'  srcKey='image.buttons.gray.minihelp' styleClass=\"button\" alt=\"what is this about?\"></html:image></td>\n\t\t\t\t<td>\n\t\t\t\t\t<html:select styleClass=\"input200\" \n\t\t\t\t\t\tproperty=\"viewActionDownSelect.selectedOptionValue\" \n\t\t\t\t\t\tonchange=\"this.form.actionType.value='View';this.form.viewSelection.value='Down';doSubmit(this.form);\">\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${mpBean.viewActionDownSelect.options}");
      out.write("\">\n\t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\" <c:if test=\"");
      out.write("${mpBean.viewActionDownSelect.selectedOptionValue == option.value}");
      out.write("\">selected</c:if>>\n\t\t\t\t\t<c:out value=\"");
      out.write("${option.label}");
      out.write("\" escapeXml=\"false\"/>\n\t\t\t\t\t</option>\n\t\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t\t\t</html:select>\n\t\t\t\t</td>\n        \t\t<td><input type=\"image\" name=\"\" src=\"<bean:message bundle='images'  key='image.buttons.gray.delete'/>\" class=\"button\" onclick=\"this.form.actionType.value='Delete';\" alt=\"delete\"></td>\n\t\t\t\t<!--\n\t\t\t\t<td><input type=\"image\" name=\"\" src=\"<bean:message bundle='images'  key='image.buttons.gray.terminate'/>\" class=\"button\" onclick=\"this.form.actionType.value='Terminate';\" alt=\"terminate\"></td>\n\t\t\t\t-->\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n");
      // The `ViewDispatch` form closes here, so the checked `selectedItems` and the action fields
      // are not part of the paging form that follows.
      out.write("                                                  \r\n</html:form>\r\n");
      // The bottom paging bar is its own form posting to `/PagingSelection.do`. It sets only
      // `pagingSubmitBtnDown`, not `actionType`.
      out.write("\n\n<html:form action=\"/PagingSelection.do\">\n\n\t\t\t<td align=right>\n\t\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t\t<html:hidden property=\"pagingSubmitBtnDown\" value=\"noValue\"/> \n        \t\t<td><html:image onclick=\"this.form.pagingSubmitBtnDown.value='LeftArrow';\" bundle='images'  srcKey='image.buttons.gray.smallarrowleft' alt=\"last page\"></html:image></td>\n\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t<td>\n\t\t\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"bodyText\"><bean:message bundle=\"monitor\" key=\"monitor.paging.text.page\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td><html:text property=\"currentPageNumDown\" onkeydown=\"enterSubmit(2);\" onkeyup=\"validateInput(this.form.currentPageNumDown);\"  maxlength=\"4\" size=\"4\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td class=\"bodyText\"> <bean:message bundle=\"monitor\" key=\"monitor.paging.text.of\"/>  <c:out value=\"");
      out.write("${mpBean.pageObj.numberOfPages}");
      out.write("\"/></td>\n\t\t\t\t\t<td>&nbsp;</td>\n        \t\t\t<td><html:image onclick=\"this.form.pagingSubmitBtnDown.value='Go';\" bundle='images'  srcKey='image.buttons.gray.go' styleClass=\"button\" alt=\"go\"></html:image></td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t<td>&nbsp;</td>\n        \t\t<td><html:image onclick=\"this.form.pagingSubmitBtnDown.value='RightArrow';\" bundle='images'  srcKey='image.icon.gray.smallArrowRight' alt=\"next page\"></html:image></td>\n\t\t\t\t</table>\n\t\t\t</td>\n\n</html:form>\n");
      // Closes the remaining table cells and tables, then the filter condition opened by the first
      // write.
      out.write(" \r\n\r\n\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</c:if>\r\n");
    } catch (Throwable t) {
      // `SkipPageException` is deliberately left unhandled here, so it only ends the page and
      // leaves the output already written in place.
      if (!(t instanceof SkipPageException)){
        // The writer is restored from the saved copy before clearing, so the buffer cleared is the
        // one this page wrote into.
        out = _jspx_out;
        // Clearing is skipped for an unbuffered writer; with a buffer, only text not yet
        // auto-flushed is discarded.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The throwable is handed over only if setup reached the point of having a page context.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success and failure alike, returning the page context to the factory that issued
      // it; nothing is released if the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
