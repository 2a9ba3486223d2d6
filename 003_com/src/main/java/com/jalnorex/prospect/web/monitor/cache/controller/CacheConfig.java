/*
 * Keeps the cache timing and start-up settings as one process-wide set of named ConfigParam
 * values. The constructor fills them with the defaults from the table, loadConfigMetaData
 * overwrites them with values read through DBAccess, and the scheduling classes read them by name.
 * It also holds a flag recording whether the controller has been started.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.NameValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

//This is used for mapping the data from the database table, it is all the configuration values
public final class CacheConfig 
{
	 private Log log = LogFactory.getLog(getClass());
     /**
      * Static, but assigned by the constructor; it has no initializer of its own, so the map built
      * while _instance is initialized is not overwritten afterwards.
      */
     private static Map values;
     private static final CacheConfig _instance = new CacheConfig();
     private boolean _controllerStarted;

     // { parameter name, default value }
     private final String[][] _configParaName = {
	        {"PW_POPULATE_CACHE_AT_START", "false"},
	        {"PW_DATASOURCE_REFRESH_INTERVAL", "200"},
	        {"PW_REPORT_STATUS_REFRESH_INTERVAL", "15"},
	        {"PW_REPORT_GROUP_STATUS_REFRESH_INTERVAL", "30"},
	        {"PW_USERS_REFRESH_INTERVAL", "180"},
	        {"PW_JOB_TYPE_REFRESH_INTERVAL", "100"},
	        {"PW_DELETE_OUTDATED_INFO_INTERVAL", "220"},
	        {"PW_STOP_CACHE_SCHEDULER_INTERVAL", "230"}
     };
     
     public static CacheConfig getInstance(){
		 return _instance;
     }

     private CacheConfig() {
	        //start with the default values, loadConfigMetaData overrides them from the database
	        values = new HashMap();
	        for (int i = 0, count = _configParaName.length; i < count; i++) {
	            values.put(_configParaName[i][0], new ConfigParam(_configParaName[i][1]));
	        }
     }

     /**
      * Returns null for a name outside the table, and the callers shown use the result directly,
      * so names passed here must match the table exactly.
      */
     public ConfigParam getConfgiParam(String paramName) {
	        return (ConfigParam) values.get(paramName);
     }
     
     public boolean isControllerStarted() {
		 return _controllerStarted;
     }
	 
     public void setControllerStarted(boolean started) {
        _controllerStarted = started;
     }

     public void loadConfigMetaData() throws LocalizedException {
		NameValue nameValue;
	        // The whole table is passed in. Each returned NameValue with a known name replaces
	        // that parameter's string value, and names absent from the result keep their defaults.
	        List list = new DBAccess().getSystemValues(_configParaName);
	        Iterator iter = list.iterator();
	        while (iter.hasNext()) {
	            nameValue = (NameValue) iter.next();
	            //only known parameters are updated
	            ConfigParam param = getConfgiParam(nameValue.getName());
	            if (param != null) {
	                param.setValue(nameValue.getValue());
	            }
	        }
     }
}
