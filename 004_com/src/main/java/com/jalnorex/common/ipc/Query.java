package com.jalnorex.common.ipc;

import java.io.Serializable;

/**
 * Base element named QUERY. Subclasses pass the value of its Type attribute, e.g. "SYSTEM" gives
 * <QUERY Type="SYSTEM">.
 */
public abstract class Query 
        extends XmlElement 
        implements Serializable 
{
    /*
     * Constants
     */

    // IPCObject type name
    public static final String QUERY = "QUERY";

    // Attribute names
    public static final String TYPE = "Type";
    
    /**
     * 
     * @param type the query type
     */
    public Query(String type) {
        setType(QUERY);
        addAttribute(TYPE, type);
    } // end of Query()

} // end of Query
