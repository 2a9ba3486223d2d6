/*
 * Holds a perspective preference form (a name, several ids and four multi-select string arrays)
 * and checks it when Struts validates the form. validate starts an empty ActionErrors and passes
 * it to validateUpdateAdd, which adds one global message for each rule that fails and returns the
 * same collection. Field labels for the messages are looked up through CommonUtils from named
 * bundles using the request, so validation needs the current request.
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
	private String valadateOrNot;

	private int persctiveBeenEditedID;

	private int id;

	private String name;

	/**
	 * Each of the four selected-discriminator arrays must hold at least one entry for validation
	 * to pass; a null array counts as an empty one.
	 */
	private String[] selectedDiscriminatorTecnology;

	private String[] selectedDiscriminatorQualifer;

	private String[] selectedDiscriminatorVendor;

	private String[] selectedDiscriminatorSubSystem;

	/**
	 * The result is never null; it is empty when every rule passes, so callers should test for
	 * emptiness rather than null.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();
		errors = validateUpdateAdd(errors, request);
		return errors;

	}

	private ActionErrors validateUpdateAdd(ActionErrors errors,
			HttpServletRequest request) {
		// A null name, or one that trims to nothing such as "   ", gets the required message; the
		// length check below cannot also fire then, because a trimmed length of 0 is not over 200.
		if (getName() == null || getName().trim().length() <= 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("errors.required", CommonUtils.getMessage(
							"preferences.perspective.lable.name", "preferences",
							request)));
		}
		// Length is measured after trimming, so 200 letters with spaces around them pass while 201
		// letters fail; the 200 in the test and the "200" message argument must change together.
		if (getName() != null && getName().trim().length() > 200) {
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("errors.maxlength", CommonUtils.getMessage(
							"preferences.perspective.lable.name", "preferences",
							request), "200"));
		}

		// selectionCount is reused for each array in turn; both null and a zero-length array give
		// 0, which adds the "at least 1" message naming that list.
		int selectionCount = selectedDiscriminatorVendor == null ? 0
				: selectedDiscriminatorVendor.length;

		if (selectionCount <= 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.minimal", "1",
					CommonUtils.getMessage("dialog.entity.lable.vendord",
							"dialogEntitySelection", request)));
		}

		selectionCount = selectedDiscriminatorTecnology == null ? 0
				: selectedDiscriminatorTecnology.length;

		if (selectionCount <= 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.minimal", "1",
					CommonUtils.getMessage("dialog.entity.lable.tecnology",
							"dialogEntitySelection", request)));
		}

		selectionCount = selectedDiscriminatorSubSystem == null ? 0
				: selectedDiscriminatorSubSystem.length;

		if (selectionCount <= 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.minimal", "1",
					CommonUtils.getMessage("dialog.entity.lable.subSystem",
							"dialogEntitySelection", request)));
		}

		selectionCount = selectedDiscriminatorQualifer == null ? 0
				: selectedDiscriminatorQualifer.length;

		if (selectionCount <= 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.minimal", "1",
					CommonUtils.getMessage("dialog.entity.lable.qualifer",
							"dialogEntitySelection", request)));
		}
		// Rules do not stop at the first failure, so a blank name with no selections at all yields
		// five messages, added in the order checked: name, vendor, technology, subsystem,
		// qualifier.
		return errors;
	}

	/**
	 * Clears nothing, so every field keeps its last value until a setter replaces it.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * Returns the selectedDiscriminatorTecnology.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedDiscriminatorTecnology() {
		// These accessors hand the array reference straight through without copying, so changing a
		// returned array changes the form's own selection.
		return selectedDiscriminatorTecnology;
	}

	/**
	 * Sets the selectedDiscriminatorTecnology.
	 * 
	 * @param selectedDiscriminatorTecnology
	 *            The selectedDiscriminatorTecnology to set
	 */
	public void setSelectedDiscriminatorTecnology(
			String[] selectedDiscriminatorTecnology) {
		this.selectedDiscriminatorTecnology = selectedDiscriminatorTecnology;
	}

	/**
	 * Returns the selectedDiscriminatorQualifer.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedDiscriminatorQualifer() {
		return selectedDiscriminatorQualifer;
	}

	/**
	 * Sets the selectedDiscriminatorQualifer.
	 * 
	 * @param selectedDiscriminatorQualifer
	 *            The selectedDiscriminatorQualifer to set
	 */
	public void setSelectedDiscriminatorQualifer(
			String[] selectedDiscriminatorQualifer) {
		this.selectedDiscriminatorQualifer = selectedDiscriminatorQualifer;
	}

	/**
	 * Returns the selectedDiscriminatorVendor.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedDiscriminatorVendor() {
		return selectedDiscriminatorVendor;
	}

	/**
	 * Sets the selectedDiscriminatorVendor.
	 * 
	 * @param selectedDiscriminatorVendor
	 *            The selectedDiscriminatorVendor to set
	 */
	public void setSelectedDiscriminatorVendor(
			String[] selectedDiscriminatorVendor) {
		this.selectedDiscriminatorVendor = selectedDiscriminatorVendor;
	}

	/**
	 * Returns the selectedDiscriminatorSubSystem.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedDiscriminatorSubSystem() {
		return selectedDiscriminatorSubSystem;
	}

	/**
	 * Sets the selectedDiscriminatorSubSystem.
	 * 
	 * @param selectedDiscriminatorSubSystem
	 *            The selectedDiscriminatorSubSystem to set
	 */
	public void setSelectedDiscriminatorSubSystem(
			String[] selectedDiscriminatorSubSystem) {
		this.selectedDiscriminatorSubSystem = selectedDiscriminatorSubSystem;
	}

	/**
	 * Returns the id.
	 * 
	 * @return int
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns the name.
	 * 
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the valadateOrNot.
	 * 
	 * @return String
	 */
	public String getValadateOrNot() {
		return valadateOrNot;
	}

	/**
	 * Sets the valadateOrNot.
	 * 
	 * @param valadateOrNot
	 *            The valadateOrNot to set
	 */
	public void setValadateOrNot(String valadateOrNot) {
		this.valadateOrNot = valadateOrNot;
	}

	/**
	 * Returns the persctiveBeenEditedID.
	 * 
	 * @return int
	 */
	public int getPersctiveBeenEditedID() {
		return persctiveBeenEditedID;
	}

	/**
	 * Sets the persctiveBeenEditedID.
	 * 
	 * @param persctiveBeenEditedID
	 *            The persctiveBeenEditedID to set
	 */
	public void setPersctiveBeenEditedID(int persctiveBeenEditedID) {
		this.persctiveBeenEditedID = persctiveBeenEditedID;
	}

}
