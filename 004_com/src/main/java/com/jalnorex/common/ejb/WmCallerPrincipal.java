package com.jalnorex.common.ejb;

import java.util.HashSet;
import java.util.Set;

/**
 * A type-safe, JSP accessible, wrapper around a JAAS Principal (as a thin wrapper around a String user name). In addition
 * to reporting the user name, the {@link #hasRole(String)} method is designed for use from JSP pages.
 */
public class WmCallerPrincipal implements Comparable
{
  private String _userName;
  private Set _roleSet = new HashSet();

  public WmCallerPrincipal(String userName)
  {
    _userName = userName;
  }

  public String getUserName()
  {
    return _userName;
  }

  public void setRole(String name)
  {
    _roleSet.add(name);
  }

  public void clearRole(String name)
  {
    _roleSet.remove(name);
  }

  public boolean hasRole(String name)
  {
    return _roleSet.contains(name);
  }

  /**
   * Equality depends only on the user name; roles are ignored, and a principal with a null name
   * equals only itself.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    } else if (obj instanceof WmCallerPrincipal) {
      WmCallerPrincipal other = (WmCallerPrincipal)obj;

      if (_userName != null) {
        return _userName.equals(other.getUserName());
      }
    }

    return false;
  }

  public int hashCode()
  {
    // Consistent with equals: null names share the fixed hash 31.
    return (_userName == null) ? 31 : _userName.hashCode();
  }

  public String toString()
  {
    return (_userName == null) ? "" : _userName;
  }

  /**
   * Orders null user names before any non-null name; throws ClassCastException for other types.
   */
  public int compareTo(Object o)
  {
    WmCallerPrincipal other = (WmCallerPrincipal)o; // will raise exception if o isn't

    if (_userName == null) {
      return (other._userName == null) ? 0 : -1;
    } else {
      if (other._userName == null) {
        return 1;
      } else {
        return _userName.compareTo(other._userName);
      }
    }
  }
}
