/*
 * Writes one fixed HTML fragment for a monitor screen: a left-hand tree of report folders beside a
 * report table that has an action bar above and below its sample rows. All the work is in
 * _jspService, which sets the content type, obtains a page context and its buffered writer, then
 * emits the markup through a series of write calls whose strings concatenate in call order.
 * Nothing in the markup reads the request. On a failure it clears whatever is still buffered and
 * passes the throwable to the page context, and a finally block releases the page context whenever
 * a factory was obtained.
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
 * Runs as a servlet through HttpJspBase, whose service entry calls _jspService once per request;
 * implementing JspSourceDependent lets the container ask this page, through getDependants, which
 * other sources it relies on.
 */
public final class treeviewListBody_jspf
    extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Private and never assigned anywhere in this class, so it stays null for the life of the
     * class.
     */
    private static Vector dependants;

    /**
     * Hands back the shared static field as is; since that field is never filled, the container
     * receives null rather than a list of dependent sources.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Renders the page for one request. Setup must come before any write: the content type is set
     * first, then the page context supplies the writer. The writes then run in a fixed order
     * because together they form one document.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    		throws IOException, ServletException {

        // Each local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        java.lang.Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer exist, so the header is in place before any
            // body characters can be committed.
            response.setContentType("text/html");
            // Arguments in order: no error page URL, a session is needed, an 8192-character
            // buffer, and auto-flush on. With auto-flush, once more than 8192 characters are
            // pending the buffer is sent to the client instead of raising an overflow error. The
            // markup here is far longer than 8192 characters, so early parts reach the client
            // before the last write runs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            // Second reference used by the catch and finally blocks, so they can see the page
            // context even if a later setup step throws.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because the page context was asked for a session, this returns the request's session
            // and creates one if none exists.
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Saved so the catch block can return to this top-level writer even if out were later
            // pointed elsewhere.
            _jspx_out = out;


            // The opening conditional tag written here is matched only by the closing tag in the
            // final write call, so edits must keep the two paired.
            out.write("\n<c:if test=\"");
            out.write("${mpBean.filterAppled}");
            // Emits the outer row and the title bar with its refresh image; the search field
            // inside the HTML comment still reaches the browser but is not displayed. The left
            // cell ends by opening a 160-pixel-wide table that the following writes fill with tree
            // rows.
            out.write("\">\n\n\t<tr valign=top>\n<td>\n\t<table cellpadding=0 cellspacing=1 class=\"monitorTitleBorder\" width=\"100%\">\n\t<tr class=\"monitorTitleBody\">\n\t<td colspan=2>\n\t\t<table cellpadding=0 cellspacing=3 border=0 width=\"100%\">\n\t\t<tr>\n\t\t<td width=\"99%\" class=\"tableHeader\">Monitor Tree View <span  class=\"bodyTextSm\">(view in HTML)</span></td>\n\t\t<td align=right width=\"1%\">\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<form>\n\t\t\t<tr>\n\t\t\t<!--\n\t\t\t<td><input type=text class=input100></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.sage.find.report'/>\" border=0 hspace=3></td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td bgcolor=\"666666\"><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=1 height=18></td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t-->\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.sage.refresh'/>\" border=0></td>\n\t\t\t</tr>\n\t\t\t</form>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n\t</tr>\n\t<tr bgcolor=\"FFFFFF\" valign=top>\n\t<td width=\"1%\">\n\n\n\t\t<table cellpadding=0 cellspacing=0 border=0 width=160>\n");

            // Each tree row is three cells: a spacer, the node (icon images plus a label) in a
            // nested table, and another spacer. Write boundaries fall in the middle of rows, which
            // is harmless because the strings only matter once joined in order.
            out.write("\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tvroot'/>\" border=0 width=11 height=20 alt=\"root\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Server 1</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.minus.tail'/>\" border=0 width=16 height=17 alt=\"-\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder.tail'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Scheduled Reports</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.line'/>\" border=0 width=16 height=17 alt=\"line\"></td>\n");
            // Icon pattern: a node with a later sibling uses a .tail image and the last sibling
            // uses the plain one. The first group follows it, with plus.tail on its earlier
            // children and plain plus on its last child, and its own minus.tail shows that another
            // top-level group follows. Children of that first group also carry a vertical line
            // image in their first column.
            out.write("\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Scenerios</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.line'/>\" border=0 width=16 height=17 alt=\"line\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Schedule</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n");
            out.write("\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.line'/>\" border=0 width=16 height=17 alt=\"line\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Temp</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.line'/>\" border=0 width=16 height=17 alt=\"line\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n");
            // This row closes the first group with the plain plus image, and the next top-level
            // group uses plain minus because it is the last one under the root.
            out.write("\t\t\t<td class=\"treeViewText\" nowrap>Templates</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.line'/>\" border=0 width=16 height=17 alt=\"line\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Users</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.minus'/>\" border=0 width=16 height=17 alt=\"-\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder.tail'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n");
            // Children of the last top-level group get a clear spacer image where the first
            // group's children have the line image, since no later sibling needs a connector.
            out.write("\t\t\t<td class=\"treeViewText\" nowrap>Immediate Reports</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=16 height=17 alt=\"space\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Dana</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=16 height=17 alt=\"space\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus.tail'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n");
            // After the last tree row the tree table closes and the right-hand cell opens the
            // report table. Its action header spans 7 columns, matching the single checkbox column
            // plus the six headings written next.
            out.write("\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Morgan</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t<tr>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table cellpadding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.general.clear'/>\" border=0 width=16 height=17 alt=\"space\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.plus'/>\" border=0 width=16 height=17 alt=\"+\"></td>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.icon.tv.closed.folder'/>\" border=0 width=16 height=17 alt=\"folder\"></td>\n\t\t\t<td class=\"treeViewText\" nowrap>Prospect</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"bodyTextSm\">&nbsp;</td>\n\t\t</tr>\n\t\t\n\t\t</table>\n\t<br><br>\n \n\t</td>\n\t<td width=\"99%\">\n\t\t<table cellpadding=2 cellspacing=1 class=\"monitorTable\">\n\t\t<form>\n\t\t<tr>\n\t\t<td class=\"actionHeader\" colspan=7>\n\t\t\t<table cellpadding=\"2\" cellspacing=\"0\">\n");
            // The same action bar markup is written again below the rows, so any change to its
            // options must be made in both copies.
            out.write("\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.minihelp'/>\" hspace=3 alt=\"what is this about?\"></td>\n\t\t\t<td>\n\t\t\t<select>\n\t\t\t<option selected>Select Action...</option>\n\t\t\t<option>View in HTML</option>\n\t\t\t<option>View in ASCII format</option>\n\t\t\t<option>View Report History</option>\n\t\t\t<option>Show log file</option>\n\t\t\t<option>Show details</option>\n\t\t\t<option>Download CSV</option>\n\t\t\t<option>Download XML</option>\n\t\t\t<option>Download to Excel Plugin</option>\n\t\t\t</select>\n\t\t\t</td>\n<!--\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.setasdefault'/>\" border=0 hspace=6 alt=\"set as default\"></td>\n-->\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.delete'/>\" hspace=6 alt=\"delete\"></td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartHeader\" width=\"1%\"><input type=checkbox alt=\"select all\"></td>\n\t\t<td width=\"25%\">\n\t\t\t<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\n\t\t\t<tr>\n\t\t\t<td class=\"chartHeader\" nowrap><a href=\"\" class=\"chartLink\">REPORT NAME</a></td>\n");
            // Header widths add up across the row: 1 + 25 + 9 + 20 + 25 + 10 + 10 = 100 percent.
            // The data rows that follow repeat the same seven cells each, with six identical rows
            // written across this and the next three calls.
            out.write("\t\t\t<td align=right><img src=\"<bean:message bundle='images'  key='image.icon.arrowdescend'/>\" width=15 height=12 border=0 alt=\"click to change to ascending order\"></td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td class=\"chartHeader\" width=\"9%\" nowrap><a href=\"\" class=\"chartLink\">TASK ID</a></td>\n\t\t<td class=\"chartHeader\" width=\"20%\" nowrap><a href=\"\" class=\"chartLink\">TYPE</a></td>\n\t\t<td class=\"chartHeader\" width=\"25%\" nowrap><a href=\"\" class=\"chartLink\">REPORT GROUP</a></td>\n\t\t<td class=\"chartHeader\" width=\"10%\" nowrap><a href=\"\" class=\"chartLink\">STARTED</a></td>\n\t\t<td class=\"chartHeader\" width=\"10%\" nowrap><a href=\"\" class=\"chartLink\">ENDED</a></td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n");
            out.write("\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n");
            out.write("\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr bgcolor=\"#FFFFFF\">\n\t\t<td class=\"chartText\" bgcolor=\"#CCCCCC\"><input type=checkbox></td>\n\t\t<td class=\"chartText\" nowrap>New Traffic Cell Report (10246)</td>\n");
            // Second copy of the action bar, the same as the first except that the image in its
            // HTML comment has no border attribute.
            out.write("\t\t<td class=\"chartText\" nowrap>143633</td>\n\t\t<td class=\"chartText\" nowrap>Immediate Report</td>\n\t\t<td class=\"chartText\" nowrap>Temp Report Group[200308111133.5524]</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t<td class=\"chartText\" nowrap>Mon Aug 11 12:21:00 PDT 2003</td>\n\t\t</tr>\n\t\t<tr>\n\t\t<td class=\"actionHeader\" colspan=7>\n\t\t\t<table cellpadding=\"2\" cellspacing=\"0\">\n\t\t\t<tr>\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.minihelp'/>\" hspace=3 alt=\"what is this about?\"></td>\n\t\t\t<td>\n\t\t\t<select>\n\t\t\t<option selected>Select Action...</option>\n\t\t\t<option>View in HTML</option>\n\t\t\t<option>View in ASCII format</option>\n\t\t\t<option>View Report History</option>\n\t\t\t<option>Show log file</option>\n\t\t\t<option>Show details</option>\n\t\t\t<option>Download CSV</option>\n\t\t\t<option>Download XML</option>\n\t\t\t<option>Download to Excel Plugin</option>\n\t\t\t</select>\n\t\t\t</td>\n<!--\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.setasdefault'/>\" hspace=6 alt=\"set as default\"></td>\n");
            // Closes, innermost first, the form, report table, cell, row and outer tables opened
            // above, then the conditional tag from the first write.
            out.write("-->\n\t\t\t<td><img src=\"<bean:message bundle='images'  key='image.buttons.gray.delete'/>\" hspace=6 alt=\"delete\"></td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t</tr>\n\t\t</form>\n\t\t</table>\n\t</td>\n\t</tr>\n\t</table>\n</td>\n</tr>\n</table>\n\n</c:if>\n");
        } catch (Throwable t) {
            // SkipPageException marks a deliberate stop of page output, so it is swallowed without
            // clearing the buffer or running error handling.
            if (!(t instanceof SkipPageException)){
                // Resets to the writer saved at setup so the clear below acts on the page's
                // top-level buffer.
                out = _jspx_out;
                // A zero buffer size means an unbuffered writer with nothing to clear. clearBuffer
                // discards only characters not yet flushed, so anything auto-flush has already
                // sent stays with the client.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Runs only once a page context exists; if setup failed before that, nothing in
                // this block reports the throwable.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs after success and failure alike. The null check covers a failure to obtain the
            // factory, and releasing lets the factory reclaim the page context and the writer it
            // handed out.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
