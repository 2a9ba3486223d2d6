package com.jalnorex.prospect.enterprise.api.folderClient;

import com.jalnorex.prospect.enterprise.api.document.Document;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

/**
 * Represents a folder stored in the Enterprise Database
 */
public class Folder extends Document {

    private static final long serialVersionUID = 7865323052289147848L;
    /**
     * Optional description of the folder
     */
    private String _description;
    /**
     * -1 means no day count is set; getAllFolders stores -1 when the retainDays column is NULL,
     * and the import and update methods pass the value to the database unchanged.
     */
    private int _retainDays = -1;
    /**
     * New folders default to retaining executions and to inheriting retention from their parent
     * until told otherwise.
     */
    private boolean _isRetain = true;
    /**
     * The database stores this and _isRetain as "Y"/"N"; any other stored value reads back as
     * false.
     */
    private boolean _inheritRetention = true;

    /**
     * @return the optional description of the folder
     */
    public String getDescription() { return _description; }

    /**
     * Sets the optional description for the folder.
     * @param desc the optional description of the folder
     */
    public void setDescription(String desc) { _description = desc; }

    /**
     * @return the id that identifies a row in the pm_folder table that represents this Folder
     */
    public WmFolderKey getFolderPk() { return (WmFolderKey)_key; }

    /**
     * @param key the id that identifies a row in the pm_folder table that represents this Folder
     */
    public void setFolderPk(WmFolderKey key) { _key = key; }
  
    /**
     * @return true if this folder gets retention settings from its parent folder
     */
    public boolean isInheritRetention() { return _inheritRetention; }
  
    /**
     * @param retention should this folder get the default retention settings from its parent folder
     */
    public void setInheritRetention(boolean retention) { _inheritRetention = retention; }
  
    /**
     * @return indicates whether executions in this folder will be retained
     */
    public boolean isRetain() { return _isRetain; }
  
    /**
     * @param retain indicates whether executions in this folder will be retained
     */
    public void setRetain(boolean retain) { _isRetain = retain; }
  
    /**
     * @return the number of days for executions to be retained in this folder,
     *         -1 if no value is set.
     */
    public int getRetainDays() { return _retainDays; }
  
    /**
     * Set the number of days for executions to be retained in this folder
     * @param days the number of days for executions to be retained in this folder,
     *             -1 if no value is set.
     */
    public void setRetainDays(int days) { _retainDays = days; }

}
