/*
 * Holds the state of the external-tools page: the applications to list, the URL the user picked,
 * the Go image button and the window target for the launch.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.List;

import org.apache.struts.action.ActionForm;

public class ExternalToolsForm extends ActionForm {
  private static final long serialVersionUID = -7629374735654245532L;

  private List    externalApps;
  private String  url;
  private ImageButtonBean goButton = new ImageButtonBean();
  /**
   * Starts as "_blank" so a launch opens a new window; ExternalToolsAction sets "_self" after an
   * error.
   */
  private String  target = "_blank";

  public ExternalToolsForm() {
  }

  public void resetButtons() {
    goButton.reset();
  }

  public ImageButtonBean getGoButton() {
    return goButton;
  }

  public void setGoButton(ImageButtonBean goButton) {
    this.goButton = goButton;
  }

  /**
   * True when the Go image button was selected in the submitted request.
   */
  public boolean isGoButtonClicked() {
    return goButton.isSelected();
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public List getExternalApps() {
    return externalApps;
  }

  public void setExternalApps(List externalApps) {
    this.externalApps = externalApps;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
