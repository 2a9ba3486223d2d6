package com.valvalia.pm.vmm.service.spi.pm.transfer;

/**
 * Data Transfer Object of PM folder.
 *
 */
public class AddPMFolderData extends AddPMTemplateData {

  /**
   * Retention settings for a folder being added; null retain and -1 retainDays mean unset.
   */
  private String retain = null;
  private int retainDays = -1;
  /**
   * True by default, so the folder takes its parent's retention unless told otherwise.
   */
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
