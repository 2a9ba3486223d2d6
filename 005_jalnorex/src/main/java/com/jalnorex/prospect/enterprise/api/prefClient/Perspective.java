/*
 * Holds one named perspective for a user: an id, the owning user id, a name and four lists
 * (vendors, tech, subsys, qual), each starting as an empty ArrayList. Getters return the stored
 * list itself and setters keep the reference they are given, so a change made through either is
 * seen by both. A setter given null makes the matching getter return null.
 */
package com.jalnorex.prospect.enterprise.api.prefClient;

import java.util.ArrayList;

public class Perspective {

    private int id;
    private int userId;
    private String name;
    /**
     * The lists are raw ArrayLists, so this class does not fix their element type.
     */
    private ArrayList vendors = new ArrayList();
    private ArrayList tech = new ArrayList();
    private ArrayList subsys = new ArrayList();
    private ArrayList qual = new ArrayList();
    
    public int getId() {
        return id;
    }

    public void setId(int i) {
        id = i;
    }

    public String getName() {
        return name;
    }

    public void setName(String string) {
        name = string;
    }

    public ArrayList getQual() {
        return qual;
    }

    public void setQual(ArrayList list) {
        qual = list;
    }

    public ArrayList getSubsys() {
        return subsys;
    }

    public void setSubsys(ArrayList list) {
        subsys = list;
    }

    public ArrayList getTech() {
        return tech;
    }

    public void setTech(ArrayList list) {
        tech = list;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int i) {
        userId = i;
    }

    public ArrayList getVendors() {
        return vendors;
    }

    public void setVendors(ArrayList list) {
        vendors = list;
    }

}
