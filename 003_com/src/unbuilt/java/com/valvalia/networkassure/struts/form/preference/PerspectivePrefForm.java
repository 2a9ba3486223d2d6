/*
 * Struts form bean holding a perspective's name, four multi-select discriminator arrays, two ids
 * and the valadateOrNot string. validate delegates to validateUpdateAdd, which adds a global error
 * for a blank or over-long name and for each array that is null or empty. Message labels are
 * looked up in resource bundles through CommonUtils.getMessage. Errors accumulate, so one submit
 * can report up to five problems: one about the name and one for each array. The remaining members
 * are plain accessors.
 */
package com.valvalia.networkassure.struts.form.preference;

import com.valvalia.networkassure.common.CommonUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PerspectivePrefForm extends ActionForm {

  /**
   * validate never reads this field; the checks run whatever its value.
   */
  private String valadateOrNot;
  private int persctiveBeenEditedID;
  private int id;
  private String name; // perspective name
  private String[] selectedDiscriminatorTecnology;
  private String[] selectedDiscriminatorQualifer;
  private String[] selectedDiscriminatorVendor;
  private String[] selectedDiscriminatorSubSystem;
  
  /**
   * Struts treats a non-empty result as a failed validation and returns to the input page.
   */
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    ActionErrors errors = new ActionErrors();
    // Passes in a fresh, empty instance that validateUpdateAdd fills and returns.
    errors = validateUpdateAdd(errors, request);
    return errors;
  }

  private ActionErrors validateUpdateAdd(ActionErrors errors, HttpServletRequest request) {
    CommonUtils cu = new CommonUtils();
    // Null or whitespace-only names fail here. They cannot also trip the length check below,
    // because their trimmed length is 0.
    if (getName() == null || getName().trim().length() <= 0) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.required", cu.getMessage("preferences.perspective.lable.name", "preferences", request)));
    }
    // Length is measured after trimming: 200 characters with surrounding spaces pass, while 201
    // fail. The limit 200 is also the message's second argument.
    if (getName() != null && getName().trim().length() > 200) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.maxlength", cu.getMessage("preferences.perspective.lable.name", "preferences", request), "200"));
    }
    // Null and empty arrays both count as zero selections. Each of the four lists needs at least
    // one entry, reported in the order vendor, technology, subsystem, qualifier.
    int len = (selectedDiscriminatorVendor == null) ? 0 : selectedDiscriminatorVendor.length;
    if (len <= 0) {
      // The first message argument, "1", is the minimum count; the second is the localized label
      // of the list.
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.minimal", "1", cu.getMessage("dialog.entity.lable.vendord", "dialogEntitySelection", request)));
    }
    len = (selectedDiscriminatorTecnology == null) ? 0 : selectedDiscriminatorTecnology.length;
    if (len <= 0) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.minimal", "1", cu.getMessage("dialog.entity.lable.tecnology", "dialogEntitySelection", request)));
    }
    len = (selectedDiscriminatorSubSystem == null) ? 0 : selectedDiscriminatorSubSystem.length;
    if (len <= 0) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.minimal", "1", cu.getMessage("dialog.entity.lable.subSystem", "dialogEntitySelection", request)));
    }
    len = (selectedDiscriminatorQualifer == null) ? 0 : selectedDiscriminatorQualifer.length;
    if (len <= 0) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.minimal", "1", cu.getMessage("dialog.entity.lable.qualifer", "dialogEntitySelection", request)));
    }
    return errors;
  }

  /**
   * Leaves every field as it is. Struts calls reset before populating, so a reused form instance
   * keeps earlier values for any field the request omits.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
  }

  
  
  public String[] getSelectedDiscriminatorTecnology() {
    return selectedDiscriminatorTecnology;
  }

  public void setSelectedDiscriminatorTecnology(String[] selectedDiscriminatorTecnology) {
    this.selectedDiscriminatorTecnology = selectedDiscriminatorTecnology;
  }

  public String[] getSelectedDiscriminatorQualifer() {
    return selectedDiscriminatorQualifer;
  }

  public void setSelectedDiscriminatorQualifer(String[] selectedDiscriminatorQualifer) {
    this.selectedDiscriminatorQualifer = selectedDiscriminatorQualifer;
  }

  public String[] getSelectedDiscriminatorVendor() {
    return selectedDiscriminatorVendor;
  }

  public void setSelectedDiscriminatorVendor(String[] selectedDiscriminatorVendor) {
    this.selectedDiscriminatorVendor = selectedDiscriminatorVendor;
  }

  public String[] getSelectedDiscriminatorSubSystem() {
    return selectedDiscriminatorSubSystem;
  }

  public void setSelectedDiscriminatorSubSystem(String[] selectedDiscriminatorSubSystem) {
    this.selectedDiscriminatorSubSystem = selectedDiscriminatorSubSystem;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValadateOrNot() {
    return valadateOrNot;
  }

  public void setValadateOrNot(String valadateOrNot) {
    this.valadateOrNot = valadateOrNot;
  }

  public int getPersctiveBeenEditedID() {
    return persctiveBeenEditedID;
  }

  public void setPersctiveBeenEditedID(int persctiveBeenEditedID) {
    this.persctiveBeenEditedID = persctiveBeenEditedID;
  }
}
