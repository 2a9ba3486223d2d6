package com.valvalia.pm.vmm.service.spi.pm.model;

/**
 * Data Transfer Object of ReportTemplateField.
 * 
 *
 */
public class ReportTemplateFieldData {
  /**
   * Field row of a report template; parentTemplate links it to its template, and -1 ordinal means
   * unassigned.
   */
  private String parentTemplate = null;
  private String focalEntity = null;
  private String entity  = null;
  private int ordinal  = -1;
  private String field  = null;
  /**
   * Stays null unless setFieldBranch receives a non-empty value; getField relies on that.
   */
  private String fieldBranch = null;
  private String sortOrder  = null;
  private boolean isShown = true;
  private String commentAttrName  = null;
  private String vendor  = null;


  /**
   * @return focal entity in object fixed row.
   */
  public String getFocalEntity() {
    return focalEntity;
  }

  /**
   * @param fe set focal entity in object fixed row.
   */
  public void setFocalEntity(String fe) {
    this.focalEntity = fe;
  }

  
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
    // With a branch the name is qualified, so branch "a" and field "b" give "a.b"; a null field
    // gives "a.null".
    if (fieldBranch != null) {
      return new StringBuffer().append(fieldBranch).append(".")
          .append(field).toString();
    } else {
      return field;
    }
  }

  /**
   * @param field
   *            The field to set.
   */
  public void setField(String field) {
    this.field = field;
  }

  /**
   * @return the fieldBranch
   */
  public String getFieldBranch() {
    return fieldBranch;
  }

  /**
   * 
   * @param branch
   *          Branch
   */
  public void setFieldBranch(String branch) {
    // Null or empty input is ignored rather than clearing the branch, so a branch, once set,
    // cannot be removed through this setter.
    if (branch != null && branch.length() != 0) {
      this.fieldBranch = branch;
    } else {
      return;
    }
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
  
  /**
   * 
   * @return String
   */
  public String getParentTemplate() {
    return parentTemplate;
  }

  /**
   * 
   * @param parentTemplate String parentTemplate
   */
  public void setParentTemplate(String parentTemplate) {
    this.parentTemplate = parentTemplate;
  }
  
  /**
   * 
   * @return String
   */
  public String getEntity() {
    return entity;
  }

  /**
   * 
   * @param entity String entity
   */
  public void setEntity(String entity) {
    this.entity = entity;
  }
  
  /**
   * @param vendor The vendor to set.
   */
  public void setVendor(String vendor) {
    this.vendor = vendor;
  }

  /**
   * @return Returns the vendor.
   */
  public String getVendor() {
    return vendor;
  }
  
  /**
   * Prints the qualified field name from getField, not the raw field; fieldBranch and vendor are
   * not printed separately.
   */
  public String toString() {
    
    StringBuffer out = new StringBuffer();
    out.append("[");
    out.append("(parentTemplate=" + parentTemplate + ")");
    out.append("(focalEntity=" + focalEntity + ")");
    out.append("(entity=" + entity + ")");
    out.append("(field=" + getField() + ")");
    out.append("(ordinal=" + ordinal + ")");
    out.append("(sortOrder=" + sortOrder + ")");
    out.append("(isShown=" + isShown + ")");
    out.append("(commentAttrName=" + commentAttrName + ")");
    out.append("]");
    return out.toString();
  }
}
