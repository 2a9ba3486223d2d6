<%@ page contentType="text/html; charset=UTF-8" import="java.util.Enumeration" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%-- The one plain page for every forward whose page the first commit does not hold: it names the
     action that was asked for and shows the messages, errors and request attributes it left. --%>
<%!
  private static String text(Object value) {
    String s = String.valueOf(value);
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
%>
<html>
<head><title><%= text(request.getAttribute("javax.servlet.forward.servlet_path")) %></title></head>
<body>
<h1><%= text(request.getAttribute("javax.servlet.forward.servlet_path")) %></h1>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<html:errors/>
<dl>
<% for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
     String name = (String) names.nextElement();
     if (name.startsWith("javax.") || name.startsWith("org.apache.")) continue; %>
  <dt><%= text(name) %></dt><dd><%= text(request.getAttribute(name)) %></dd>
<% } %>
</dl>
</body>
</html>
