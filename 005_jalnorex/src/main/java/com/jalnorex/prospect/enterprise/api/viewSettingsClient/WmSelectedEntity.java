package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;

import java.io.Serializable;

/**
 * Value object holding the <code>name</code> of a <i>Selected Entity</i>
 * of a <code>ViewSettings</code>.
 * 
 * 
 * @see ViewSettingsBase
 * 
 *  
 */
public class WmSelectedEntity implements Serializable {
  /**
   * Only the name takes part in equals; the view settings key is ignored.
   */
  private static final long serialVersionUID = 4694473182003399231L;
  private WmViewSettingsPk _viewSettingsPk;
  private String _name;

  private static final String NULL_STRING_DISPLAY = "NULL";

  /**
   * Creates a new instance of
   * <code>WmSelectedEntity</code>
   * without a name.
   * 
   * @see String
   */
  public WmSelectedEntity() {
    super();
  }

  /**
   * Creates a new instance of
   * <code>WmSelectedEntity</code>
   * with the given <code>java.lang.String</code>.
   * 
   * @param name
   *            the new selected entity name
   * @see String
   */

  public WmSelectedEntity(String name) {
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
   * Returns the name of <code>Selected Entity</code> selected by the 
   * enterprise user.
   * 
   * @return java.lang.String the name of the <code>Selected Entity</code>.
   */
  public String getName() {
    return _name;
  }

  /**
   * Sets the name of <code>Selected Entity</code> selected by the 
   * enterprise user.
   * 
   * @param name
   *            the name of the <code>Selected Entity</code> to set.
   */
  public void setName(java.lang.String name) {
    this._name = name;
  }

  /**
   * Compares this object to the specified object. The result is <code>true</code>
   * if and only if the argument is not <code>null</code> and is a <code>WmSelectedEntity</code>
   * object that represents the same name of the <code>Selected Entity</code>.
   * 
   * @param other
   *            the object to compare this <code>WmSelectedEntity</code>
   *            against.
   * @return <code>true</code> if the name is the same as the name of this
   *         object; <code>false</code> otherwise.
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedEntity
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof WmSelectedEntity)) {
      return false;
    }
    WmSelectedEntity otherSortCriteria = (WmSelectedEntity) other;
    // Two entities with the same name but different view settings keys are equal; two with null
    // names are equal as well. hashCode uses the name alone, so equal entities share a hash bucket.
    return Utilities.isEqual(_name, otherSortCriteria._name);
  }

  public int hashCode() {
    return _name == null ? 0 : _name.hashCode();
  }

  /**
   * Answers a printable display of this <code>WmSelectedEntity</code>.
   * Produces a name/value pair formatted listing of this class's
   * main properties.
   * 
   * @return <code>String</code> a formatted listing of this class's main
   *         properties.
   */
  public String toString() {
    // The null check lets an entity without a name still print.
    String returnValue = super.toString()
        + " -- \n"
        + "_name =<"
        + (_name == null ? NULL_STRING_DISPLAY : _name.toString())
        + ">"
        + "\n";
    return returnValue;
  }
}
