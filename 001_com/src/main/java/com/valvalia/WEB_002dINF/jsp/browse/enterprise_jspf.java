/*
 * Renders the enterprise browse view as one HTML response. The view has a filter bar, a title bar
 * with a refresh button, a folder tree beside a table of folders and documents, and panels for
 * permissions and auto-purge. _jspService gets a page context from the default JspFactory and
 * writes a fixed series of text chunks to its JspWriter in call order. At seven points it calls
 * JspRuntimeLibrary.include to add another resource's output to the same writer: five
 * file-operation fragments, one permissions fragment and one auto-purge fragment. The c:, html:
 * and bean: tags and the ${...} expressions inside the chunks are written exactly as given, and
 * this method evaluates none of them. getDependants reports the single fragment path held in a
 * static list, and the page context is released after every request, including failed ones.
 */
package com.valvalia.WEB_002dINF.jsp.browse;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * HttpJspBase supplies the servlet lifecycle and passes each request to _jspService. Implementing
 * JspSourceDependent lets the container ask getDependants which other source files this page
 * relies on, so a change to one of them can be tied back to this class.
 */
public final class enterprise_jspf extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Paths of the source files this page depends on. The list is filled once, in the static block,
   * when the class loads, and every instance shares it.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 1 matches the single path added next. A Vector grows on its own if
    // more entries are added later.
    _jspx_dependants = new Vector(1);
    // This is the only dependency recorded. The filter-bar markup written further down, whose
    // message keys all start with browse.filter, is the text this entry accounts for.
    _jspx_dependants.add("/WEB-INF/jsp/browse/filter.jspf");
  }

  /**
   * Returns the shared static Vector itself, not a copy, so every caller sees the same list,
   * holding the one fragment path.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the whole response for one request. It sets up the page context and writer, writes the
   * chunks and includes strictly in source order, and finally releases the context. Because the
   * HTML is produced as a single ordered stream, moving a write call moves that markup in the
   * page. An include placed between two writes lands exactly there in the output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Each local starts as null so that the catch and finally blocks can tell how far setup got
    // before a failure. For example, the factory is released only if it was obtained.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the writer obtained from the page context, so the catch block can return to it even if
    // out has been reassigned by the time of the failure.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Every later step uses this factory: it creates the page context here and takes that
      // context back in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates the writer, so the type is fixed
      // before any output is produced.
      response.setContentType("text/html");
      // The arguments, in order, are: no error page URL, a session is required, an 8192-byte
      // output buffer, and autoflush on. With autoflush, output past 8192 bytes is flushed to the
      // client instead of raising an overflow error. Once that happens, the catch block can no
      // longer clear what was already sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was created with a session required, a session is available here
      // for the request.
      session = pageContext.getSession();
      // All output below goes through this buffered writer, never directly through
      // response.getWriter.
      out = pageContext.getOut();
      _jspx_out = out;

      // Output opens with an HTML marker comment and two script tags that load Util.js and
      // BrowserOps.js. Later markup calls functions such as validateInput, ToggleAll and
      // initDragging, but this file does not show which script defines each one. After that come
      // c:set tags that bind short names such as tbBean and brBean to session attributes.
      out.write("<!-- enterprise.jspf started -->\n\n<script src=\"javascript/Util.js\"></script>\n<script src=\"javascript/BrowserOps.js\"></script>\n\n<c:set var=\"tbBean\" value=\"");
      // The pattern used throughout: the ${...} expression is written by its own write call,
      // between the text that opens an attribute and the text that closes it. Each such call
      // writes the expression text unchanged.
      out.write("${sessionScope.TabsBean}");
      out.write("\"/>\n<c:set var=\"brBean\" value=\"");
      out.write("${sessionScope.browsePageBean}");
      out.write("\"/>\n<c:set var=\"pmBean\" value=\"");
      out.write("${sessionScope.permissionsBean}");
      out.write("\"/>\n<c:set var=\"foBean\" value=\"");
      out.write("${sessionScope.browseFileOpsBean}");
      out.write("\"/>\n<c:set var=\"pvBean\" value=\"");
      out.write("${sessionScope.corePrivileges}");
      out.write("\"/>\n<c:set var=\"apBean\" value=\"");
      out.write("${sessionScope.autoPurgeBean}");
      // repBean is bound to the session's ReportingForm attribute alongside the other beans. The
      // HTML comment in this string is sent to the browser as part of the response.
      out.write("\"/>\n<!-- Added by J.Doe to facilitate access to ReportDefinitionBean in CopyAction.java\n\t I don't think this is the most correct way - but was not able to get better guidance.\n  -->\n<c:set var=\"repBean\" value=\"");
      out.write("${sessionScope.ReportingForm}");
      out.write("\"/>\n            \n\n<c:if test=\"");
      // This condition wraps the whole browse view, up to the c:if closed in the chunk ending at
      // 370. The view's test is true when auto-purge is not being viewed and either permissions
      // are not being viewed or a publish is in progress. The permissions panel at 371 and the
      // auto-purge panel at 375 use related conditions.
      out.write("${not apBean.viewPermissions && ( not pmBean.viewPermissions || sessionScope.browsePublish != null )}");
      out.write("\">\n\t<c:set var=\"tvBean\" value=\"");
      out.write("${sessionScope.treeviewBean}");
      out.write("\"/>\n\t<c:set target=\"");
      out.write("${brBean}");
      out.write("\" property=\"currentNode\" value=\"");
      // brBean.currentNode is taken from the tree's selected node. The title bar at 151 later
      // shows this node's path.
      out.write("${tvBean.documentTree.selectedNode}");
      out.write("\"/>\n\t\t\t\t\t\n\t<table class=\"browseContainer\">\t\t\n\t<tr valign=top>\n\t\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t<tr>\n\t\t<td align=center>                                                                      \n\t\t");
      // The text from here to 147 is the filter bar and uses \r\n line endings, unlike the \n used
      // around it. It binds brBean and tbBean again, to the same session attributes as at the top.
      out.write("\r\n<c:set var=\"brBean\" value=\"");
      out.write("${sessionScope.browsePageBean}");
      out.write("\"/>\r\n<c:set var=\"tbBean\" value=\"");
      out.write("${sessionScope.TabsBean}");
      // The filter form posts to /Browse, and its hidden actionString starts as "noValue".
      // Changing the category submits the form right away, with actionString still "noValue".
      out.write("\"/>\r\n \r\n\t<table cellpadding=\"0\" cellspacing=\"4\" class=\"browseSearchBar\">\r\n\t<html:form action=\"/Browse\">\r\n\t<html:hidden property=\"actionString\" value=\"noValue\"/> \r\n\t\t<tr>\r\n\t\t<td width=\"50%\">&nbsp;</td>\r\n\t\t<td class=\"bodyTextSmBold\" nowrap><bean:message bundle=\"browse\" key=\"browse.filter.text.filterby\"/>:</td>\r\n\r\n\t\t<td>\r\n\t\t\t<html:select property=\"selectedDocCategoryId\" onchange=\"this.form.submit()\">\r\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.categoriesSelect.options}");
      out.write("\">\r\n\t\t\t\t<c:choose>\r\n\t\t\t\t<c:when test=\"");
      // An option is marked selected when its value equals brBean.selectedDocCategoryId, using eq.
      // The group and user lists below repeat this same choose/when/otherwise shape.
      out.write("${option.value eq brBean.selectedDocCategoryId}");
      out.write("\">\r\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t</c:when>\r\n\t\t\t\t<c:otherwise>\r\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t</c:otherwise>\r\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t</html:select>\r\n\t\t\t</td>\r\n\t\t\t<td>\r\n\t\t<td nowrap>\r\n\t\t\t<c:if test=\"");
      // Both the group list and the user list appear only on the public-domain and remote-servers
      // tabs. The test is written out again at 118 for the user list.
      out.write("${tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN || tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      // Changing the group sets actionString to 'docGroup' before submitting. The posted value
      // then differs from the 'noValue' sent by a category change.
      out.write("\">\r\n\t  \t\t\t<html:select property=\"selectedDocGroupId\" onchange=\"this.form.actionString.value='docGroup'; this.form.submit()\">\t\t\t\t\t\t\r\n\t\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.groupsSelect.options}");
      out.write("\">\r\n\t\t\t\t\t<c:choose>\r\n\t\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedDocGroupId}");
      out.write("\">\r\n\t\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t\t</c:when>\r\n\t\t\t\t\t<c:otherwise>\r\n\t\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t\t</c:otherwise>\r\n\t\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t\t</html:select>\r\n\t\t\t</c:if>\r\n\r\n\t\t\t</td>\r\n\r\n\t\t<td nowrap>\r\n\t\t\t<c:if test=\"");
      out.write("${tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN || tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      out.write("\">\r\n\t\t\t<!-- selectedUserId : <c:out value=\"");
      out.write("${brBean.selectedUserId}");
      // The user list has no onchange handler, so a new user choice reaches the server only when
      // the form is submitted some other way, such as with the apply button.
      out.write("\"/> -->\r\n\t\t\t<html:select property=\"selectedUserId\">\r\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.userSelect.options}");
      out.write("\">\r\n\t\t\t\t<c:choose>\r\n\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedUserId}");
      out.write("\">\r\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t</c:when>\r\n\t\t\t\t<c:otherwise>\r\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\r\n\t\t\t\t</c:otherwise>\r\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t</html:select>\r\n\t\t\t</c:if>\r\n\t\t</td>\r\n\t\t\r\n\t\t<td>\r\n\t\t\t<html:select property=\"dateApplyType\" value=\"dateApplyType\">\r\n\t\t\t<c:choose>\r\n\t\t\t<c:when test=\"");
      // Chooses which of the two fixed options gets the selected attribute. If dateApplyType
      // equals 'older than', the "older than" option is selected. Any other value, including an
      // empty one, selects "in last".
      out.write("${brBean.dateApplyType eq 'older than'}");
      // The time-range box limits input to 5 characters, and each keyup calls validateInput on
      // that field. Its value comes from brBean.timeRangeValue.
      out.write("\">\r\n\t\t\t\t<option selected><bean:message bundle=\"browse\" key=\"browse.filter.text.olderthan\"/></option>\r\n\t\t\t\t<option><bean:message bundle=\"browse\" key=\"browse.filter.text.inlast\"/></option>\r\n\t\t\t</c:when>\r\n\t\t\t<c:otherwise>\r\n\t\t\t\t<option><bean:message bundle=\"browse\" key=\"browse.filter.text.olderthan\"/></option>\r\n\t\t\t\t<option selected><bean:message bundle=\"browse\" key=\"browse.filter.text.inlast\"/></option>\r\n\t\t\t</c:otherwise>\r\n\t\t\t</c:choose>\r\n\t\t\t</html:select>\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t<input name=\"timeRangeValue\" onkeyup=\"validateInput(this.form.timeRangeValue);\" type=text maxlength=5 size=4 value = '<c:out value=\"");
      out.write("${brBean.timeRangeValue}");
      out.write("\"/>'>\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t<html:select property=\"selectedTimeRangeUnit\" value=\"selectedTimeRangeUnit\">\r\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.timeRangeUnitsSelect.options}");
      out.write("\">\r\n        \t\t\t<option value=\"<c:out value='");
      // For time units the label is used as both the option value and the shown text. Selection
      // compares selectedTimeRangeUnit with the label, not with an option value.
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${brBean.selectedTimeRangeUnit == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\r\n\t\t\t\t</c:forEach>                                    \t   \t\r\n\t\t\t</html:select>\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t<c:choose>\r\n\t\t\t<c:when test=\"");
      // The apply button changes the form's action before the normal submit. It posts to
      // BrowseRemote.do on the remote-servers tab and to Browse.do otherwise, with both URLs built
      // on the page's contextPath variable.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      out.write("\">\r\n\t\t\t<input type=\"image\" name=\"filterButton\" onclick=\"this.form.action=contextPath+'/BrowseRemote.do'\" src=\"<bean:message bundle='images'  key='image.buttons.sage.apply'/>\" class=\"button\" title=\"<bean:message bundle='browse' key='browse.filter.text.applyfilter'/>\">\r\n\t\t\t</c:when>\r\n\t\t\t<c:otherwise>\r\n\t\t\t<input type=\"image\" name=\"filterButton\" onclick=\"this.form.action=contextPath+'/Browse.do'\" src=\"<bean:message bundle='images'  key='image.buttons.sage.apply'/>\" class=\"button\" title=\"<bean:message bundle='browse' key='browse.filter.text.applyfilter'/>\">\r\n\t\t\t</c:otherwise>\r\n\t\t</c:choose>\r\n\t\t</td>\r\n\t\t<td width=\"50%\">&nbsp;</td>\r\n\t\t</tr>\r\n\t</html:form>\r\n\t</table>");
      // The title bar uses a second form, posting to /BrowseEnterprise, with its own hidden
      // actionString. Clicking refresh sets that field to 'RefreshView'.
      out.write("               \n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n\t<tr valign=top>\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t<tr>\n\t\t\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=4 class=\"browseTitleBar\">\n\t\t\t<html:form action=\"/BrowseEnterprise\">\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images' key='image.icon.browse'/>\"></td>          \n\t\t\t<td width=\"99%\">\n\t\t\t<span class=\"tableHeader\"><c:out value=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName}");
      out.write("\"/>: <c:out value=\"");
      // Shows the path of the node set from the tree selection at 85.
      out.write("${brBean.currentNode.path}");
      out.write("\"/></span> \n\t\t\t</td>\n\t\t\t<td align=right width=\"1%\"><html:hidden property=\"actionString\" value=\"noValue\"/>\n\t\t\t<html:image onclick=\"this.form.actionString.value='RefreshView';\" bundle='images' srcKey='image.buttons.yellow.refresh' styleClass=\"button\" alt=\"Refresh\"></html:image>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</html:form>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n\t<tr id=\"browserPane\" valign=top>\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"chartOuterBorder\">\n\t\t<tr class=\"treeViewPane\" valign=top>\n\t\t<td id=\"treePane\" class=\"bodyText\" width=\"125\">                                                                          \n\t\t\t<table id=\"treeView\" class=\"treeViewText\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\t\t\t<c:out value=\"");
      // The tree markup is written with escapeXml false, so treeHTMLString is placed into the page
      // as HTML rather than shown as text. The ids browserPane, treePane, treeView, detailView and
      // dragger written around here are looked up by the script at the end of the output.
      out.write("${tvBean.treeHTMLString}");
      out.write("\" escapeXml=\"false\"/>\n\t\t\t</table>\n\t\t</td>\n\t\t<td id=\"dragger\">\n\t\t</td>\n\t\t<td id=\"detailView\">\n\t\t\t<table cellpadding=0 cellspacing=1 class=\"chartInnerBorder\" width=\"100%\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // The file list appears only when none of the five session attributes for move, copy,
      // delete, publish and upload is set. Otherwise one of the c:when branches from 348 onward is
      // chosen, and in c:choose the first true test wins.
      out.write("${sessionScope.browseMove == null && sessionScope.browseCopy == null && sessionScope.browseDelete == null && sessionScope.browsePublish == null && sessionScope.uploadFile == null}");
      // The file list, with its actions and checkboxes, is wrapped in a form that posts to
      // /BrowseFileOperations. Its hidden actionString starts as "noValue".
      out.write("\">\n\t\t\t \n\t\t\t<html:form action=\"/BrowseFileOperations\">\n\t\t\t<html:hidden property=\"actionString\" value=\"noValue\"/>\n\t\t\t<c:if test=\"");
      // The action header appears on every tab except public domain. On the public-domain tab it
      // appears only when pvBean.canEditVaultDocuments is true.
      out.write("${tbBean.selectedTab.selectedTabItem.tabItemName != constants.TI_BRO_PUBLIC_DOMAIN || tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN && pvBean.canEditVaultDocuments}");
      // These three single-character writes produce a double quote, a greater-than sign and a
      // newline. They close the test attribute and the c:if start tag begun in the previous chunk.
      out.write(34);
      out.write(62);
      out.write(10);
      // Picking an operation calls submitFileOperation with the select element and its form. The
      // "noSelection" entry is the default and names no operation.
      out.write("\n\t\t\t<tr>\n\t\t\t<td class=\"actionHeader\" colspan=5 align=right>\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"bodyTextSm\" nowrap>\n\t\t\t\t<html:select property=\"selectedFileOperation\" onchange=\"submitFileOperation(this, this.form)\">\n\t\t\t\t\t<option value=\"noSelection\"><bean:message bundle=\"browse\" key=\"browse.actions.text.select\"/></option>\n\t\t\t\t\t<option value=\"move\"><bean:message bundle=\"browse\" key=\"browse.actions.text.moveitem\"/></option>\n\t\t\t\t\t<c:if test=\"");
      // Copy is left out of the list when the current node is named 'Scheduled Entries' or
      // 'Results'. Move, delete, change name and upload are listed for every node.
      out.write("${brBean.currentNode.name != 'Scheduled Entries' && brBean.currentNode.name != 'Results'}");
      out.write("\">\n\t\t\t\t\t    <option value=\"copy\"><bean:message bundle=\"browse\" key=\"browse.actions.text.copyitem\"/></option>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<option value=\"delete\"><bean:message bundle=\"browse\" key=\"browse.actions.text.deleteitem\"/></option>\n\t\t\t\t\t<option value=\"changeName\"><bean:message bundle=\"browse\" key=\"browse.actions.text.changename\"/></option>\n\t\t\t\t\t<option value=\"uploadFiles\"><bean:message bundle=\"browse\" key=\"browse.actions.text.uploadfile\"/></option>\n\t\t\t\t\t<c:if test=\"");
      // Publish is offered only on the private-domain tab, and only when
      // pvBean.canEditVaultDocuments is true.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN && pvBean.canEditVaultDocuments}");
      out.write("\">\n\t\t\t\t\t<option value=\"publish\"><bean:message bundle=\"browse\" key=\"browse.actions.text.publishitem\"/></option>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<option value=\"permissions\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewpermission\"/></option>\n\t\t\t\t\t</c:if>                                                  \n\t\t\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN || selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<option value=\"autopurge\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewautopurge\"/></option>                                                                 \n\t\t\t\t\t</c:if>\n                                      \n\t\t\t\t\t<c:if test=\"");
      // Only the node named 'Results' gets the four VIEW_* entries: view as HTML, and download as
      // CSV, XML or Excel.
      out.write("${brBean.currentNode.name == 'Results'}");
      out.write("\">\n\t\t\t\t\t<option value=\"VIEW_HTML\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewreport\"/></option>\n\t\t\t\t\t<!-- <option value=\"VIEW_CHART\">View in Chart</option> -->\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_CSV\"><bean:message bundle=\"browse\" key=\"browse.actions.text.csv\"/></option>\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_XML\"><bean:message bundle=\"browse\" key=\"browse.actions.text.xml\"/></option>\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_EXCEL\"><bean:message bundle=\"browse\" key=\"browse.actions.text.excel\"/></option>\n\t\t\t\t\t</c:if>\n\t\t\t\t</html:select>\n\t\t\t\t</td>\n\t\t\t\t<td align=right>\n\t\t\t\t\t<table cellpadding=0 cellspacing=0>\n\t\t\t\t\t<tr>\n\t\t\t\t\t<c:if test=\"");
      // The add-folder box and button appear only when the selected tree node is not virtual.
      // Pressing a key in the box calls submitActionStringForForm with "addButton", the same
      // action string the button's onclick sets.
      out.write("${tvBean.documentTree.selectedNode.virtual == false}");
      out.write("\">\n\t\t\t\t\t<td><input type=\"text\" name=\"addName\" value='<c:out value=\"");
      out.write("${foBean.addName}");
      // The header's select-all checkbox calls ToggleAll on the checkedFileKeys boxes of
      // browseFileOpsBean. A Run column header is added only when the current node is named
      // 'Report Definitions'.
      out.write("\"/>' onKeyPress='return submitActionStringForForm(\"addButton\", \"browseFileOpsBean\")'></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td><input type=\"image\" name=\"addButton\" src=\"<bean:message bundle='images' key='image.buttons.gray.addfolder'/>\" class=\"button\" alt=\"add folder\" onclick='this.form.actionString.value=\"addButton\";'/></td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</c:if>\n\t\t\t<tr class=\"chartHeader\">\n\t\t\t<td class=\"chartHeader\" width=\"1%\"><input type=\"checkbox\" alt=\"select all\" name=\"fileOpsMaster\" onclick=\"ToggleAll('browseFileOpsBean', 'checkedFileKeys', this);\"></td>\n\n\t\t\t<c:choose>\n\t        <c:when test=\"");
      out.write("${brBean.currentNode.name == 'Report Definitions'}");
      out.write("\">\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t<td class=\"chartHeader\" width=\"3%\"><bean:message bundle=\"browse\" key=\"browse.common.text.run\"/></td>\n\t        </c:when>\t\t\n\t\t\t</c:choose>\n\t\t\t\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // A column header sorts through /VaultSorting with SortingField set to name, owner or
      // changed. Only the column that matches brBean.sortKey is drawn in the wider layout with an
      // arrow icon, chosen by brBean.sortAscending.
      out.write("${brBean.sortKey == 'name'}");
      out.write("\">\n\t\t\t<td width=\"40%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=name\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.name\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowascend'/>\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowdescend'/>\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"40%\"><html:link action=\"/VaultSorting?SortingField=name\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.name\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t<c:if test=\"");
      // The owner column exists only on the public-domain tab. The row cells at 237 and 341 use
      // the same test so that each row has the same number of columns as the header.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      out.write("${brBean.sortKey == 'owner'}");
      out.write("\">\n\t\t\t<td width=\"5%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=owner\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.owner\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowascend'/>\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowdescend'/>\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"5%\"><html:link action=\"/VaultSorting?SortingField=owner\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.owner\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      // The modified column header depends on showModifiedColumn, but the row cells at 241 and 345
      // are written without this test.
      out.write("${brBean.showModifiedColumn}");
      out.write("\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      out.write("${brBean.sortKey == 'changed'}");
      out.write("\">\n\t\t\t<td width=\"5%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=changed\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.modified\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowascend'/>\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"<bean:message bundle='images' key='image.icon.arrowdescend'/>\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"5%\"><html:link action=\"/VaultSorting?SortingField=changed\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.modified\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t<tr>\n");
      out.write("\n\t\t\t<c:if test=\"");
      // Child folders are listed only when the selected node is not a virtual folder. Documents
      // below are listed either way.
      out.write("${!brBean.selectedNodeIsVirtualFolder}");
      out.write("\">\n\t\t\t<c:forEach var=\"nodeChild\" items=\"");
      out.write("${brBean.selectedNodeChildren}");
      // For each child, tvBean.currentNode and brBean.currentFolder are set before any test reads
      // userCanSeeFolder, userCanReadFolder, nodeHTMLString or currentNodeModified. This order
      // makes those properties refer to the child being written, so the two c:set tags must stay
      // first in the loop.
      out.write("\">\n\t\t\t\t<c:set target=\"");
      out.write("${tvBean}");
      out.write("\" property=\"currentNode\" value=\"");
      out.write("${nodeChild}");
      out.write("\"/>\n\t\t\t\t<c:set target=\"");
      out.write("${brBean}");
      out.write("\" property=\"currentFolder\" value=\"");
      out.write("${nodeChild.folder}");
      out.write("\"/>\n\t\t\t\t<c:if test=\"");
      // A folder row is written when the user can see the folder. Virtual children are always
      // written.
      out.write("${brBean.userCanSeeFolder || nodeChild.virtual == true}");
      out.write("\">\n\t\t\t\t\t<tr class=\"chartRow\">\n\t\t\t\t\t<td class=\"chartText\">\n\t\t\t\t\t<c:if test=\"");
      // Only non-virtual folders get a checkbox. Its value is nodeChild.key, whereas document
      // checkboxes use nodeChild.key.id.
      out.write("${nodeChild.virtual == false}");
      out.write("\">\n\t\t\t\t\t<html:multibox property=\"checkedFileKeys\" onclick=\"Toggle('browseFileOpsBean', 'checkedFileKeys', 'fileOpsMaster', this)\"><c:out value=\"");
      out.write("${nodeChild.key}");
      out.write("\"/></html:multibox>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t<c:if test=\"");
      // This test and the one at 233 are exact opposites, so each folder row gets either the name
      // cell or the rename cell, never both. The rename cell applies only to the child whose key
      // equals foBean.changeKey.id while changingName is set.
      out.write("${!foBean.changingName || foBean.changeKey.id != nodeChild.key}");
      out.write("\">\n\t\t\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t\t\t<a \n\t\t\t\t\t\t<c:if test=\"");
      // When the user cannot read the folder and the child is not virtual, the icon's anchor has
      // no handlers and no href, so the icon cannot be clicked.
      out.write("${brBean.userCanReadFolder || nodeChild.virtual == true}");
      out.write("\">\n\t\t\t\t\t\t\tonmouseover=\"this.className='linkactive'\" onmouseout=\"this.className='linkinactive'\" onclick=\"this.href='<c:out value=\"");
      out.write("${tvBean.nodeHTMLString}");
      out.write("\"/>\"\n\t\t\t\t\t\t</c:if>\n\t\t\t\t\t\t><img src=\"<c:out value=\"");
      out.write("${nodeChild.icon.closedIconFullPath}");
      out.write("\"/>\" style=\"vertical-align: text-bottom\"\n\t\t\t\t\t\t\twidth=\"<c:out value=\"");
      out.write("${nodeChild.icon.iconWidth}");
      out.write("\"/>\" height=\"<c:out value=\"");
      out.write("${nodeChild.icon.iconHeight}");
      out.write("\"/>\">\n\t\t\t\t\t</a>\n\t\t\t\t\t<c:if test=\"");
      // The same test appears at 225 and 231 to open and close the bold link around the name. If
      // the two tests stop matching, the anchor, font and strong tags become unbalanced.
      out.write("${nodeChild.virtual == true || pvBean.canAdminDocuments || brBean.userCanReadFolder}");
      out.write("\">\n\t\t\t\t\t<a href=\"<c:out value=\"");
      out.write("${tvBean.modifiedNodeHTMLString}");
      out.write("\"/>\" class=\"chartLink\"><font color=\"black\"><strong>\n\t\t\t\t\t</c:if><c:out value=\"");
      out.write("${nodeChild.name}");
      out.write("\"/>\n\t\t\t\t\t<c:if test=\"");
      out.write("${nodeChild.virtual == true || pvBean.canAdminDocuments || brBean.userCanReadFolder}");
      out.write("\">\n\t\t\t\t\t</strong></font></a>    \n\t\t\t\t\t</c:if>\n\t\t\t\t\t</td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<c:if test=\"");
      out.write("${foBean.changingName && foBean.changeKey.id == nodeChild.key}");
      out.write("\">\n\t\t\t\t\t<td class=\"chartText\">\n\t\t\t\t\t<div style=\"padding: 2px\">\n\t\t\t\t\t<input type=\"text\" name=\"changeName\" value='<c:out value=\"");
      out.write("${nodeChild.name}");
      // Pressing a key in the rename box calls submitActionStringForForm with "changeButton", and
      // clicking the change image sets actionString to "changeButton". A separate cancel image is
      // written as cancelChangeButton.
      out.write("\"/>' style=\"vertical-align: middle\" onKeyPress='return submitActionStringForForm(\"changeButton\", \"browseFileOpsBean\")'>\n\t\t\t\t\t<input type=\"image\" name=\"changeButton\" src=\"<bean:message bundle='images' key='image.buttons.gray.changename'/>\" class=\"button\" alt=\"change name\" style=\"vertical-align: middle\" onclick='this.form.actionString.value=\"changeButton\";'/>\n\t\t\t\t\t<html:image property=\"cancelChangeButton\" bundle='images' srcKey='image.buttons.gray.cancel' styleClass=\"button\" alt=\"cancel\" style=\"vertical-align: middle\"/>\n\t\t\t\t\t</div>\n\t\t\t\t\t</td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<td class=\"chartText\" width=\"5%\"><c:out value=\"");
      out.write("${nodeChild.owner}");
      out.write("\"/></td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<td class=\"chartText\" nowrap><c:out value=\"");
      out.write("${tvBean.currentNodeModified}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</c:if>                                                   \n\t\t\t</c:forEach>\n\t\t\t</c:if>\n");
      // The document loop runs after the folder loop, so documents always appear below the folders
      // in the table.
      out.write("\n\t\t\t<c:forEach var=\"nodeChild\" items=\"");
      out.write("${brBean.selectedNodeDocuments}");
      out.write("\">\n\t\t\t<c:set target=\"");
      // brBean.currentDocument is set first in each pass. Every later brBean.currentDocument...
      // and isCurrentDocument... expression, and the userCanReadDocument and userCanWriteDocument
      // tests, rely on it.
      out.write("${brBean}");
      out.write("\" property=\"currentDocument\" value=\"");
      out.write("${nodeChild}");
      out.write("\"/>\n\t\t\t<tr class=\"chartRow\">\n\t\t\t<td class=\"chartText\">\n\t\t\t<html:multibox property=\"checkedFileKeys\" onclick=\"Toggle('browseFileOpsBean', 'checkedFileKeys', 'fileOpsMaster', this);\"><c:out value=\"");
      out.write("${nodeChild.key.id}");
      out.write("\"/></html:multibox>\n\t\t\t</td>\n\n\t\t\t");
      out.write("\t\t\t\n\t\t\t<c:choose>\t\t\t\t\t\t\n                <c:when test=\"");
      // A run cell is written only for reports when canRunWebReportDefinitions is true. This cell
      // has no c:otherwise, so other documents get no cell in the Run column.
      out.write("${brBean.isCurrentDocumentAReport && pvBean.canRunWebReportDefinitions}");
      out.write("\">\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t<td class=\"chartText\">\n  \t\t\t\t\t   <center>\n  \t\t\t\t\t   \t\t<a <c:out value='");
      // The run URL is written with escapeXml false inside the anchor's start tag, so whatever it
      // holds becomes part of that tag as raw attributes.
      out.write("${brBean.currentDocumentRunUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"> \n  \t\t\t\t\t   \t\t<img src=\"images/buttons/green/th_bullet_ball_green.gif\" border=\"0\"></a> \n\t\t\t\t\t\t\t");
      out.write("\n  \t\t\t\t\t   </center>\t\t\t\t\t\t\n\t\t\t\t\t</td>\n\t\t\t\t</c:when>\t\t\n\t\t\t</c:choose>\t\t\t\t\n \n\t\t\t<c:if test=\"");
      out.write("${!foBean.changingName || foBean.changeKey.id != nodeChild.key.id}");
      out.write(34);
      out.write(62);
      out.write(10);
      out.write("\n\n\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t<c:choose>\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test='");
      // In this c:choose the first true test decides the link, in this order: admin or private
      // domain, no read right, report, report template, schedule, public domain, otherwise. For
      // example, a report on the private-domain tab takes the first branch and gets the read-write
      // URL, even when canRunWebReportDefinitions is false.
      out.write("${pvBean.canAdminDocuments || selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN}");
      out.write("'>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t</c:when>\n\n\t\t\t\t<c:when test='");
      // A user who cannot read the document sees its name as plain text, with no link.
      out.write("${!brBean.userCanReadDocument}");
      out.write("'>\n\t\t\t\t<c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/>\t\n\t\t\t\t</c:when>\n\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test='");
      out.write("${brBean.isCurrentDocumentAReport}");
      // For reports, the run right gives the read-write URL, the read right gives the read-only
      // URL, and with neither the name is plain text.
      out.write("'>\n\n\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test='");
      out.write("${pvBean.canRunWebReportDefinitions}");
      out.write("'>\t\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:when test='");
      out.write("${pvBean.canReadWebReportDefinitions}");
      out.write("'>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/>\t\t\t\t\t\t\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t\n\t\t\t\t\n\t\t\t\t");
      out.write("\t\t\n\t\t\t\t<c:when test='");
      out.write("${brBean.isCurrentDocumentAReportTemplate}");
      out.write("'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test='");
      // Report templates follow the same three steps, using the edit and read rights for report
      // templates.
      out.write("${pvBean.canEditReportTemplates}");
      out.write("'>\t\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:when test='");
      out.write("${pvBean.canReadReportTemplates}");
      out.write("'>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/>\t\t\t\t\t\t\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\n\t\t\t\t");
      out.write("\t\t\t\n\t\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test='");
      out.write("${brBean.isCurrentDocumentASchedule}");
      out.write("'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test='");
      // A read-write link for a schedule needs both canEditScheduleDefinitions and
      // userCanWriteDocument. Without both it falls back to the read-only URL; this branch has no
      // plain-name case.
      out.write("${pvBean.canEditScheduleDefinitions && brBean.userCanWriteDocument}");
      out.write("'>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test='");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test='");
      // Public-domain documents get the read-write URL with canEditVaultDocuments and the
      // read-only URL without it. Anything reaching the otherwise branch is shown as plain text.
      out.write("${pvBean.canEditVaultDocuments}");
      out.write("'>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<a <c:out value='");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("' escapeXml=\"false\"/> class=\"chartLink\"><c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/></a>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<c:out value='");
      out.write("${nodeChild.name}");
      out.write("'/>\n\t\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\n\t\t\t</td>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      // Document rows compare changeKey.id with nodeChild.key.id, where folder rows compare it
      // with nodeChild.key. The rename controls are otherwise the same as for folders.
      out.write("${foBean.changingName && foBean.changeKey.id == nodeChild.key.id}");
      out.write("\">\n\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t\t<div style=\"padding: 2px\">\n\t\t\t\t<input type=\"text\" name=\"changeName\" value='<c:out value=\"");
      out.write("${nodeChild.name}");
      out.write("\"/>' style=\"vertical-align: middle\" onKeyPress='return submitActionStringForForm(\"changeButton\", \"browseFileOpsBean\")'>\n\t\t\t\t<input type=\"image\" name=\"changeButton\" src=\"<bean:message bundle='images' key='image.buttons.gray.changename'/>\" style=\"vertical-align: middle\" class=\"button\" alt=\"change name\" onClick='this.form.actionString.value=\"changeButton\";'/>\n\t\t\t\t<html:image property=\"cancelChangeButton\" bundle='images' srcKey='image.buttons.gray.cancel' style=\"vertical-align: middle\" styleClass=\"button\" alt=\"cancel\"/>\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t<td class=\"chartText\" width=\"5%\"><c:out value=\"");
      // Document owner and modified values come from brBean's current-document properties. Folder
      // rows read the owner from the child and the modified value from tvBean.
      out.write("${brBean.currentDocumentOwner}");
      out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t<td class=\"chartText\" nowrap><c:out value=\"");
      out.write("${brBean.currentDocumentModified}");
      out.write("\"/></td>\n\t\t\t");
      out.write("\n\t\t\t</tr>\n\t\t\t</c:forEach>\n\t\t\t</tr>\n\t\t\t</html:form>\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browseMove != null}");
      out.write("\">\n\t\t\t   ");
      // The include runs each time execution reaches this point. The c:when text around it only
      // names the browseMove condition. The last argument, false, asks for no flush before
      // including, and the included output goes into the same writer at this position.
      JspRuntimeLibrary.include(request, response, "fileops/move.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browseDelete != null}");
      out.write("\">\n\t\t\t   ");
      // Delete is checked before copy here, while the test at 155 lists copy before delete. Within
      // c:choose, the order of the c:when tests decides which branch wins when more than one
      // attribute is set.
      JspRuntimeLibrary.include(request, response, "fileops/delete.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browseCopy != null}");
      out.write("\">\n\t\t\t   ");
      JspRuntimeLibrary.include(request, response, "fileops/copy.jspf", out, false);
      out.write("\n\t\t\t</c:when>\t\t\t\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browsePublish != null}");
      out.write("\">\n\t\t\t   ");
      // Publish is also part of the test at 79, so the browse view and the publish fragment appear
      // together while browsePublish is set.
      JspRuntimeLibrary.include(request, response, "fileops/publish.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.uploadFile != null}");
      out.write("\">\n\t\t\t   ");
      // This path has no fileops/ prefix, unlike the other four file-operation includes.
      JspRuntimeLibrary.include(request, response, "uploadFile.jspf", out, false);
      out.write("\n\t\t\t</c:when>                        \n\t\t\t</c:choose>\n\t\t\t");
      out.write("\n\t\t\t<c:if test=\"");
      // The no-documents message row is placed after the choose, so it appears whenever both the
      // child and document lists are empty, whichever branch was taken. It spans 10 columns so
      // that it covers every column the table can have.
      out.write("${empty brBean.selectedNodeChildren && empty brBean.selectedNodeDocuments}");
      out.write("\">\n\t\t\t\t<tr class=\"chartRow\">\n\t\t\t\t<td colspan=\"10\" height=50 class=chartText align=\"center\"><bean:message bundle=\"browse\" key=\"browse.actions.text.nodocfound\"/></td>\n\t\t\t\t</tr>\n\t\t\t</c:if>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\n\t</td>\n\t</tr>\n\t</table>\n\t\n\t<c:remove var=\"tbBean\" scope=\"page\"/>\n</c:if>\n\n<c:if test=\"");
      // The permissions panel appears only while no publish is in progress, which keeps it from
      // showing at the same time as the publish-driven browse view.
      out.write("${pmBean.viewPermissions && sessionScope.browsePublish == null}");
      out.write("\"> \n\t<table cellpadding=0 cellspacing=5 width=\"100%\">\n\t<tr valign=top>\n\t<td align=center>\n\t<html:form action=\"/Permissions\">\n\t");
      // The permissions fragment is included inside a form that posts to /Permissions. The path
      // climbs one level up, into common/permissions.
      JspRuntimeLibrary.include(request, response, "../common/permissions/permissions.jspf", out, false);
      out.write("\n\t</html:form>\n\t</td>\n\t</tr>\n\t</table>\n</c:if>\n\n<c:if test=\"");
      // The auto-purge panel depends only on apBean.viewPermissions. When that is true the test at
      // 79 is false, so the browse view and this panel never show together.
      out.write("${apBean.viewPermissions}");
      out.write("\"> \n\t<table cellpadding=0 cellspacing=5 width=\"100%\">\n\t<tr valign=top>\n\t<td align=center>                             \n\t<html:form action=\"/AutoPurge\">\n\t");
      // The fragment's output lands inside a form that posts to /AutoPurge.
      JspRuntimeLibrary.include(request, response, "autoPurgeOpration.jspf", out, false);
      // After the page variables are removed, the closing script looks up the five element ids
      // written earlier and calls initDragging. It must come after those elements, because
      // getElementById runs as soon as the browser parses the script.
      out.write("\n\t</html:form>\n\t</td>\n\t</tr>                                       \n\t</table>\n</c:if>\n            \n<c:remove var=\"pmBean\" scope=\"page\"/>\n<c:remove var=\"brBean\" scope=\"page\"/>\n<c:remove var=\"tvBean\" scope=\"page\"/>\n<c:remove var=\"foBean\" scope=\"page\"/>                                                          \n<c:remove var=\"apBean\" scope=\"page\"/>       \n\n<script type=\"text/javascript\">                                               \n<!--\n\n//Run at end of script rather than conflict with any load event listeners\n\nbrowserPanel = document.getElementById('browserPane');\ntreePanel = document.getElementById('treePane');\ntreeView = document.getElementById('treeView');\t\ndetailView = document.getElementById('detailView');\t\t\t\t\t\t\ndragger = document.getElementById('dragger');\ninitDragging();\n\n-->\n</script>\n\n<!-- enterprise.jspf ended  -->\n");
    } catch (Throwable t) {
      // SkipPageException signals that output was meant to stop, so it causes no cleanup or error
      // handling. Every other throwable goes through the steps below.
      if (!(t instanceof SkipPageException)){
        // Returns to the writer saved at setup before the buffer is touched.
        out = _jspx_out;
        // Drops whatever is still buffered, so a partial page is not sent ahead of the error
        // output. A writer with a zero-size buffer has nothing to clear and is skipped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, this step is skipped. Otherwise the page context
        // decides how the throwable is reported.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on both success and failure and gives the page context back to the factory. The null
      // check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
