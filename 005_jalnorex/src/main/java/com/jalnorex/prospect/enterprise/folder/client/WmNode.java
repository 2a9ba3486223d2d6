package com.jalnorex.prospect.enterprise.folder.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.util.Properties;

/**
 * WmNode is the base interface for all elements of the Jalnorex folder
 * hierarchy. The folder hierarchy nodes can be either Document (which contains
 * no subfolders) or Folders (which are directories that contain Folders and/or
 * Documents.
 * 
 */
public interface WmNode extends Comparable {

    /**
     * SimpleDateFormat pattern: four-digit year, 24-hour clock, no time zone.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * Key of this node in the folder component.
     */
    public WmKey getKey();
    
    /**
     * Key of the backing object, such as a WmDocumentForeignKey, which differs from getKey().
     */
    public WmKey getForeignKey();
    
    public String getName();
    public String getType();
    public Properties getProperties();
    
    public WmFolder getParent();
    
    public boolean isReadable(WmUserKey user) throws LocalizedException;
    public boolean isWritable(WmUserKey user) throws LocalizedException;
    public boolean canEditPermissions(WmUserKey user) throws LocalizedException;
    
    public boolean isRemote();
    
} // interface
