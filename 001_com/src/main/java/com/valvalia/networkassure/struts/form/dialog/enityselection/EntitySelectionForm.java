/*
 * Holds the entity selection dialog's request values for Struts: user and server key, search name,
 * sort flag, the chosen discriminator values, a selected entity and a dialog mode. It has plain
 * properties only and overrides neither reset nor validate. Struts fills it from request
 * parameters that match its property names, and nothing here checks or clears those values.
 */
package com.valvalia.networkassure.struts.form.dialog.enityselection;

import org.apache.struts.action.ActionForm;

/**
 * Form of the entity selection dialog. Its properties share their names with EntityDialogTO, which is copied to and from it by name.
 */
public class EntitySelectionForm extends ActionForm {

    /**
     * The String properties stay null until a matching parameter or a setter sets them.
     */
    private String userID;
    private String serverKey;
    /**
     * Set from a request parameter of the same name. When that parameter is absent, as with an
     * unticked checkbox, the earlier value stays, since nothing here resets it.
     */
    private boolean treeSortOrder;
    private String entitySearchName;
    private String predefinedDiscriminator;
    /**
     * Each of the four discriminator arrays takes every value of a repeated request parameter.
     * Each is null until set, and its getter returns the stored array itself.
     */
    private String[] selectedDiscriminatorVendor;
    private String[] selectedDiscriminatorQualifer;
    private String[] selectedDiscriminatorTecnology;
    private String[] selectedDiscriminatorSubSystem;
    private String selectedEntityDownUpFrom;
    private String entityDialogMode;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getServerKey() {
        return serverKey;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public boolean isTreeSortOrder() {
        return treeSortOrder;
    }

    public void setTreeSortOrder(boolean treeSortOrder) {
        this.treeSortOrder = treeSortOrder;
    }

    public String getEntitySearchName() {
        return entitySearchName;
    }

    public void setEntitySearchName(String entitySearchName) {
        this.entitySearchName = entitySearchName;
    }

    public String getPredefinedDiscriminator() {
        return predefinedDiscriminator;
    }

    public void setPredefinedDiscriminator(String predefinedDiscriminator) {
        this.predefinedDiscriminator = predefinedDiscriminator;
    }

    public String[] getSelectedDiscriminatorVendor() {
        return selectedDiscriminatorVendor;
    }

    public void setSelectedDiscriminatorVendor(String[] selectedDiscriminatorVendor) {
        this.selectedDiscriminatorVendor = selectedDiscriminatorVendor;
    }

    public String[] getSelectedDiscriminatorQualifer() {
        return selectedDiscriminatorQualifer;
    }

    public void setSelectedDiscriminatorQualifer(String[] selectedDiscriminatorQualifer) {
        this.selectedDiscriminatorQualifer = selectedDiscriminatorQualifer;
    }

    public String[] getSelectedDiscriminatorTecnology() {
        return selectedDiscriminatorTecnology;
    }

    public void setSelectedDiscriminatorTecnology(String[] selectedDiscriminatorTecnology) {
        this.selectedDiscriminatorTecnology = selectedDiscriminatorTecnology;
    }

    public String[] getSelectedDiscriminatorSubSystem() {
        return selectedDiscriminatorSubSystem;
    }

    public void setSelectedDiscriminatorSubSystem(String[] selectedDiscriminatorSubSystem) {
        this.selectedDiscriminatorSubSystem = selectedDiscriminatorSubSystem;
    }

    public String getSelectedEntityDownUpFrom() {
        return selectedEntityDownUpFrom;
    }

    public void setSelectedEntityDownUpFrom(String selectedEntityDownUpFrom) {
        this.selectedEntityDownUpFrom = selectedEntityDownUpFrom;
    }

    public String getEntityDialogMode() {
        return entityDialogMode;
    }

    public void setEntityDialogMode(String entityDialogMode) {
        this.entityDialogMode = entityDialogMode;
    }
}
