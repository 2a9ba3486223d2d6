/*
 * A named user with an authenticated flag that starts false and changes only through its setter.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

public class AuthenUser {
  private boolean _authenticated;
  private String _name;

  public AuthenUser(String name) {
    _name = name;
  }

  public boolean isAuthenticated() {
    return _authenticated;
  }

  public void setAuthenticated(boolean authenticated) {
    _authenticated = authenticated;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

}
