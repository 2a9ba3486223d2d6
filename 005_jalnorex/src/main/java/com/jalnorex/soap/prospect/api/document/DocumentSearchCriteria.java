/*
 * Carries document search conditions as a plain data object: an int matchType plus criteria for
 * creation and modification time, description, document type, MIME type, name and size, and arrays
 * of integer and string property criteria. It has no logic of its own. Every constructor argument
 * and setter value is stored as given, and every getter returns the stored value. With the
 * no-argument constructor, matchType starts at 0 and every criteria field at null.
 */
package com.jalnorex.soap.prospect.api.document;

import com.jalnorex.soap.prospect.api.common.IntegerPropertySearchCriteria;
import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringPropertySearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringSearchCriteria;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria;

public class DocumentSearchCriteria {
	
	/**
	 * Only stored and returned here; this class places no range on it.
	 */
	protected int matchType;
	protected TimeSearchCriteria creationTimeCriteria;
	protected StringSearchCriteria descriptionCriteria;
	protected DocumentTypeSearchCriteria documentTypeCriteria;
	/**
	 * The arrays are kept by reference, not copied, so later changes to a passed-in array show
	 * through the getter.
	 */
	protected IntegerPropertySearchCriteria[] integerPropertiesCriteria;
	protected StringSearchCriteria mimeTypeCriteria;
	protected TimeSearchCriteria modificationTimeCriteria;
	protected StringSearchCriteria nameCriteria;
	protected IntegerSearchCriteria sizeCriteria;
	protected StringPropertySearchCriteria[] stringPropertiesCriteria;
	
	/**
	 * Leaves every field at its Java default, for callers to fill in through the setters.
	 */
	public DocumentSearchCriteria() {
				
	}

	/**
	 * Argument order matters: three parameters share StringSearchCriteria and two share
	 * TimeSearchCriteria, so swapping description, MIME type and name, or creation and
	 * modification time, still compiles.
	 */
	public DocumentSearchCriteria(int matchType, TimeSearchCriteria creationTimeCriteria,
			StringSearchCriteria descriptionCriteria, DocumentTypeSearchCriteria documentTypeCriteria,
			IntegerPropertySearchCriteria[] integerPropertiesCriteria, StringSearchCriteria mimeTypeCriteria,
			TimeSearchCriteria modificationTimeCriteria, StringSearchCriteria nameCriteria,
			IntegerSearchCriteria sizeCriteria, StringPropertySearchCriteria[] stringPropertiesCriteria)
			{
		this.matchType = matchType;
		this.creationTimeCriteria = creationTimeCriteria;
		this.descriptionCriteria = descriptionCriteria;
		this.documentTypeCriteria = documentTypeCriteria;
		this.integerPropertiesCriteria = integerPropertiesCriteria;
		this.mimeTypeCriteria = mimeTypeCriteria;
		this.modificationTimeCriteria = modificationTimeCriteria;
		this.nameCriteria = nameCriteria;
		this.sizeCriteria = sizeCriteria;
		this.stringPropertiesCriteria = stringPropertiesCriteria;
	}

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public TimeSearchCriteria getCreationTimeCriteria() {
		return creationTimeCriteria;
	}

	public void setCreationTimeCriteria(TimeSearchCriteria creationTimeCriteria) {
		this.creationTimeCriteria = creationTimeCriteria;
	}

	public StringSearchCriteria getDescriptionCriteria() {
		return descriptionCriteria;
	}

	public void setDescriptionCriteria(StringSearchCriteria descriptionCriteria) {
		this.descriptionCriteria = descriptionCriteria;
	}

	public DocumentTypeSearchCriteria getDocumentTypeCriteria() {
		return documentTypeCriteria;
	}

	public void setDocumentTypeCriteria(DocumentTypeSearchCriteria documentTypeCriteria) {
		this.documentTypeCriteria = documentTypeCriteria;
	}

	/**
	 * Returns the stored array itself, or null if it was never set.
	 */
	public IntegerPropertySearchCriteria[] getIntegerPropertiesCriteria() {
		return integerPropertiesCriteria;
	}

	public void setIntegerPropertiesCriteria(IntegerPropertySearchCriteria[] integerPropertiesCriteria) {
		this.integerPropertiesCriteria = integerPropertiesCriteria;
	}

	public StringSearchCriteria getMimeTypeCriteria() {
		return mimeTypeCriteria;
	}

	public void setMimeTypeCriteria(StringSearchCriteria mimeTypeCriteria) {
		this.mimeTypeCriteria = mimeTypeCriteria;
	}

	public TimeSearchCriteria getModificationTimeCriteria() {
		return modificationTimeCriteria;
	}

	public void setModificationTimeCriteria(TimeSearchCriteria modificationTimeCriteria) {
		this.modificationTimeCriteria = modificationTimeCriteria;
	}

	public StringSearchCriteria getNameCriteria() {
		return nameCriteria;
	}

	public void setNameCriteria(StringSearchCriteria nameCriteria) {
		this.nameCriteria = nameCriteria;
	}

	public IntegerSearchCriteria getSizeCriteria() {
		return sizeCriteria;
	}

	public void setSizeCriteria(IntegerSearchCriteria sizeCriteria) {
		this.sizeCriteria = sizeCriteria;
	}

	/**
	 * Returns the stored array itself, or null if it was never set.
	 */
	public StringPropertySearchCriteria[] getStringPropertiesCriteria() {
		return stringPropertiesCriteria;
	}

	public void setStringPropertiesCriteria(StringPropertySearchCriteria[] stringPropertiesCriteria) {
		this.stringPropertiesCriteria = stringPropertiesCriteria;
	}

	
			
}
