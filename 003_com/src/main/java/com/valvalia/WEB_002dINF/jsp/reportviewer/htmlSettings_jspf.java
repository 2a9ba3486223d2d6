/*
 * Writes the report viewer's HTML settings panel as literal markup. The panel holds a
 * show-all-columns checkbox, an entity sub-selection checkbox with a multi-select list, three sort
 * field/order pairs, and an apply button, all inside a table guarded by a test on rvForm.rvBean.
 * Tag markup and ${...} expressions are emitted as plain characters in a fixed sequence of writes,
 * and this class does not evaluate them. The service method follows the same lifecycle as the
 * header and footer fragments: obtain a page context, write, pass failures other than
 * SkipPageException to the page context, and release the context.
 */
package com.valvalia.WEB_002dINF.jsp.reportviewer;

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
 * Handled through HttpJspBase, which calls _jspService for each request; unlike the two note
 * fragments, it reports a filled dependency list.
 */
public final class htmlSettings_jspf extends HttpJspBase
    implements JspSourceDependent {


    public htmlSettings_jspf( ) {
    }

    /**
     * Static, so one list is shared by every instance; it is filled once by the static initializer
     * below.
     */
    private static Vector _jspx_dependants;

    static {
        // The capacity of 1 matches the single path added, the apply-button fragment that this
        // page lists as a source it depends on.
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/WEB-INF/jsp/reportviewer/applyHtmlButton.jspf");
    }

    /**
     * Returns the shared Vector itself rather than a copy, so a caller that modifies it changes
     * what every instance reports.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole panel in one pass, and the order of the write calls is exactly the order of
     * the output text.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Mirrors pageContext so the catch and finally blocks can reach it; it stays null if setup
        // throws before assignment.
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the writer is fetched, while the response can still take headers.
            response.setContentType("text/html");
            // Same settings as the note fragments: session required, an 8192-character buffer, and
            // auto-flush. A panel longer than the buffer is partly flushed early, and after that
            // the catch block's clearBuffer can drop only what is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // Outer guard: everything up to the closing </c:if> in the final writes sits inside
            // this test on rvForm.rvBean.
            out.write("<c:if test=\"");
            out.write("${not empty rvForm.rvBean}");
            out.write("\">\n\n                <table cellpadding=2 cellspacing=1 border=0 bgcolor=\"#CCCCCC\">                        \n\n                  <c:if test=\"");
            // The show-all checkbox row is wrapped in a test on udrReport being false; its onclick
            // calls selectSubmit with 'showAllColumns' and 'false'.
            out.write("${not rvForm.rvBean.udrReport}");
            out.write("\">\n                    <tr>\n                        <td class=\"bodyTextSmBold\">   \n                            <html:checkbox property=\"rvBean.reportHTML.showAllColumnsStr\" onclick=\"selectSubmit(this.form, 'showAllColumns', 'false');\"/> <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.showall\"/>\n                        </td>\n                    </tr>\n                  </c:if>\n                    \n                  <c:if test=\"");
            // The same udrReport test is written again for the sub-selection row, so the two rows
            // are opened and closed as separate blocks.
            out.write("${not rvForm.rvBean.udrReport}");
            out.write("\">\n                    <tr>\n                        <td class=\"bodyTextSmBold\">\n                            <html:checkbox property=\"rvBean.reportHTML.subSelectedEntitiesStr\"/>\n                            <c:choose>\n                                <c:when test=\"");
            // Chooses singular message keys when the entity select's size is exactly 1 (subselect,
            // selectedentity); a size of 0 or 3 falls through to the plural keys subselects and
            // selectedentities.
            out.write("${rvForm.rvBean.selectedHtmlEntitiesSelect.size == 1}");
            out.write("\">\n                                    <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.subselect\"/>:<br>\n                                    <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.selectedentity\"/>:<br>\n                                </c:when>\n                                <c:otherwise>\n                                    <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.subselects\"/>:<br>\n                                    <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.selectedentities\"/>:<br>\n                                </c:otherwise>\n                            </c:choose>\n                            <select class=\"settings\" <c:out value=\"");
            // Written inside the opening select tag with escapeXml false, so whatever text this
            // value holds lands as raw attribute text next to name, multiple, and size=5.
            out.write("${rvForm.rvBean.selectLenthControl}");
            out.write("\" escapeXml=\"false\"/> name=\"rvBean.selectedHtmlEntitiesSelect.selectedOptionValues\" multiple=\"multiple\" size=\"5\">\n                              <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.selectedHtmlEntitiesSelect.options}");
            // Option values go through c:out with single-quoted attributes because the surrounding
            // HTML value attribute already uses double quotes.
            out.write("\">\n                                 <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" \n                                    <c:forEach var=\"selectedValue\" items=\"");
            // Inner loop over every selected value: each one equal to the option's value appends
            // the word selected. A value listed twice produces the word twice, and no match leaves
            // the option unselected.
            out.write("${rvForm.rvBean.selectedHtmlEntitiesSelect.selectedOptionValues}");
            out.write("\">\n                                       <c:if test=\"");
            out.write("${selectedValue == option.value}");
            out.write("\">selected</c:if>\n                                    </c:forEach>\n                                    > <c:out value=\"");
            // Labels are written with escapeXml false, unlike values, so markup inside a label
            // passes through as-is.
            out.write("${option.label}");
            // Sort row: the multipleSortStr checkbox, then a nested table of three field/order
            // pairs with one table row per pair.
            out.write("\" escapeXml=\"false\"/>\n                                 </option>\n                              </c:forEach>\n                            </select>    \n                        </td>                                                       \n                    </tr>\n                  </c:if>\n\n                    <tr>            \n                        <td class=\"bodyTextSmBold\"  align=left>\n                            <html:checkbox property=\"rvBean.reportHTML.multipleSortStr\"/> <bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.sortby\"/>:\n                            <table cellpadding=0 cellspacing=2 border=0>\n                                <tr>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.field1\"/>:\n                                      <select class=\"settings\" <c:out value=\"");
            // The sort field selects read selectLenthControl from reportHTML, while the entity
            // select above reads it from rvBean.
            out.write("${rvForm.rvBean.reportHTML.selectLenthControl}");
            out.write("\" escapeXml=\"false\"/> name=\"rvBean.reportHTML.sortField1Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortField1Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            // A single-choice select: each option is compared once with selectedOptionValue, and
            // every option whose value equals it is marked selected.
            out.write("${rvForm.rvBean.reportHTML.sortField1Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            // Order selects use html:select bound by property with class input60, while field
            // selects are plain select elements named by their property path.
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </select>\n                                    </td>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.order1\"/>:\n                                      <html:select styleClass=\"input60\" property=\"rvBean.reportHTML.sortOrder1Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder1Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder1Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            // The second pair repeats the first pair's pattern with the sortField2Select and
            // sortOrder2Select paths.
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </html:select>\n                                    </td>\n                                </tr>\n                                <tr>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.field2\"/>:\n                                      <select class=\"settings\" <c:out value=\"");
            out.write("${rvForm.rvBean.reportHTML.selectLenthControl}");
            out.write("\" escapeXml=\"false\"/> name=\"rvBean.reportHTML.sortField2Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortField2Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            out.write("${rvForm.rvBean.reportHTML.sortField2Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </select>\n                                    </td>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.order2\"/>:\n                                      <html:select styleClass=\"input60\" property=\"rvBean.reportHTML.sortOrder2Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder2Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder2Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            // The third pair repeats the pattern again for sortField3Select and sortOrder3Select,
            // and the nested sort table closes after it.
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </html:select>\n                                    </td>\n                                </tr>\n                                <tr>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.field3\"/>:\n                                      <select class=\"settings\" <c:out value=\"");
            out.write("${rvForm.rvBean.reportHTML.selectLenthControl}");
            out.write("\" escapeXml=\"false\"/> name=\"rvBean.reportHTML.sortField3Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortField3Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            out.write("${rvForm.rvBean.reportHTML.sortField3Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </select>\n                                    </td>\n                                    <td class=\"bodyTextSmBold\"><bean:message bundle=\"reportviewer\" key=\"report.reportviewer.text.order3\"/>:\n                                      <html:select styleClass=\"input60\" property=\"rvBean.reportHTML.sortOrder3Select.selectedOptionValue\">\n                                        <c:forEach var=\"option\" items=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder3Select.options}");
            out.write("\">\n                                        <option value=\"<c:out value='");
            out.write("${option.value}");
            out.write("'/>\" <c:if test=\"");
            out.write("${rvForm.rvBean.reportHTML.sortOrder3Select.selectedOptionValue == option.value}");
            out.write("\">selected</c:if>><c:out value=\"");
            out.write("${option.label}");
            // The row holding &nbsp has no cell and separates the sort section from the button
            // row.
            out.write("\" escapeXml=\"false\"/></option>\n                                        </c:forEach>                                             \n                                      </html:select>\n                                    </td>\n                                </tr>\n                            </table>\n                        </td>          \n                    </tr>\n\n                <tr>\n                        &nbsp\n                </tr>\n \n                ");
            // The apply image's onclick stores 'applyHTML' in the form's reportSubmitBtn field
            // before the form submits. The clone-window button that follows sits inside an HTML
            // comment, so a browser does not render it, but its three expressions are still
            // written.
            out.write("\t\t<tr>\n\t\t<td align=center>\n\t\t<html:image onclick=\"this.form.reportSubmitBtn.value='applyHTML';\" src=\"images/buttons/sage/apply.gif\" styleClass=\"button\" alt=\"apply\"/>\n<!--\n                                    <td><input type=\"image\" name=\"\" src=\"images/buttons/sage/newWindow.gif\" class=\"button\" \n                                     onclick=\"this.form.reportSubmitBtn.value='clone';openNewWindow('<c:out value='");
            out.write("${rvForm.rvBean.cloneUrl}");
            out.write("'/>', \n                                     '<c:out value='");
            out.write("${rvForm.rvBean.cloneWindowName}");
            out.write("'/>', '<c:out value='");
            out.write("${rvForm.rvBean.cloneWindowOption}");
            out.write("'/>');\" alt=\"view report in new window\"></td>\n-->\n\t\t</td>\n\t\t</tr>                              \n\n");
            // Closes the settings table and the outer rvBean guard opened by the first writes.
            out.write("\n                     \n                </table>\n                \n</c:if> ");
            out.write("                \n");
        } catch (Throwable t) {
            // Only failures other than SkipPageException are handled; a skip ends the request with
            // whatever output already exists.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory; skipped when no factory was obtained, since
            // no page context exists then either.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
