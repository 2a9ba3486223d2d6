/*
 * Carries the license status page's data between LicenseInformationAction and the view: the
 * product license information, the grace period, the refresh image button, and whether that button
 * is shown.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.prospect.api.license.ProductLicenseInformation;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import org.apache.struts.action.ActionForm;

/**
 * 
 * Title: Jalnorex Prospect
 *
 * Description:
 *   Backing action form for the license status display on the Tools tab.
 */
public class LicenseInformationForm  extends ActionForm {
  
  private static final long serialVersionUID = 5668753768503363845L;

  private ProductLicenseInformation productLicenseInformation = null;
  
  private ImageButtonBean refreshButton = new ImageButtonBean();
  
  /**
   * False until the action sets it: true for the view inside the Tools tab, false for the separate
   * license window.
   */
  private boolean showRefreshButton=false;
  
  /**
   * Zero until the action copies in the delegate's grace period.
   */
  private long gracePeriod=0L;

  public long getGracePeriod() {
    return gracePeriod;
  }

  public void setGracePeriod(long gracePeriod) {
    this.gracePeriod = gracePeriod;
  }

  public boolean isShowRefreshButton() {
    return showRefreshButton;
  }

  public void setShowRefreshButton(boolean showRefreshButton) {
    this.showRefreshButton = showRefreshButton;
  }

  public ImageButtonBean getRefreshButton() {
    return refreshButton;
  }

  public void setRefreshButton(ImageButtonBean refreshButton) {
    this.refreshButton = refreshButton;
  }

  public ProductLicenseInformation getProductLicenseInformation() {
    return productLicenseInformation;
  }

  public void setProductLicenseInformation(
      ProductLicenseInformation productLicenseInformation) {
    this.productLicenseInformation = productLicenseInformation;
  }  

  /**
   * Tells the action to fetch refreshed license data instead of using the normal retrieval.
   */
  public boolean wasRefreshButtonClicked() {
    return refreshButton.isSelected();
  }

}
