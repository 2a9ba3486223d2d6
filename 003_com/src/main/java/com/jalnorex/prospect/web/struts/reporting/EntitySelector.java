package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;

import java.util.Collection;

/**
 * Selector for focal entities
 *
 */
public class EntitySelector extends Selector {


	public EntitySelector() {
	}


	/**
	 * Records the old selection before the change and then calls objectNameSelected so the
	 * subclass can react. The method is synchronized so the two fields are updated together.
	 */
	public final synchronized void setSelectedOption(String selectedOption) {
		prevSelectedOption = this.selectedOption;
		this.selectedOption = selectedOption;
		if (log.isDebugEnabled())
			log.debug("Struts just set option " + selectedOption
				+ " from previously "
				+ prevSelectedOption);
		objectNameSelected();
	}

	/**
	 * Creates an entity selector with the given options.
	 *
	 * @param labelValueBeans options used by the Struts framework for the html:select tag.
	 */
	public EntitySelector(
		Collection labelValueBeans) {
		this();
		// Uses the given collection directly as the options for the html:select tag.
		this.options = labelValueBeans;
	}

	protected void businessObjectSelected() {
		if (log.isDebugEnabled())
			log.debug("Business object changed");
	}

	/** Gets the internal, unique identifier for this entity
	@see Selector#getIdentifier

	* @param businessObject -- WmCommonEntity object
	* @return Name of the unique identifier.
	*/
	String getIdentifier(Object businessObject) {
		// The entity name serves both as the unique identifier and as the display text. This
		// relies on names being unique within the list.
		WmCommonEntity entity = (WmCommonEntity) businessObject;
		return entity.getEntityName();
	}

	/** Gets the text for the user-visible list.
	* @param businessObject
	* @return the entity name
	*/
	String getDisplayName(Object businessObject) {
		WmCommonEntity entity = (WmCommonEntity) businessObject;
		return entity.getEntityName();
	}

	public void setAllBusinessObjects(WmCommonEntity[] allBusinessObjects) {
		if (log.isDebugEnabled())
			log.debug("Setting business objects");
		super.createLVBs(allBusinessObjects);
	}
	public void setAllBusinessObjectsNoSelectOne( WmCommonEntity[] allBusinessObjects) {
		if (log.isDebugEnabled())
			log.debug("Setting " + allBusinessObjects.length + " entity objects in selector");
		// The false argument builds the options without the "select one" entry that
		// setAllBusinessObjects adds.
		super.createLVBs(allBusinessObjects, false);
	}
	public void setSelectedBusinessObject(WmCommonEntity selectedBusinessObject) {
		if (log.isDebugEnabled())
			log.debug("Setting selected entity business object ");
		super.setSelectedBusinessObject(selectedBusinessObject);
	}
}
