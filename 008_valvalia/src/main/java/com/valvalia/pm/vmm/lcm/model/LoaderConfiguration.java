/*
 * Holds a ruleset ID and an error action list parsed from a comma-separated string, as filled by
 * LoaderConfigurationDAO.getLoaderConfiguration. getErrorActionType always renders exactly two
 * values and falls back to "1,1" when nothing was set.
 */
package com.valvalia.pm.vmm.lcm.model;

import java.util.ArrayList;
import java.util.List;

public class LoaderConfiguration {
    
    /**
     * Stays -1 when the DAO finds no datasource row, because setRulesetID is then never called.
     */
    private int rulesetID = -1; // default -1
    private ArrayList errorActionTypeList = null;
    private static String DEFAULT_ERROR_ACTION_TYPE = "1,1";
    
    /** Creates a new instance of LoaderConfiguration */
    public LoaderConfiguration() {
    }
    
    public void setRulesetID(int rID) {
        this.rulesetID = rID;
    }
    
    public int getRulesetID() {
        return rulesetID;
    }
    
    /**
     * Replaces any earlier list, and the argument must not be null. Java split drops trailing
     * empty strings, so "," yields an empty list while "" yields one empty element.
     */
    public void setErrorActionType(String errActionType) {
        String[] errorActions = errActionType.split(",");
        errorActionTypeList = new ArrayList(errorActions.length);
        
        for (int i = 0; i < errorActions.length; i++) {
            errorActionTypeList.add(errorActions[i]);
        }        
    }
    
    public List getErrorActionTypeList(){
        return errorActionTypeList;
    }
    
    /**
     * return in the format "x,y"
     */
    public String getErrorActionType() {
                
        if (errorActionTypeList == null || errorActionTypeList.size() == 0) {
            return DEFAULT_ERROR_ACTION_TYPE;
        } else {
            // For example, "2" gives "2,2" and "1,2,3" gives "1,2".
            StringBuffer sb = new StringBuffer();            
            sb.append(errorActionTypeList.get(0)).append(",");
            
            if (errorActionTypeList.size() == 1) {
                sb.append(errorActionTypeList.get(0));
            } else {
                sb.append(errorActionTypeList.get(1));
            }
            
            return sb.toString();
        }
    }
    
    public String toString() {
        return new StringBuffer().append("RulesetID=").append(rulesetID).append(", ErrorActionType=").append(errorActionTypeList).toString();
    }
}
