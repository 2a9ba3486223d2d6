package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;

import java.io.Serializable;

/**
 * Value object holding one <i>Sort Criteria</i> selection of the user:
 * the field name, the sort <code>direction</code> and the ordinal position.
 * 
 * 
 * @see ViewSettingsBase
 * 
 *  
 */
public class WmSortCriteria implements Serializable {
  /**
   * A new instance is ascending by default; the direction is a free string, so values other than
   * the two constants are stored as given.
   */
  private static final long serialVersionUID = -7664511255511164290L;
  public static final String SORT_DIRECTION_ASCENDING = "ASC";
  public static final String SORT_DIRECTION_DESCENDING = "DESC";

  private WmViewSettingsPk _viewSettingsPk;
  private String _fieldName;
  private String _direction = "ASC";
  /**
   * The ordinal is part of equals, so the same field and direction at another position is a
   * different criteria.
   */
  private int _ordinal; // position in the list of field sorts

  private static final String NULL_STRING_DISPLAY = "NULL";

  /**
   * Creates a new instance of
   * <code>WmSortCriteria</code>
   * without a field name.
   * 
   * @see String
   */
  public WmSortCriteria() {
    super();
  }

  /**
   * Convenience helpers to set the direction:
   * <code>SORT_DIRECTION_ASCENDING</code> quickly.
   * 
   * @param fieldName
   *            the field name to sort on
   * @param ordinal
   *            the sort position
   * @return the new sort criteria
   */

  public static WmSortCriteria newAscendingSortCriteria(String fieldName,
      int ordinal) {
    // The private constructor leaves the direction at its default, and the helper then sets it
    // explicitly.
    WmSortCriteria sortCriteria = new WmSortCriteria(fieldName, ordinal);
    sortCriteria.setAscending();
    return sortCriteria;
  }

  /**
   * Convenience helpers to set the direction: SORT_DIRECTION_DESCENDING
   * quickly.
   * 
   * @param fieldName
   *            the field name to sort on
   * @param ordinal
   *            the sort position
   * @return the new sort criteria
   */
  public static WmSortCriteria newDescendingSortCriteria(String fieldName,
      int ordinal) {
    WmSortCriteria sortCriteria = new WmSortCriteria(fieldName, ordinal);
    sortCriteria.setDescending();
    return sortCriteria;
  }

  /**
   * Creates a new instance of
   * <code>WmSortCriteria</code>
   * with the given field name and ordinal.
   * 
   * @param fieldName
   *            the field name to sort on
   * @param ordinal
   *            the sort position
   * @see String
   */
  private WmSortCriteria(String fieldName, int ordinal) {
    super();
    _fieldName = fieldName;
    _ordinal = ordinal;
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
   * Returns the direction of <code>Sort Criteria</code> selected by the 
   * enterprise user.  This item is one value that is set for a <i>Sort 
   * Criteria</i>.
   * 
   * @return java.lang.String the direction of the <code>Sort Criteria</code>.
   */
  public String getDirection() {
    return _direction;
  }

  /**
   * Sets the direction of <code>Sort Criteria</code> selected by the 
   * enterprise user.  This item is one value that is set for a <i>Sort 
   * Criteria</i>.
   * 
   * @param direction
   *            the direction of the <code>Sort Criteria</code> to set.
   */
  public void setDirection(java.lang.String direction) {
    // Any string is accepted; a value other than the two constants makes both isAscending and
    // isDescending false.
    this._direction = direction;
  }

  /**
   * Sets the direction of <code>Sort Criteria</code> selected by the 
   * enterprise user to: SORT_DIRECTION_ASCENDING.
   * 
   * 
   */
  public void setAscending() {
    this._direction = SORT_DIRECTION_ASCENDING;
  }

  /**
   * Returns true if the  direction of <code>Sort Criteria</code> 
   * selected by the enterprise user is: SORT_DIRECTION_ASCENDING.
   * 
   * @return boolean	indicates if the <code>Sort Criteria</code> is ascending.
   */

  public boolean isAscending() {
    // Comparing from the constant side keeps this false, not throwing, when the direction is null.
    return SORT_DIRECTION_ASCENDING.equals(_direction);
  }

  /**
   * Sets the direction of <code>Sort Criteria</code> selected by the 
   * enterprise user to: SORT_DIRECTION_DESCENDING.
   * 
   * 
   */
  public void setDescending() {
    this._direction = SORT_DIRECTION_DESCENDING;
  }

  /**
   * Returns true if the  direction of <code>Sort Criteria</code> 
   * selected by the enterprise user is: SORT_DIRECTION_DESCENDING.
   * 
   * @return boolean	indicates if the <code>Sort Criteria</code> is descending.
   */

  public boolean isDescending() {
    return SORT_DIRECTION_DESCENDING.equals(_direction);
  }

  /**
   * Returns the name of <i>Field Name</i> meta data used as
   * a <i>Sort Criteria</i> selected by the enterprise user.  
   * This item is one value that is set relative to
   * the other data held by a <i>Sort Criteria</i>.
   * 
   * @return java.lang.String the <i>Field Name</i> of the <code>
   * Sort Criteria</code>.
   */

  public String getFieldName() {
    return _fieldName;
  }

  /**
   * Sets the <i>Field Name</i> meta data used as
   * a <i>Sort Criteria</i> selected by the enterprise user.  
   * This item is one value that is set relative to
   * the other data held by a <i>Sort Criteria</i>.
   * 
   * @param fieldName	the field name to sort on.
   */
  public void setFieldName(String fieldName) {
    this._fieldName = fieldName;
  }

  /**
   * Returns the <i>Ordinal</i> value meta data used as
   * a <i>Sort Criteria</i> selected by the enterprise user.  
   * This item is one value that is set relative to
   * the other data held by a <i>Sort Criteria</i>.
   * 
   * @return int the <i>Ordinal</i> of the <code>
   * Sort Criteria</code>.
   */
  public int getOrdinal() {
    return _ordinal;
  }

  /**
   * Sets the <i>Ordinal</i> value meta data used as
   * a <i>Sort Criteria</i> selected by the enterprise user.  
   * This item is one value that is set relative to
   * the other data held by a <i>Sort Criteria</i>.
   * 
   * @param ordinal	the new ordinal value.
   */
  public void setOrdinal(int ordinal) {
    this._ordinal = ordinal;
  }

  /**
   * Answers a <i>boolean</i> value depending if this <code>WmSortCriteria
   * </code> is pointing to another <i>identical</i> <code>WmSortCriteria
   * </code>.
   * These properties are considered when determinning identity: _fieldName,
   * _direction and _ordinal (position).
   * 
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   * @param other the object to compare this <code>WmSortCriteria
   * </code> against.
   * @return <code>true</code> if all properties same as the properties in this
   *         object; <code>false</code> otherwise.
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof WmSortCriteria)) {
      return false;
    }
    WmSortCriteria otherSortCriteria = (WmSortCriteria) other;
    // The view settings key is not compared; hashCode uses the same three properties.
    return Utilities.isEqual(_fieldName, otherSortCriteria._fieldName)
        && Utilities.isEqual(_direction, otherSortCriteria._direction)
        && _ordinal == otherSortCriteria._ordinal;
  }

  /**
   * Answers a hash code consistent with {@link #equals(Object)}, built from
   * _fieldName, _direction and _ordinal.
   * 
   * @return the hash code of this <code>WmSortCriteria</code>.
   */
  public int hashCode() {
    int result = 17;
    result = 31 * result + (_fieldName == null ? 0 : _fieldName.hashCode());
    result = 31 * result + (_direction == null ? 0 : _direction.hashCode());
    result = 31 * result + _ordinal;
    return result;
  }

  /**
   * Answers a printable display of this <code>WmSortCriteria</code>.
   * Produces a name/value pair formatted listing of this class's
   * main properties.
   * 
   * @return <code>java.lang.String</code> a formatted listing of this class's main
   *         properties.
   */
  public String toString() {
    // The direction is labelled "_selectedEntities" in this output.
    String returnValue = super.toString()
        + " -- \n"
        + "_fieldName =<"
        + (_fieldName == null ? NULL_STRING_DISPLAY : _fieldName.toString())
        + ">"
        + "_selectedEntities=<"
        + (_direction == null ? NULL_STRING_DISPLAY : _direction.toString())
        + ">"
        + "_ordinal="
        + "<"
        + _ordinal
        + ">"
        + "isAscending()="
        + "<"
        + isAscending()
        + ">"
        + "isDescending()="
        + "<"
        + isDescending()
        + ">" + "\n";
    return returnValue;
  }
}
