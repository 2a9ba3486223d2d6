/*
 * Holds one perspective as a plain bean: two ints, a name and four String arrays of selected
 * discriminators, each kept and returned as the same reference.
 */
package com.valvalia.networkassure.business.logic.discriminator.iface.impl.to;

import java.io.Serializable;

/**
 * A user's perspective: its id and name and the discriminators it selects. Its properties share their names with the perspective preferences form, which is copied to and from it by name.
 */
public class UserPerspectiveTO implements Serializable {

    /**
     * 0 until set, as is userID; nothing here checks either.
     */
    private int id;
    private String name;
    private int userID;
    /**
     * null until set. The setter keeps the array passed in, so a later change to that array shows
     * here, and the getter hands out that same array.
     */
    private String[] selectedDiscriminatorVendor;
    /**
     * Property names, spelling included, must match the form's for the by-name copy, so renaming
     * one breaks that copy.
     */
    private String[] selectedDiscriminatorTecnology;
    private String[] selectedDiscriminatorSubSystem;
    private String[] selectedDiscriminatorQualifer;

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

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String[] getSelectedDiscriminatorVendor() {
        return selectedDiscriminatorVendor;
    }

    public void setSelectedDiscriminatorVendor(String[] selectedDiscriminatorVendor) {
        this.selectedDiscriminatorVendor = selectedDiscriminatorVendor;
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

    public String[] getSelectedDiscriminatorQualifer() {
        return selectedDiscriminatorQualifer;
    }

    public void setSelectedDiscriminatorQualifer(String[] selectedDiscriminatorQualifer) {
        this.selectedDiscriminatorQualifer = selectedDiscriminatorQualifer;
    }
}
