package com.jalnorex.prospect.enterprise.folder.client;

import java.io.Serializable;

/**
 * A WmKey allows read/write access to its underlying 
 * Id denoting a Jalnorex object.
 * 
 * Classes implementing this interface correspond to the key of an
 * object that is identifiable across the Jalnorex suite (this generally
 * is a Data Source hierarchical branch such as a report).
 * 
 * A WmKey can be foreignized by attaching extra information that 
 * further specify the location of the object in question. For instance 
 * A WmReportFolder needs to additionally state the Data Source that
 * will be searched for the report Id.
 * 
 */
public interface WmKey extends Serializable, Comparable {

    /**
     * Numeric id of the object; together with the implementing class it identifies the node.
     */
    public int      getId();
    /**
     * Id in text form; WmDocumentForeignKey renders it in base 10.
     */
    public String   fetchIdAsString();
    
} // End of interface WmKey
