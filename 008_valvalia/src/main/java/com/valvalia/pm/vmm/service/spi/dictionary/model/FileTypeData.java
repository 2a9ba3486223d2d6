/*
 * Carries one file type's settings as plain get and set pairs, with no checks or defaults, so
 * every field starts null. The string fields and the Boolean keep whatever the caller set. The
 * table list is held by reference rather than copied.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import java.util.List;

/**
 * A file type of a tech pack module: the files a loader reads, and the tables they fill.
 */
public class FileTypeData {
    private String name = null;
    private String entityName = null;
    private String fileDescription = null;
    private String fileExtension = null;
    private String frequency = null;
    /**
     * A Boolean rather than a boolean, so it has three states: null when never set, and true or
     * false once a caller chooses.
     */
    private Boolean generateLoader = null;
    private String moduleName = null;
    private String vendor = null;
    /**
     * A raw List, so the code fixes no element type; it holds whatever objects the caller put in.
     */
    private List tables = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getFileDescription() {
        return fileDescription;
    }

    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Boolean getGenerateLoader() {
        return generateLoader;
    }

    public void setGenerateLoader(Boolean generateLoader) {
        this.generateLoader = generateLoader;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public List getTables() {
        return tables;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTables and toString.
     */
    public void setTables(List tables) {
        this.tables = tables;
    }

    /**
     * tables is printed through the list's own toString, so each element appears as its own
     * toString renders it.
     */
    public String toString() {
        return "FileTypeData[" + "name=" + name + ", "
            + "entityName=" + entityName + ", "
            + "fileDescription=" + fileDescription + ", "
            + "fileExtension=" + fileExtension + ", "
            + "frequency=" + frequency + ", "
            + "generateLoader=" + generateLoader + ", "
            + "moduleName=" + moduleName + ", "
            + "vendor=" + vendor + ", "
            + "tables=" + tables + "]";
    }
}
