package com.valvalia.pm.vmm.service.spi.pm.transfer;

/**
 * Data Transfer object of PM templateField.
 * 
 */
public class AddPMTemplateFieldData {
  /**
   * -1 means no ordinal was given for this field.
   */
  private int ordinal = -1;

  private String field = null;

  private String sortOrder = null;

  /**
   * New fields are visible by default.
   */
  private boolean isShown = true;
  
  /**
   * Null when the field has no comment attribute.
   */
  private String commentAttrName = null;

  public String getCommentAttrName() {
    return commentAttrName;
  }

  public void setCommentAttrName(String commentAttr) {
    this.commentAttrName = commentAttr;
  }

  /**
   * @return Returns the field.
   */
  public String getField() {
    return field;
  }

  /**
   * @param field
   *            The field to set.
   */
  public void setField(String field) {
    this.field = field;
  }

  /**
   * @return Returns the isShown.
   */
  public boolean isShown() {
    return isShown;
  }

  /**
   * @param isShown
   *            The isShown to set.
   */
  public void setShown(boolean isShown) {
    this.isShown = isShown;
  }

  /**
   * @return Returns the ordinal.
   */
  public int getOrdinal() {
    return ordinal;
  }

  /**
   * @param ordinal
   *            The ordinal to set.
   */
  public void setOrdinal(int ordinal) {
    this.ordinal = ordinal;
  }

  /**
   * @return Returns the sortOrder.
   */
  public String getSortOrder() {
    return sortOrder;
  }

  /**
   * @param sortOrder
   *            The sortOrder to set.
   */
  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }
}
