/*
 * Mutable holder for one grantee's read and write flags, a grantee type string and a state number,
 * created with defaults and then filled through its setters.
 */
package com.jalnorex.prospect.enterprise.folder.common;

import com.jalnorex.prospect.enterprise.folder.constants.WmPermissionConstants;

/**
 * Class is responsible for holding different permission
 * variables for the WEBUI through GUI Object
 */

public class WmPermissionHolder {
  private boolean _read = false;
  private boolean _write = false;
  private String _type = null;
  private Object _grantee = null;

  /**
   * Starts at 0, the value WmPermissionConstants names STATE_ORIGINAL; the setter accepts any int.
   */
  private int _state = 0;

  /**
   * Defaults to a user-type grantee with id -9999 and name newuser, so a freshly built holder has
   * a non-null grantee and type.
   */
  public WmPermissionHolder() {
    _type = WmPermissionConstants.TYPE_USER;
    _grantee = new WmUser(-9999, "newuser");

  }

  public Object getGranteeObject() {
    return _grantee;
  }

  public void setGranteeObject(Object granteeObject) {
    this._grantee = granteeObject;
  }

  public boolean getRead() {
    return _read;
  }
  public void setRead(boolean read) {
    _read= read;
  }


  public boolean getWrite() {
    return _write;
  }
  public void setWrite(boolean write) {
    _write= write;
  }


  public String getType() {
    return _type;
  }
  public void setType(String type) {
    _type= type;
  }


  public int getState() {
    return _state;
  }
  public void setState(int type) {
    _state= type;
  }

}
