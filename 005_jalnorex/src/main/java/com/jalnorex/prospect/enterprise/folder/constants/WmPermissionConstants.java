package com.jalnorex.prospect.enterprise.folder.constants;

/**
 * Class contains just the constants used by the temporary
 * permission holder object WmPermissionHolder
 */

public class WmPermissionConstants {

  /**
   * Values for WmPermissionHolder.setType; the default type is TYPE_USER.
   */
  public static final String TYPE_OWNER         = "owner";
  public static final String TYPE_USER          = "user";
  public static final String TYPE_PRIMARY_GROUP = "primary group";
  public static final String TYPE_GROUP         = "group";

  /**
   * Values for WmPermissionHolder.setState; a new holder starts at STATE_ORIGINAL (0).
   */
  public static final int STATE_ORIGINAL        = 0;
  public static final int STATE_ADD             = 1;
  public static final int STATE_DELETE          = 2;
  public static final int STATE_UPDATE          = 3;

}
