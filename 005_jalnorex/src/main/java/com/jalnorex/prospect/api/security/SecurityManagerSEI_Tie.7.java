package com.jalnorex.prospect.api.security;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_Tie extends TieBase
    implements SerializerConstants {

  private final static String[] myNamespace_declarations =
    new String[] {"ns0", "http://soap.jalnorex.com/ndk/api/exception", "ns1", "http://soap.jalnorex.com/ndk/api/security"};
  private final static QName[] understoodHeaderNames =
    new QName[] {
    };

  private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[25];

  // Resolves the SecurityManagerSEI method that belongs to the given operation code.
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    java.lang.Class interfaceClass = null;
    java.lang.Class parameters[] = null;
    switch(opcode) {
      case 0 :
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getPrivileges", parameters);
      case 1 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Role == null) ? class$com$jalnorex$prospect$api$security$Role = class$("com.jalnorex.prospect.api.security.Role") : class$com$jalnorex$prospect$api$security$Role
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addRole", parameters);
      case 2 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$PrivilegeId == null) ? class$com$jalnorex$prospect$api$security$PrivilegeId = class$("com.jalnorex.prospect.api.security.PrivilegeId") : class$com$jalnorex$prospect$api$security$PrivilegeId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getPrivilege", parameters);
      case 3 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersInGroupByDataSource", parameters);
      case 4 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getRole", parameters);
      case 5 :
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUsers", parameters);
      case 6 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Role == null) ? class$com$jalnorex$prospect$api$security$Role = class$("com.jalnorex.prospect.api.security.Role") : class$com$jalnorex$prospect$api$security$Role
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("modifyRole", parameters);
      case 7 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersByDataSource", parameters);
      case 8 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findRolesForUserByDataSource", parameters);
      case 9 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("deleteRole", parameters);
      case 10 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findGroupsForUserByDataSource", parameters);
      case 11 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findDefaultGroupForUserByDataSource", parameters);
      case 12 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUserDataByDataSource", parameters);
      case 13 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("removeGroup", parameters);
      case 14 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$RoleId == null) ? class$com$jalnorex$prospect$api$security$RoleId = class$("com.jalnorex.prospect.api.security.RoleId") : class$com$jalnorex$prospect$api$security$RoleId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findUsersInRoleByDataSource", parameters);
      case 15 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$Group == null) ? class$com$jalnorex$prospect$api$security$Group = class$("com.jalnorex.prospect.api.security.Group") : class$com$jalnorex$prospect$api$security$Group
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addGroup", parameters);
      case 16 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("removeUser", parameters);
      case 17 :
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getGroups", parameters);
      case 18 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$GroupId == null) ? class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId") : class$com$jalnorex$prospect$api$security$GroupId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getGroup", parameters);
      case 19 :
        parameters = new java.lang.Class[] {
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getRoles", parameters);
      case 20 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId") : class$com$jalnorex$prospect$api$datasource$DataSourceId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("findPrivilegesForUserByDataSource", parameters);
      case 21 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$User == null) ? class$com$jalnorex$prospect$api$security$User = class$("com.jalnorex.prospect.api.security.User") : class$com$jalnorex$prospect$api$security$User
          ,
          (class$java$lang$String == null) ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("addUser", parameters);
      case 22 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$User == null) ? class$com$jalnorex$prospect$api$security$User = class$("com.jalnorex.prospect.api.security.User") : class$com$jalnorex$prospect$api$security$User
          ,
          (class$java$lang$String == null) ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("modifyUser", parameters);
      case 23 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
          ,
          (class$com$jalnorex$prospect$api$security$PrivilegeId == null) ? class$com$jalnorex$prospect$api$security$PrivilegeId = class$("com.jalnorex.prospect.api.security.PrivilegeId") : class$com$jalnorex$prospect$api$security$PrivilegeId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("hasPrivilege", parameters);
      case 24 :
        parameters = new java.lang.Class[] {
          (class$com$jalnorex$prospect$api$security$UserId == null) ? class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId") : class$com$jalnorex$prospect$api$security$UserId
        };
        interfaceClass = (class$com$jalnorex$prospect$api$security$SecurityManagerSEI == null) ? class$com$jalnorex$prospect$api$security$SecurityManagerSEI = class$("com.jalnorex.prospect.api.security.SecurityManagerSEI") : class$com$jalnorex$prospect$api$security$SecurityManagerSEI;
        return interfaceClass.getMethod("getUser", parameters);
    }
    return null;
  }

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {
    if (opcode <= -1)
    { return null; }
    if (opcode >= 25)
    { return null; }
    if (methodMap[opcode] == null)
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    return methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  static Class class$com$jalnorex$prospect$api$security$SecurityManagerSEI = null;

  static Class class$com$jalnorex$prospect$api$security$Role = null;

  static Class class$com$jalnorex$prospect$api$security$PrivilegeId = null;

  static Class class$com$jalnorex$prospect$api$security$GroupId = null;

  static Class class$com$jalnorex$prospect$api$datasource$DataSourceId = null;

  static Class class$com$jalnorex$prospect$api$security$RoleId = null;

  static Class class$com$jalnorex$prospect$api$security$UserId = null;

  static Class class$com$jalnorex$prospect$api$security$Group = null;

  static Class class$com$jalnorex$prospect$api$security$User = null;

  static Class class$java$lang$String = null;
}
