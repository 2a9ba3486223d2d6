package com.valvalia.pm.vmm.service.spi.pm.model;

/**
 * Data Transfer Object of report folder.
 */
public class ReportFolderData extends ReportTemplateData {
  /**
   * Adds folder category and retention to the template row; retain null and retainDays -1 mean
   * unset.
   */
  private String folderCategory = null;
  private String retain = null;
  private int retainDays = -1;
  /**
   * Retention is inherited from the parent unless set false.
   */
  private boolean inheritRetention = true;


  /**
   * @return Returns the inheritRetention.
   */
  public boolean isInheritRetention() {
    return inheritRetention;
  }

  /**
   * @param inheritRetention
   *            The inheritRetention to set.
   */
  public void setInheritRetention(boolean inheritRetention) {
    this.inheritRetention = inheritRetention;
  }

  /**
   * @return Returns the retain.
   */
  public String getRetain() {
    return retain;
  }

  /**
   * @param retain
   *            The retain to set.
   */
  public void setRetain(String retain) {
    this.retain = retain;
  }

  /**
   * @return Returns the retainDays.
   */
  public int getRetainDays() {
    return retainDays;
  }

  /**
   * @param retainDays
   *            The retainDays to set.
   */
  public void setRetainDays(int retainDays) {
    this.retainDays = retainDays;
  }

  /**
   * @return Returns the folderCategory.
   */
  public String getFolderCategory() {
    return folderCategory;
  }

  /**
   * @param folderCategory
   *            The folderCategory to set.
   */
  public void setFolderCategory(String folderCategory) {
    this.folderCategory = folderCategory;
  }
}
