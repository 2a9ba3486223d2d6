package com.valvalia.pm.vmm.service.spi.pm.model;

import com.valvalia.pm.vmm.service.spi.network.transfer.ExtendEntityData;

import java.util.Date;

/**
 * Data Transfer Object of ReportTemplate.
 * 
 */
public class ReportTemplateData extends ExtendEntityData {
  /**
   * Null strings and the -1 criteriaField mean the value was never set.
   */
  private String parentFolder = null;
  private String name  = null;
  private String description  = null;
  private java.util.Date changed = null;
  private String type = null;
  private String category  = null;
  private int criteriaField  = -1;
  private String user  = null;
  private String parentFolderLastNode = null;

  /**
   * Used as the row text in AddReportTemplateException messages; every field is printed, nulls as
   * "null".
   */
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("[");
    out.append("(entity=" + entity + ") ");
    out.append("(name=" + name + ") ");
    out.append("(description=" + description + ") ");
    out.append("(parentFolder=" + parentFolder + ") ");
    out.append("(changed=" + changed + ") ");
    out.append("(type=" + type + ") ");
    out.append("(category=" + category + ") ");
    out.append("(criteriaField=" + criteriaField + ") ");
    out.append("(user=" + user + ") ");
    out.append("(parentFolderLastNode=" + parentFolderLastNode + ") ");
    out.append("]");
    return out.toString();
  }
  
  /**
   * 
   * @return String
   */
  public String getCategory() {
    return category;
  }

  /**
   * 
   * @param category String category
   */
  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * 
   * @return Date
   */
  public java.util.Date getChanged() {
    return changed;
  }

  /**
   * 
   * @param changed Date changed
   */
  public void setChanged(Date changed) {
    this.changed = changed;
  }

  /**
   * 
   * @return Criteria Field
   */
  public int getCriteriaField() {
    return criteriaField;
  }

  /**
   * 
   * @param criteriaField int criteriaField
   */
  public void setCriteriaField(int criteriaField) {
    this.criteriaField = criteriaField;
  }

  /**
   * 
   * @return String
   */
  public String getDescription() {
    return description;
  }

  /**
   * 
   * @param description String description
   */
  public void setDescription(String description) {
    // Descriptions are cut to 255 characters; for example a 300-character text keeps its first
    // 255. A null argument is stored as null.
    final int MAX = 255;
    if (description != null && description.length() > MAX) {
      this.description = description.substring(0, MAX);
    } else {
      this.description = description;
    }
  }

  /**
   * 
   * @return String
   */
  public String getName() {
    return name;
  }

  /**
   * 
   * @param name String name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 
   * @return type
   */
  public String getType() {
    return type;
  }

  /**
   * 
   * @param type String type
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * 
   * @return String
   */
  public String getUser() {
    return user;
  }

  /**
   * 
   * @param user String user
   */
  public void setUser(String user) {
    this.user = user;
  }

  /**
   * 
   * @return String
   */
  public String getParentFolder() {
    return parentFolder;
  }

  /**
   * 
   * @param parentFolder String parentFolder
   */
  public void setParentFolder(String parentFolder) {
    this.parentFolder = parentFolder;
  }
  
  /**
   * 
   * @return String
   */
  public String getParentFolderLastNode() {
    return parentFolderLastNode;
  }

  /**
   * 
   * @param parentFolderLastNode String parentFolderLastNode
   */
  public void setParentFolderLastNode(String parentFolderLastNode) {
    this.parentFolderLastNode = parentFolderLastNode;
  }
}
