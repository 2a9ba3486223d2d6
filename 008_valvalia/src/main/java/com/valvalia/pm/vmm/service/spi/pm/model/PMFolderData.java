package com.valvalia.pm.vmm.service.spi.pm.model;

/**
 * Data Transfer Object of PM folder.
 *
 */
public class PMFolderData extends PMTemplateData {
  /**
   * Folder retention settings; null retain and -1 retainDays mean unset, and the folder inherits
   * retention by default.
   */
  private String retain = null;
  /**
   * -1 marks no day count given; zero is a distinct, real value.
   */
  private int retainDays = -1;
  private boolean inheritRetention = true;

  /**
   * @return Returns the inheritRetention.
   */
  public boolean isInheritRetention() {
    return inheritRetention;
  }

  /**
   * @param inheritRetention The inheritRetention to set.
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
}
