package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;

import java.io.Serializable;

/**
 * Value object holding the <code>name</code> of a <i>Selected Field</i>
 * of a <code>ViewSettings</code>.
 * 
 * 
 * @see ViewSettingsBase
 * 
 *  
 */
public class WmSelectedField implements Serializable {
  /**
   * Serial Version UID
   */
  private static final long serialVersionUID = -2076961712594435952L;
  /**
   * Carried with the field but not part of equals.
   */
  private WmViewSettingsPk _viewSettingsPk;
  private String _name;

  private static final String NULL_STRING_DISPLAY = "NULL";

  /**
   * Creates a new instance of
   * <code>WmSelectedField</code>
   * without a name.
   * 
   * @see java.lang.String
   */
  public WmSelectedField() {
    super();
  }

  /**
   * Creates a new instance of
   * <code>WmSelectedField</code>
   * with the given <code>java.lang.String</code>.
   * 
   * @param name
   *            the new selected field 
   * @see java.lang.String
   */

  public WmSelectedField(String name) {
    super();
    _name = name;
  }

  /**
   * Returns the view settings primary key bound to.
   * 
   * @return the view settings primary key bound to.
   */

  public WmViewSettingsPk getViewSettingsPk() {
    return _viewSettingsPk;
  }

  /**
   * Set's the view settings primary key bound to.
   * 
   * @param viewSettingsPk
   *            the view settings primary key bound to.
   */
  public void setViewSettingsPk(WmViewSettingsPk viewSettingsPk) {
    this._viewSettingsPk = viewSettingsPk;
  }

  /**
   * Answers the name of <code>Selected Field</code> selected by the 
   * enterprise user.
   * 
   * @return java.lang.String the name of the <code>Selected Field</code>.
   */
  public String getName() {
    return _name;
  }

  /**
   * Sets the name of <code>Selected Field</code> selected by the 
   * enterprise user.
   * 
   * @param name
   *            the name of the <code>Selected Field</code> to set.
   */
  public void setName(java.lang.String name) {
    this._name = name;
  }

  /**
   * Compares this object to the specified object. The result is <code>true</code>
   * if and only if the argument is not <code>null</code> and is a <code>WmSelectedField</code>
   * object that represents the same name of the <code>Selected Field</code>.
   * 
   * @param other
   *            the object to compare this <code>WmSelectedField</code>
   *            against.
   * @return <code>true</code> if the name is the same as the name of this
   *         object; <code>false</code> otherwise.
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof WmSelectedField)) {
      return false;
    }
    WmSelectedField otherSortCriteria = (WmSelectedField) other;
    // Equality uses the name only; the view settings key is ignored, so fields from different
    // settings with the same name compare equal. hashCode likewise uses the name only.
    return Utilities.isEqual(_name, otherSortCriteria._name);
  }

  /**
   * Answers a hash code based on the name of the <code>Selected Field</code>,
   * consistent with {@link #equals(Object)}.
   * 
   * @return the hash code of this object.
   */
  public int hashCode() {
    return _name == null ? 0 : _name.hashCode();
  }

  /**
   * Answers a printable display of this <code>WmSelectedField</code>.
   * Produces a name/value pair formatted listing of this class's
   * main properties.
   * 
   * @return <code>java.lang.String</code> a formatted listing of this class's main
   *         properties.
   */
  public String toString() {
    // The null check lets a field without a name still print.
    String returnValue = super.toString()
        + " -- \n"
        + "_name =<"
        + (_name == null ? NULL_STRING_DISPLAY : _name.toString())
        + ">"
        + "\n";
    return returnValue;
  }
}
