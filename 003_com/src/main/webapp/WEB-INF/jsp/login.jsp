<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Sign-in page: the container's form login (web.xml login-config) shows it for /login.do,
     and LoginAction returns to it when the session cannot be set up. --%>
<html>
<head><title>Sign in</title></head>
<body>
<h1>Sign in</h1>
<% if (request.getParameter("failed") != null) { %>
<p>The user name or password is not valid.</p>
<% } %>
<form method="post" action="<%= request.getContextPath() %>/j_security_check">
  <table>
    <tr><td>User name</td><td><input type="text" name="j_username"></td></tr>
    <tr><td>Password</td><td><input type="password" name="j_password"></td></tr>
  </table>
  <input type="submit" value="Sign in">
</form>
</body>
</html>
