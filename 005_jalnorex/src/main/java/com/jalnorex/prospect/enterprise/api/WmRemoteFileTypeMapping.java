/*
 * Serializable holder that ties a remote file type name to its remote entity, its remote top
 * entity and a remote frequency id. Each setter stores its value unchecked, so names may be null
 * or empty.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmRemoteFileTypeMapping implements Serializable {

    /**
     * Keeping this value fixed lets mappings serialized by earlier builds still deserialize.
     */
    private static final long serialVersionUID = 2406548070666526952L;

    public String getRemoteEntityName() {
        return remoteEntityName;
    }

    public String getRemoteFileTypeName() {
        return remoteFileTypeName;
    }

    public int getRemoteFrequencyId() {
        return remoteFrequencyId;
    }
    
    public void setRemoteEntityName(String name) {
        this.remoteEntityName = name;
    }

    public void setRemoteFileTypeName(String name) {
        this.remoteFileTypeName = name;
    }

    public void setRemoteFrequencyId(int id) {
        this.remoteFrequencyId = id;
    }
    
    public String getRemoteTopEntityName() { return remoteTopEntityName; }
    
    public void setRemoteTopEntityName(String name) { this.remoteTopEntityName = name; }
    
    private String remoteFileTypeName;
    private String remoteEntityName;
    /**
     * Reads as 0 until setRemoteFrequencyId is called.
     */
    private int remoteFrequencyId;
    private String remoteTopEntityName;
}
