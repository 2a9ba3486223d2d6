package com.valvalia.pm.vmm.service.spi.pm.transfer;

/**
 * Data Transfer Object of ReportTemplateField.
 * 
 *
 */
public class AddReportTemplateFieldData {
  /**
   * Field row being added to a template; parentTemplate names its owner, and -1 ordinal means
   * unassigned.
   */
  private String parentTemplate = null;
  private String focalEntity = null;
  private String entity  = null;
  private int ordinal  = -1;
  private String field  = null;
  /**
   * Null unless setFieldBranch received a non-empty value; getField depends on that.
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
    // With a branch the result is "branch.field", so branch "a" and field "b" give "a.b"; a null
    // field yields "a.null".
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
    // Null or empty input leaves any earlier branch in place, so this setter cannot clear it.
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
   * Uses getField, so the qualified name is printed; fieldBranch and vendor are not shown
   * separately.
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
