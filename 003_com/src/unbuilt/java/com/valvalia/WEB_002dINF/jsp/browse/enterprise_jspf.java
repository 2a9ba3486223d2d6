/*
 * Serves one HTTP request by writing a browse page section to the response: a filter bar form, a
 * title bar with a refresh button, a tree pane beside a listing of folders and documents, then
 * permission and auto-purge panels and a closing script. The single service method gets a page
 * context from the default JspFactory, takes its buffered writer, and writes the markup in one
 * fixed order. The tag markup and ${...} expressions inside the strings are written as they stand,
 * and six fragment includes are called at their places in the stream. The writer and context saved
 * before the try block let the catch and finally steps clear buffered output, report the error and
 * release the context.
 */
package com.valvalia.WEB_002dINF.jsp.browse;

/**
 * Servlet class run by the container. HttpJspBase routes each request to _jspService, and
 * JspSourceDependent lets the container ask which source paths this class depends on.
 */
public final class enterprise_jspf extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list of dependency paths shared by all instances. It is filled once in the static block
   * and returned by getDependants.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Initial capacity 1 matches the single path added below. The Vector still grows if more paths
    // are added.
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/WEB-INF/jsp/browse/filter.jspf");
  }

  /**
   * Returns the shared static Vector itself, so a caller that changes the list changes it for
   * every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request from start to end. It sets the content type, builds the page context,
   * writes every chunk of markup in order, and calls the includes where they fall. Any Throwable
   * is routed to the page context's error handling, and the context is released in finally on both
   * the normal path and the error path.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Starts as null so the finally block can tell whether the factory was ever obtained before it
    // releases anything.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // _jspx_out and _jspx_page_context live outside the try block so the catch and finally blocks
    // can still reach the writer and context after a failure. They stay null if the failure comes
    // before they are assigned.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so it is in place before
      // any body text is buffered.
      response.setContentType("text/html");
      // The arguments are: this servlet, the request and response, no error page URL, a session is
      // required, an 8192-character buffer, and autoflush on. The writer therefore holds up to
      // 8192 characters before it flushes to the response.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // Copied into the outer variable so the catch block can call handlePageException and the
      // finally block can release this same context.
      _jspx_page_context = pageContext;
      // The servlet context, config and session all come from the page context just created, so
      // they match the current request.
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can go back to it even if out has been
      // reassigned.
      _jspx_out = out;

      // Begins the output with a start marker comment and two script references. It then writes
      // the c:set tag text that names six page variables, each set from a session attribute
      // expression written next.
      out.write("<!-- enterprise.jspf started -->\n\n<script src=\"javascript/Util.js\"></script>\n<script src=\"javascript/BrowserOps.js\"></script>\n \n<c:set var=\"tbBean\" value=\"");
      // Each ${...} string is written to the response verbatim. Nothing in this method evaluates
      // it.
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
      out.write("\"/>\n                                                                    \n<c:if test=\"");
      // Test text for the main browse block. It holds when the auto-purge panel is not being
      // viewed and either permissions are not being viewed or a publish is in progress. For
      // example, apBean.viewPermissions false, pmBean.viewPermissions true and browsePublish set
      // gives not false && (false || true), which is true.
      out.write("${not apBean.viewPermissions && ( not pmBean.viewPermissions || sessionScope.browsePublish != null )}");
      out.write("\">\n\t<c:set var=\"tvBean\" value=\"");
      out.write("${sessionScope.treeviewBean}");
      // Inside that block, brBean.currentNode is set from the tree's selected node, so later path
      // and child lookups on brBean refer to that node.
      out.write("\"/>\n\t<c:set target=\"");
      out.write("${brBean}");
      out.write("\" property=\"currentNode\" value=\"");
      out.write("${tvBean.documentTree.selectedNode}");
      out.write("\"/>\n\t\t\t\t\t\n\t<table class=\"browseContainer\">\n\t<tr valign=top>\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t<tr>\n\t\t<td align=center>                                                                      \n\t\t");
      // The filter bar markup re-sets brBean and tbBean from the session before its form posts to
      // /Browse. Its hidden actionString defaults to noValue.
      out.write("<c:set var=\"brBean\" value=\"");
      out.write("${sessionScope.browsePageBean}");
      out.write("\"/>\n<c:set var=\"tbBean\" value=\"");
      out.write("${sessionScope.TabsBean}");
      out.write("\"/>\n \n\t<table cellpadding=\"0\" cellspacing=\"4\" class=\"browseSearchBar\">\n\t<html:form action=\"/Browse\">\n\t<html:hidden property=\"actionString\" value=\"noValue\"/> \n\t\t<tr>\n\t\t<td width=\"50%\">&nbsp;</td>\n\t\t<td class=\"bodyTextSmBold\" nowrap><bean:message bundle=\"browse\" key=\"browse.filter.text.filterby\"/>:</td>\n\t\t<td nowrap>\n\t\t\t<c:if test=\"");
      // The user selector is shown only for the public-domain or remote-servers tab items,
      // compared against constants on tbBean's selected tab.
      out.write("${tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN || tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      out.write("\">\n\t\t\t<!-- selectedUserId : <c:out value=\"");
      out.write("${brBean.selectedUserId}");
      // Each option is written with selected when its value equals brBean.selectedUserId. For
      // example, options 1, 2, 3 with selectedUserId 2 mark only the second option.
      out.write("\"/> -->\n\t\t\t<html:select property=\"selectedUserId\">\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.userSelect.options}");
      out.write("\">\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedUserId}");
      out.write("\">\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:otherwise>\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\n\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t</html:select>\n\t\t\t</c:if>\n\t\t</td>\n\n\t\t<td>\n\t\t\t<c:if test=\"");
      // This remote-servers test wraps the group, category and type selectors. Its c:if closes
      // after the type selector, so all three appear or vanish together.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      // Changing the group stores docGroup in actionString, points the form at
      // /pweb/BrowseRemote.do and submits at once.
      out.write("\">\n\t\t\t<html:select property=\"selectedDocGroupId\" onchange=\"this.form.actionString.value='docGroup'; this.form.action='/pweb/BrowseRemote.do'; this.form.submit()\">\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.groupsSelect.options}");
      out.write("\">\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedDocGroupId}");
      out.write("\">\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      // The category selector works like the group selector but sends docCategory, so the server
      // can tell which selector fired.
      out.write("\" /></option>\n\t\t\t\t</c:otherwise>\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\n\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t</html:select>\n\t\t\t</td>\n\t\t\t<td>\n\t\t\t<html:select property=\"selectedDocCategoryId\" onchange=\"this.form.actionString.value='docCategory'; this.form.action='/pweb/BrowseRemote.do'; this.form.submit()\">\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.categoriesSelect.options}");
      out.write("\">\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedDocCategoryId}");
      out.write("\">\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      // The type selector has no onchange, so a new type reaches the server only when the apply
      // button submits the form.
      out.write("\" /></option>\n\t\t\t\t</c:otherwise>\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\n\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t</html:select>\n\t\t\t</td>\n\t\t\t<td>\n\t\t\t<html:select property=\"selectedDocTypeId\">\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      out.write("${brBean.typesSelect.options}");
      out.write("\">\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${option.value eq brBean.selectedDocTypeId}");
      out.write("\">\n\t\t\t\t<option selected value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<option value=\"<c:out value='");
      out.write("${option.value}");
      out.write("'/>\"><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\n\t\t\t\t</c:otherwise>\n\t\t\t\t</c:choose>\t\t\t\t\t\t\t\t\t\n\t\t\t</c:forEach>                                    \t   \t\n\t\t\t</html:select>\n\t\t\t</c:if>\n\t\t</td>\n\t\t<td>\n\t\t\t<html:select property=\"dateApplyType\" value=\"dateApplyType\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // Exactly one of the two options is marked selected. dateApplyType equal to 'older than'
      // selects the first option, and any other value, including empty, selects the second.
      out.write("${brBean.dateApplyType eq 'older than'}");
      // The range value box accepts up to 5 characters and calls validateInput on each key
      // release.
      out.write("\">\n\t\t\t\t<option selected><bean:message bundle=\"browse\" key=\"browse.filter.text.olderthan\"/></option>\n\t\t\t\t<option><bean:message bundle=\"browse\" key=\"browse.filter.text.inlast\"/></option>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t\t<option><bean:message bundle=\"browse\" key=\"browse.filter.text.olderthan\"/></option>\n\t\t\t\t<option selected><bean:message bundle=\"browse\" key=\"browse.filter.text.inlast\"/></option>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t</html:select>\n\t\t</td>\n\t\t<td>\n\t\t\t<input name=\"timeRangeValue\" onkeyup=\"validateInput(this.form.timeRangeValue);\" type=text maxlength=5 size=4 value = '<c:out value=\"");
      out.write("${brBean.timeRangeValue}");
      out.write("\"/>'>\n\t\t</td>\n\t\t<td>\n\t\t\t<html:select property=\"selectedTimeRangeUnit\" value=\"selectedTimeRangeUnit\">\n\t\t\t\t<c:forEach var=\"option\" items=\"");
      // Time unit options use the label as both value and text. An option is selected when its
      // label equals selectedTimeRangeUnit.
      out.write("${brBean.timeRangeUnitsSelect.options}");
      out.write("\">\n        \t\t\t<option value=\"<c:out value='");
      out.write("${option.label}");
      out.write("'/>\" <c:if test=\"");
      out.write("${brBean.selectedTimeRangeUnit == option.label}");
      out.write("\">selected</c:if>><c:out value=\"");
      out.write("${option.label}");
      out.write("\" /></option>\t\t\t\t\n\t\t\t\t</c:forEach>                                    \t   \t\n\t\t\t</html:select>\n\t\t</td>\n\t\t<td>\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // The apply button sets the form action before the image input submits. The remote-servers
      // tab posts to /pweb/BrowseRemote.do and every other tab posts to /pweb/Browse.do.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_REMOTE_SERVERS}");
      out.write("\">\n\t\t\t<input type=\"image\" name=\"filterButton\" onclick=\"this.form.action='/pweb/BrowseRemote.do'\" src=\"images/buttons/sage/apply.gif\" class=\"button\" title=\"<bean:message bundle='browse' key='browse.filter.text.applyfilter'/>\">\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<input type=\"image\" name=\"filterButton\" onclick=\"this.form.action='/pweb/Browse.do'\" src=\"images/buttons/sage/apply.gif\" class=\"button\" title=\"<bean:message bundle='browse' key='browse.filter.text.applyfilter'/>\">\n\t\t\t</c:otherwise>\n\t\t</c:choose>\n\t\t</td>\n\t\t<td width=\"50%\">&nbsp;</td>\n\t\t</tr>\n\t</html:form>\n\t</table>\n");
      // The title bar form posts to /BrowseEnterprise, and its header shows the tab item name and
      // the current node path. The refresh image puts RefreshView in actionString before
      // submitting.
      out.write("               \n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n\t<tr valign=top>\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t<tr>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=4 class=\"browseTitleBar\">\n\t\t\t<html:form action=\"/BrowseEnterprise\">\n\t\t\t<tr>\n\t\t\t<td><img src=\"images/icons/browse.gif\"></td>          \n\t\t\t<td width=\"99%\">\n\t\t\t<span class=\"tableHeader\"><c:out value=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName}");
      out.write("\"/>: <c:out value=\"");
      out.write("${brBean.currentNode.path}");
      // The tree pane, dragger cell and detail view cell get the ids that the closing script looks
      // up. The tree string is written with escapeXml="false", so its HTML is placed as markup
      // rather than as text.
      out.write("\"/></span> \n\t\t\t</td>\n\t\t\t<td align=right width=\"1%\"><html:hidden property=\"actionString\" value=\"noValue\"/>\n\t\t\t<html:image onclick=\"this.form.actionString.value='RefreshView';\" src=\"images/buttons/yellow/refresh.gif\" styleClass=\"button\" altKey=\"browse.button.refresh\"></html:image>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</html:form>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t\n\t<tr id=\"browserPane\" valign=top>\n\t<td align=center colspan=2>\n\t\t<table cellpadding=0 cellspacing=1 width=\"100%\" class=\"chartOuterBorder\">\n\t\t<tr class=\"treeViewPane\" valign=top>\n\t\t<td id=\"treePane\" class=\"bodyText\" width=\"125\">                                                                          \n\t\t\t<table id=\"treeView\" class=\"treeViewText\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\t\t\t<c:out value=\"");
      out.write("${tvBean.treeHTMLString}");
      out.write("\" escapeXml=\"false\"/>\n\t\t\t</table>\n\t\t</td>\n\t\t<td id=\"dragger\">\n\t\t</td>\n\t\t<td id=\"detailView\">\n\t\t\t<table cellpadding=0 cellspacing=1 class=\"chartInnerBorder\" width=\"100%\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // The plain listing is chosen only when none of browseMove, browseDelete, browsePublish or
      // uploadFile is in the session. Otherwise the first of those that is set picks its when
      // branch below, in that order.
      out.write("${sessionScope.browseMove == null && sessionScope.browseDelete == null && sessionScope.browsePublish == null && sessionScope.uploadFile == null}");
      out.write("\">\n\t\t\t \n\t\t\t<html:form action=\"/BrowseFileOperations\">\n\t\t\t<html:hidden property=\"actionString\" value=\"noValue\"/>\n\t\t\t<c:if test=\"");
      // The action header appears on any tab other than public domain, or on public domain only
      // with canEditVaultDocuments. For example, a public-domain user without that privilege gets
      // no action header, but still gets the column headers and rows.
      out.write("${tbBean.selectedTab.selectedTabItem.tabItemName != constants.TI_BRO_PUBLIC_DOMAIN || tbBean.selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN && pvBean.canEditVaultDocuments}");
      // Choosing a file operation calls submitFileOperation, and the noSelection entry is listed
      // first. Move, delete, rename and upload are always listed, and the entries after them
      // depend on the tab and privileges.
      out.write("\">\n\n\t\t\t<tr>\n\t\t\t<td class=\"actionHeader\" colspan=5 align=right>\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"bodyTextSm\" nowrap>\n\t\t\t\t<html:select property=\"selectedFileOperation\" onchange=\"submitFileOperation(this, this.form)\">\n\t\t\t\t\t<option value=\"noSelection\"><bean:message bundle=\"browse\" key=\"browse.actions.text.select\"/></option>\n\t\t\t\t\t<option value=\"move\"><bean:message bundle=\"browse\" key=\"browse.actions.text.moveitem\"/></option>\n\t\t\t\t\t<option value=\"delete\"><bean:message bundle=\"browse\" key=\"browse.actions.text.deleteitem\"/></option>\n\t\t\t\t\t<option value=\"changeName\"><bean:message bundle=\"browse\" key=\"browse.actions.text.changename\"/></option>\n\t\t\t\t\t<option value=\"uploadFiles\"><bean:message bundle=\"browse\" key=\"browse.actions.text.uploadfile\"/></option>\n\t\t\t\t\t<c:if test=\"");
      // Publish is offered only on the private-domain tab and only to users who can edit vault
      // documents.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN && pvBean.canEditVaultDocuments}");
      out.write("\">\n\t\t\t\t\t<option value=\"publish\"><bean:message bundle=\"browse\" key=\"browse.actions.text.publishitem\"/></option>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<option value=\"permissions\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewpermission\"/></option>\n\t\t\t\t\t</c:if>                                                  \n\t\t\t\t\t<c:if test=\"");
      // Auto-purge is offered on the public and private domain tabs. The permissions entry before
      // it appears only on the public tab.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN || selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<option value=\"autopurge\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewautopurge\"/></option>                                                                 \n\t\t\t\t\t</c:if>\n                                      \n\t\t\t\t\t<c:if test=\"");
      // The report view and download entries (HTML, CSV, XML, Excel) appear only when the current
      // node's name is exactly Results.
      out.write("${brBean.currentNode.name == \'Results\'}");
      out.write("\">\n\t\t\t\t\t<option value=\"VIEW_HTML\"><bean:message bundle=\"browse\" key=\"browse.actions.text.viewreport\"/></option>\n\t\t\t\t\t<!-- <option value=\"VIEW_CHART\">View in Chart</option> -->\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_CSV\"><bean:message bundle=\"browse\" key=\"browse.actions.text.csv\"/></option>\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_XML\"><bean:message bundle=\"browse\" key=\"browse.actions.text.xml\"/></option>\n\t\t\t\t\t<option value=\"VIEW_DOWNLOAD_EXCEL\"><bean:message bundle=\"browse\" key=\"browse.actions.text.excel\"/></option>\n\t\t\t\t\t</c:if>\n\t\t\t\t</html:select>\n\t\t\t\t</td>\n\t\t\t\t<td align=right>\n\t\t\t\t\t<table cellpadding=0 cellspacing=0>\n\t\t\t\t\t<tr>\n\t\t\t\t\t<c:if test=\"");
      // The add-folder box appears only when the selected tree node is not virtual. Pressing a key
      // in it calls submitActionStringForForm with addButton, and the add image sets actionString
      // to addButton before submitting.
      out.write("${tvBean.documentTree.selectedNode.virtual == false}");
      out.write("\">\n\t\t\t\t\t<td><input type=\"text\" name=\"addName\" value='<c:out value=\"");
      out.write("${foBean.addName}");
      // The master checkbox calls ToggleAll across all checkedFileKeys boxes, and each row's box
      // calls Toggle with fileOpsMaster to keep the master in step.
      out.write("\"/>' onKeyPress='return submitActionStringForForm(\"addButton\", \"browseFileOpsBean\")'></td>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t\t<td><input type=\"image\" name=\"addButton\" src=\"images/buttons/gray/add_folder.gif\" class=\"button\" alt=\"add folder\" onclick='this.form.actionString.value=\"addButton\";'/></td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</c:if>\n\t\t\t<tr class=\"chartHeader\">\n\t\t\t<td class=\"chartHeader\" width=\"1%\"><input type=\"checkbox\" alt=\"select all\" name=\"fileOpsMaster\" onclick=\"ToggleAll('browseFileOpsBean', 'checkedFileKeys', this);\"></td>\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      // When the sort key is name, this header gets an arrow image chosen by sortAscending. In
      // either case the link posts SortingField=name to /VaultSorting.
      out.write("${brBean.sortKey == \'name\'}");
      out.write("\">\n\t\t\t<td width=\"40%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=name\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.name\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"images/arrow_ascend.gif\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"images/arrow_descend.gif\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"40%\"><html:link action=\"/VaultSorting?SortingField=name\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.name\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t<c:if test=\"");
      // The owner column header exists only on the public-domain tab, with the same arrow rule for
      // sort key owner.
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      out.write("${brBean.sortKey == \'owner\'}");
      out.write("\">\n\t\t\t<td width=\"5%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=owner\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.owner\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"images/arrow_ascend.gif\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"images/arrow_descend.gif\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"5%\"><html:link action=\"/VaultSorting?SortingField=owner\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.owner\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      // The modified column header depends on showModifiedColumn, with the same arrow rule for
      // sort key changed.
      out.write("${brBean.showModifiedColumn}");
      out.write("\">\n\t\t\t<c:choose>\n\t\t\t<c:when test=\"");
      out.write("${brBean.sortKey == \'changed\'}");
      out.write("\">\n\t\t\t<td width=\"5%\">\n\t\t\t\t<table cellpadding=0 cellspacing=0 width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t<td class=\"chartHeader\"><html:link action=\"/VaultSorting?SortingField=changed\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.modified\"/></html:link></td>\n\t\t\t\t<td align=right>\n\t\t\t\t<c:choose>\n\t\t\t\t<c:when test=\"");
      out.write("${brBean.sortAscending}");
      out.write("\">\n\t\t\t\t<img src=\"images/arrow_ascend.gif\" width=15 height=12 alt=\"ascending order\"></td>\n\t\t\t\t</c:when>                                                  \n\t\t\t\t<c:otherwise>\n\t\t\t\t<img src=\"images/arrow_descend.gif\" width=15 height=12 alt=\"descending order\"></td>\n\t\t\t\t</c:otherwise>                                    \n\t\t\t\t</c:choose>                                             \n\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t</c:when>\n\t\t\t<c:otherwise>\n\t\t\t<td class=\"chartHeader\" width=\"5%\"><html:link action=\"/VaultSorting?SortingField=changed\" styleClass=\"chartLink\"><bean:message bundle=\"browse\" key=\"browse.common.text.modified\"/></html:link></td>\n\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\t\t\t</c:if>\n\t\t\t</tr>\n\t\t\t<tr>\n");
      out.write("\n\t\t\t<c:if test=\"");
      // Folder rows are listed only when the selected node is not a virtual folder. Document rows
      // follow in a separate loop in either case.
      out.write("${!brBean.selectedNodeIsVirtualFolder}");
      out.write("\">\n\t\t\t<c:forEach var=\"nodeChild\" items=\"");
      out.write("${brBean.selectedNodeChildren}");
      out.write("\">\n\t\t\t\t<c:set target=\"");
      // For each child, tvBean.currentNode and brBean.currentFolder are set before any of their
      // properties are read in that iteration. Reads such as nodeHTMLString and userCanSeeFolder
      // come after these sets.
      out.write("${tvBean}");
      out.write("\" property=\"currentNode\" value=\"");
      out.write("${nodeChild}");
      out.write("\"/>\n\t\t\t\t<c:set target=\"");
      out.write("${brBean}");
      out.write("\" property=\"currentFolder\" value=\"");
      out.write("${nodeChild.folder}");
      out.write("\"/>\n\t\t\t\t<c:if test=\"");
      // A folder row is written when the user can see the folder or the child is virtual.
      out.write("${brBean.userCanSeeFolder || nodeChild.virtual == true}");
      out.write("\">\n\t\t\t\t\t<tr class=\"chartRow\">\n\t\t\t\t\t<td class=\"chartText\">\n\t\t\t\t\t<c:if test=\"");
      // Only non-virtual children get a checkbox. Its value is nodeChild.key here, while document
      // rows use nodeChild.key.id.
      out.write("${nodeChild.virtual == false}");
      out.write("\">\n\t\t\t\t\t<html:multibox property=\"checkedFileKeys\" onclick=\"Toggle('browseFileOpsBean', 'checkedFileKeys', 'fileOpsMaster', this)\"><c:out value=\"");
      out.write("${nodeChild.key}");
      out.write("\"/></html:multibox>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t</td>\n\t\t\t\t\t<c:if test=\"");
      // The two cell tests are complements, so each row gets exactly one name cell. For example,
      // with changingName true and changeKey.id equal to this key, the rename editor is written
      // instead of the link cell.
      out.write("${!foBean.changingName || foBean.changeKey.id != nodeChild.key}");
      out.write("\">\n\t\t\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t\t\t<a \n\t\t\t\t\t\t<c:if test=\"");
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
      // The name is wrapped in a link when the child is virtual, the user can administer
      // documents, or the user can read the folder. The same test closes the link after the name.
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
      // The rename editor's Enter key and change image both send changeButton through
      // actionString. The cancel image is a separate cancelChangeButton property.
      out.write("\"/>' style=\"vertical-align: middle\" onKeyPress='return submitActionStringForForm(\"changeButton\", \"browseFileOpsBean\")'>\n\t\t\t\t\t<input type=\"image\" name=\"changeButton\" src=\"images/buttons/gray/change_name.gif\" class=\"button\" alt=\"change name\" style=\"vertical-align: middle\" onclick='this.form.actionString.value=\"changeButton\";'/>\n\t\t\t\t\t<html:image property=\"cancelChangeButton\" src=\"images/buttons/gray/cancel.gif\" styleClass=\"button\" alt=\"cancel\" style=\"vertical-align: middle\"/>\n\t\t\t\t\t</div>\n\t\t\t\t\t</td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t\t\t<td class=\"chartText\" width=\"5%\"><c:out value=\"");
      out.write("${nodeChild.owner}");
      out.write("\"/></td>\n\t\t\t\t\t</c:if>\n\t\t\t\t\t<td class=\"chartText\" nowrap><c:out value=\"");
      out.write("${tvBean.currentNodeModified}");
      out.write("\"/></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</c:if>                                                   \n\t\t\t</c:forEach>\n\t\t\t</c:if>\n");
      out.write("\n\t\t\t<c:forEach var=\"nodeChild\" items=\"");
      // Each document sets brBean.currentDocument first, so the URL, owner, modified and
      // permission reads later in the same row refer to that document.
      out.write("${brBean.selectedNodeDocuments}");
      out.write("\">\n\t\t\t<c:set target=\"");
      out.write("${brBean}");
      out.write("\" property=\"currentDocument\" value=\"");
      out.write("${nodeChild}");
      out.write("\"/>\n\t\t\t<tr class=\"chartRow\">\n\t\t\t<td class=\"chartText\">\n\t\t\t<html:multibox property=\"checkedFileKeys\" onclick=\"Toggle('browseFileOpsBean', 'checkedFileKeys', 'fileOpsMaster', this);\"><c:out value=\"");
      out.write("${nodeChild.key.id}");
      out.write("\"/></html:multibox>\n\t\t\t</td>\n\t\t\t<c:if test=\"");
      out.write("${!foBean.changingName || foBean.changeKey.id != nodeChild.key.id}");
      out.write("\">\n\n\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t<c:choose>\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test=\'");
      // The first matching when wins. Administering documents or the private-domain tab gives a
      // read-write link, no read access gives the plain name, and reports and schedules are
      // checked next. For example, a report on the private tab gets the read-write link even
      // without run privileges, because this first test matches.
      out.write("${pvBean.canAdminDocuments || selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PRIVATE_DOMAIN}");
      out.write("\'>\n\t\t\t\t\t<a <c:out value=\'");
      // The URL string is written with escapeXml="false" inside the anchor tag, so the bean's
      // string itself supplies the anchor's attributes.
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t</c:when>\n\n\t\t\t\t<c:when test=\'");
      out.write("${!brBean.userCanReadDocument}");
      out.write("\'>\n\t\t\t\t<c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/>\t\n\t\t\t\t</c:when>\n\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test=\'");
      out.write("${brBean.isCurrentDocumentAReport}");
      // For reports, the run privilege gives the read-write link, the read privilege gives the
      // read-only link, and without either only the name is shown.
      out.write("\'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test=\'");
      out.write("${pvBean.canRunWebReportDefinitions}");
      out.write("\'>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:when test=\'");
      out.write("${pvBean.canReadWebReportDefinitions}");
      out.write("\'>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/>\t\t\t\t\t\t\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test=\'");
      out.write("${brBean.isCurrentDocumentASchedule}");
      out.write("\'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test=\'");
      // A schedule gets the read-write link only with both the edit-schedule privilege and write
      // access to the document. Otherwise it gets the read-only link.
      out.write("${pvBean.canEditScheduleDefinitions && brBean.userCanWriteDocument}");
      out.write("\'>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t\t\n\t\t\t\t");
      out.write("\n\t\t\t\t<c:when test=\'");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\'>\n\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test=\'");
      // On the public tab, other documents link read-write with canEditVaultDocuments and
      // read-only without it. On any other tab they fall to the plain name.
      out.write("${pvBean.canEditVaultDocuments}");
      out.write("\'>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadWriteUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t<a <c:out value=\'");
      out.write("${brBean.currentDocumentReadOnlyUrl}");
      out.write("\' escapeXml=\"false\"/> class=\"chartLink\"><c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/></a>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t\t\t</c:when>\n\t\t\t\t<c:otherwise>\n\t\t\t\t<c:out value=\'");
      out.write("${nodeChild.name}");
      out.write("\'/>\n\t\t\t\t</c:otherwise>\n\t\t\t</c:choose>\n\n\t\t\t</td>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      out.write("${foBean.changingName && foBean.changeKey.id == nodeChild.key.id}");
      out.write("\">\n\t\t\t<td class=\"chartText\" nowrap>\n\t\t\t\t<div style=\"padding: 2px\">\n\t\t\t\t<input type=\"text\" name=\"changeName\" value='<c:out value=\"");
      out.write("${nodeChild.name}");
      out.write("\"/>' style=\"vertical-align: middle\" onKeyPress='return submitActionStringForForm(\"changeButton\", \"browseFileOpsBean\")'>\n\t\t\t\t<input type=\"image\" name=\"changeButton\" src=\"images/buttons/gray/change_name.gif\" style=\"vertical-align: middle\" class=\"button\" alt=\"change name\" onClick='this.form.actionString.value=\"changeButton\";'/>\n\t\t\t\t<html:image property=\"cancelChangeButton\" src=\"images/buttons/gray/cancel.gif\" style=\"vertical-align: middle\" styleClass=\"button\" alt=\"cancel\"/>\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t\t</c:if>\n\t\t\t<c:if test=\"");
      out.write("${selectedTab.selectedTabItem.tabItemName == constants.TI_BRO_PUBLIC_DOMAIN}");
      out.write("\">\n\t\t\t<td class=\"chartText\" width=\"5%\"><c:out value=\"");
      // The owner cell appears only on the public tab, matching the owner header. The modified
      // cell is written for every document row.
      out.write("${brBean.currentDocumentOwner}");
      out.write("\"/></td>\n\t\t\t</c:if>\n\t\t\t<td class=\"chartText\" nowrap><c:out value=\"");
      out.write("${brBean.currentDocumentModified}");
      out.write("\"/></td>\n\t\t\t");
      out.write("\n\t\t\t</tr>\n\t\t\t</c:forEach>\n\t\t\t</tr>\n\t\t\t</html:form>\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browseMove != null}");
      out.write("\">\n\t\t\t   ");
      // The include call is not guarded by any Java condition. It runs at this point on every
      // request, flush is false, and its output lands between the written when tags.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "fileops/move.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browseDelete != null}");
      out.write("\">\n\t\t\t   ");
      // The delete fragment is included the same way, right after the browseDelete when tag text.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "fileops/delete.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.browsePublish != null}");
      out.write("\">\n\t\t\t   ");
      // The publish fragment follows the browsePublish when tag text.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "fileops/publish.jspf", out, false);
      out.write("\n\t\t\t</c:when>\n\t\t\t<c:when test=\"");
      out.write("${sessionScope.uploadFile != null}");
      out.write("\">\n\t\t\t   ");
      // The upload fragment path is relative with no fileops prefix, unlike the three before it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "uploadFile.jspf", out, false);
      out.write("\n\t\t\t</c:when>                        \n\t\t\t</c:choose>\n\t\t\t");
      out.write("\n\t\t\t<c:if test=\"");
      // When both the child and document lists are empty, one row spanning 10 columns shows the
      // no-documents message.
      out.write("${empty brBean.selectedNodeChildren && empty brBean.selectedNodeDocuments}");
      out.write("\">\n\t\t\t\t<tr class=\"chartRow\">\n\t\t\t\t<td colspan=\"10\" height=50 class=chartText align=\"center\"><bean:message bundle=\"browse\" key=\"browse.actions.text.nodocfound\"/></td>\n\t\t\t\t</tr>\n\t\t\t</c:if>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\n\t</td>\n\t</tr>\n\t</table>\n\t\n\t<c:remove var=\"tbBean\" scope=\"page\"/>\n</c:if>\n\n<c:if test=\"");
      // The permissions panel is shown when permissions are being viewed and no publish is in
      // progress. This is the reverse of part of the main block's test, so with no auto-purge view
      // only one of the two appears.
      out.write("${pmBean.viewPermissions && sessionScope.browsePublish == null}");
      out.write("\"> \n\t<table cellpadding=0 cellspacing=5 width=\"100%\">\n\t<tr valign=top>\n\t<td align=center>\n\t<html:form action=\"/Permissions\">\n\t");
      // The permissions fragment is written inside the /Permissions form markup, so its fields sit
      // within that form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "../common/permissions/permissions.jspf", out, false);
      out.write("\n\t</html:form>\n\t</td>\n\t</tr>\n\t</table>\n</c:if>\n\n<c:if test=\"");
      // The auto-purge panel is keyed only on apBean.viewPermissions, and its fragment is included
      // inside the /AutoPurge form.
      out.write("${apBean.viewPermissions}");
      out.write("\"> \n\t<table cellpadding=0 cellspacing=5 width=\"100%\">\n\t<tr valign=top>\n\t<td align=center>                             \n\t<html:form action=\"/AutoPurge\">\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "autoPurgeOpration.jspf", out, false);
      // The page variables are removed, and the script at the end looks up the five elements by
      // the ids written earlier before calling initDragging. Placing it last means those elements
      // are already in the document when the lookups run.
      out.write("\n\t</html:form>\n\t</td>\n\t</tr>                                       \n\t</table>\n</c:if>\n            \n<c:remove var=\"pmBean\" scope=\"page\"/>\n<c:remove var=\"brBean\" scope=\"page\"/>\n<c:remove var=\"tvBean\" scope=\"page\"/>\n<c:remove var=\"foBean\" scope=\"page\"/>                                                          \n<c:remove var=\"apBean\" scope=\"page\"/>       \n\n<script type=\"text/javascript\">                                               \n<!--\n\n//Run at end of script rather than conflict with any load event listeners\n\nbrowserPanel = document.getElementById('browserPane');\ntreePanel = document.getElementById('treePane');\ntreeView = document.getElementById('treeView');\t\ndetailView = document.getElementById('detailView');\t\t\t\t\t\t\ndragger = document.getElementById('dragger');\ninitDragging();\n\n-->\n</script>\n\n<!-- enterprise.jspf ended  -->\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException gets no further handling here. Any other Throwable has its buffered
      // output discarded and is passed to the page context.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Goes back to the original writer, then clears it only when it is buffered. A buffer size
        // of 0 means nothing is held back to clear.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // When the failure happens before the page context is assigned, _jspx_page_context is
        // still null and no handler call is made.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on both the success and error paths. The null check covers a failure in
      // getDefaultFactory itself. A null page context is passed through as it stands.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
