/*
 * Collects optional filters for a document search: name, description, MIME type, size, creation
 * and modification time, document type, and arrays of string and integer property filters. Setters
 * store the references as given, arrays included, without copying. validate runs the inherited
 * checks first, then each filter that is set, and returns the first message it finds or null.
 */
package com.jalnorex.prospect.api.document;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.SearchCriteria;
import com.jalnorex.prospect.api.common.StringPropertySearchCriteria;
import com.jalnorex.prospect.api.common.StringSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;

public class DocumentSearchCriteria extends SearchCriteria {

    private StringSearchCriteria              nameCriteria;

    private StringSearchCriteria              descriptionCriteria;

    private IntegerSearchCriteria             sizeCriteria;

    private TimeSearchCriteria                creationTimeCriteria;

    private TimeSearchCriteria                modificationTimeCriteria;

    private StringSearchCriteria              mimeTypeCriteria;

    /**
     * validate calls validate on every element with no null check, so entries are expected to be
     * non-null.
     */
    private StringPropertySearchCriteria[]    stringPropertiesCriteria;

    private IntegerPropertySearchCriteria[]   integerPropertiesCriteria;

    private DocumentTypeSearchCriteria        documentTypeCriteria;

    private static final long                 serialVersionUID = -6127913068431319560L;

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

    /**
     * Returns the stored array itself, so changes made to it are seen by this object.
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

    public StringPropertySearchCriteria[] getStringPropertiesCriteria() {
        return stringPropertiesCriteria;
    }

    public void setStringPropertiesCriteria(StringPropertySearchCriteria[] stringPropertiesCriteria) {
        this.stringPropertiesCriteria = stringPropertiesCriteria;
    }

    public DocumentTypeSearchCriteria getDocumentTypeCriteria() {
        return documentTypeCriteria;
    }

    public void setDocumentTypeCriteria(DocumentTypeSearchCriteria documentTypeCriteria) {
        this.documentTypeCriteria = documentTypeCriteria;
    }

    /**
     * Validation order differs from field order: inherited checks, creation time, description,
     * MIME type, modification time, name, size, integer properties, string properties, document
     * type. The scan stops at the first non-null message, so when several filters are invalid only
     * the earliest in this order is reported.
     */
    public LocalizedMessage validate() {
        LocalizedMessage message = super.validate();
        if (message != null) { return message; }

        // A null filter means that field is not checked at all.
        if (creationTimeCriteria != null) {
            message = creationTimeCriteria.validate();
            if (message != null) { return message; }
        }

        if (descriptionCriteria != null) {
            message = descriptionCriteria.validate();
            if (message != null) { return message; }
        }

        if (mimeTypeCriteria != null) {
            message = mimeTypeCriteria.validate();
            if (message != null) { return message; }
        }

        if (modificationTimeCriteria != null) {
            message = modificationTimeCriteria.validate();
            if (message != null) { return message; }
        }

        if (nameCriteria != null) {
            message = nameCriteria.validate();
            if (message != null) { return message; }
        }

        if (sizeCriteria != null) {
            message = sizeCriteria.validate();
            if (message != null) { return message; }
        }

        if (integerPropertiesCriteria != null) {
            // Example: with three integer filters where the second is invalid, the first passes,
            // the second's message is returned, and the third and every later filter are never
            // checked.
            for (int i = 0; i < integerPropertiesCriteria.length; i++) {
                message = integerPropertiesCriteria[i].validate();
                if (message != null) { return message; }
            }
        }

        if (stringPropertiesCriteria != null) {
            for (int i = 0; i < stringPropertiesCriteria.length; i++) {
                message = stringPropertiesCriteria[i].validate();
                if (message != null) { return message; }
            }
        }

        // Document type is checked last, after both property arrays.
        if (documentTypeCriteria != null) {
            message = documentTypeCriteria.validate();
            if (message != null) { return message; }
        }

        // Every earlier check returns as soon as it gets a non-null message, so message is null
        // here.
        return message;
    }
}
