/*
 * Holds partition and tablespace settings for several data kinds, plus a system instance name, as
 * one shared instance. getInstance builds it on first use by reading the "vmm"/"default"
 * configuration, and later calls return the cached object. For each kind it keeps a past-partition
 * count, a future-partition count and unit, and, for dsm, wsm and msm, a tablespace.
 * initializeForTest replaces the instance with fixed values without reading any configuration.
 * There are no setters, so values change only by replacing the instance.
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.config.ConfigurationManagerFactory;
import com.caldazo.config.spi.ConfigurationManager;
import com.caldazo.config.url.URLPropertiesConfiguration;

import java.util.Properties;

import org.apache.tools.ant.BuildException;

public class VMMConfig {
	/**
	 * Null until getInstance or initializeForTest runs. initializeForTest overwrites it even when
	 * it is already set.
	 */
	private static VMMConfig instance = null;
	
	/**
	 * Count fields stay 0 when their property is missing or empty.
	 */
	private int tabPastPart;
	
	private int dbhPastPart;
	
	private int dsmPastPart;
	
	private int wsmPastPart;
	
	private int msmPastPart;
	
	private int rgrPastPart;
	
	private String systemInstance = null;
		
	private int tabFuturePart;
	
	private String tabFuturePartUnit;
	
	private String dbhFuturePartUnit;
	
	private int dbhFuturePart;
	
	private String dsmFuturePartUnit;
	
	private int dsmFuturePart;
	
	/**
	 * Tablespaces are stored as read, untrimmed, and are null when the key is absent.
	 */
	private String dsmTablespace;
	
	private String wsmFuturePartUnit;
	
	private int wsmFuturePart;
	
	private String wsmTablespace;
	
	private String msmFuturePartUnit;
	
	private int msmFuturePart;
	
	private String msmTablespace;
    
	/**
	 * With loadConfig false the constructor returns after the defaults, leaving every count 0 and
	 * every string null.
	 */
	private VMMConfig(boolean loadConfig)
    {
        tabPastPart = 0;
        dbhPastPart = 0;
        dsmPastPart = 0;
        wsmPastPart = 0;
        msmPastPart = 0;
        rgrPastPart = 0;
        systemInstance = null;
        if(!loadConfig)
            return;
        ConfigurationManager cm = ConfigurationManagerFactory.getInstance();
        URLPropertiesConfiguration conf = null;
        Properties properties = null;
        try
        {
            // Any failure in the lookup or in the cast to URLPropertiesConfiguration becomes a
            // BuildException carrying the cause's message.
            conf = (URLPropertiesConfiguration)cm.lookup("vmm", "default");
            properties = conf.getProperties();
        }
        catch(Exception e)
        {
            throw new BuildException((new StringBuffer()).append("Failed to load VMM configuration in $WMCROOT/conf/vmm/default.properties: ").append(e.getMessage()).toString());
        }
        if(conf == null)
            throw new BuildException("Failed to load VMM configuration in $WMCROOT/conf/vmm/default.properties.");
        // Properties keys are case-sensitive; this key spells "pastpart" in lower case, unlike the
        // other past-part keys. Counts are trimmed before parsing, so " 7 " gives 7, and a
        // non-numeric value throws NumberFormatException.
        String tabPastPartStr = properties.getProperty("valvalia.vmm.pastpart.rawdata");
        if(tabPastPartStr != null && tabPastPartStr.length() > 0)
            tabPastPart = Integer.valueOf(tabPastPartStr.trim()).intValue();
        String dbhPastPartStr = properties.getProperty("valvalia.vmm.pastPart.dbhdata");
        if(dbhPastPartStr != null && dbhPastPartStr.length() > 0)
            dbhPastPart = Integer.valueOf(dbhPastPartStr.trim()).intValue();
        String dsmPastPartStr = properties.getProperty("valvalia.vmm.pastPart.dsmdata");
        if(dsmPastPartStr != null && dsmPastPartStr.length() > 0)
            dsmPastPart = Integer.valueOf(dsmPastPartStr.trim()).intValue();
        String wsmPastPartStr = properties.getProperty("valvalia.vmm.pastPart.wsmdata");
        if(wsmPastPartStr != null && wsmPastPartStr.length() > 0)
            wsmPastPart = Integer.valueOf(wsmPastPartStr.trim()).intValue();
        String msmPastPartStr = properties.getProperty("valvalia.vmm.pastPart.msmdata");
        if(msmPastPartStr != null && msmPastPartStr.length() > 0)
            msmPastPart = Integer.valueOf(msmPastPartStr.trim()).intValue();
        String rgrPastPartStr = properties.getProperty("valvalia.vmm.pastPart.rgrdata");
        if(rgrPastPartStr != null && rgrPastPartStr.length() > 0)
            rgrPastPart = Integer.valueOf(rgrPastPartStr.trim()).intValue();
        // The tab fields are filled from the rawdata keys. Unit strings are stored trimmed.
        tabFuturePartUnit = properties.getProperty("valvalia.vmm.futurePartUnit.rawdata").trim();
        String tabFuturePartStr = properties.getProperty("valvalia.vmm.futurePart.rawdata");
        if(tabFuturePartStr != null && tabFuturePartStr.length() > 0)
            tabFuturePart = Integer.valueOf(tabFuturePartStr.trim()).intValue();
        dbhFuturePartUnit = properties.getProperty("valvalia.vmm.futurePartUnit.dbhdata").trim();
        String dbhFuturePartStr = properties.getProperty("valvalia.vmm.futurePart.dbhdata");
        if(dbhFuturePartStr != null && dbhFuturePartStr.length() > 0)
            dbhFuturePart = Integer.valueOf(dbhFuturePartStr.trim()).intValue();
        dsmTablespace = properties.getProperty("valvalia.vmm.tablespace.dsmdata");
        dsmFuturePartUnit = properties.getProperty("valvalia.vmm.futurePartUnit.dsmdata").trim();
        String dsmFuturePartStr = properties.getProperty("valvalia.vmm.futurePart.dsmdata");
        if(dsmFuturePartStr != null && dsmFuturePartStr.length() > 0)
            dsmFuturePart = Integer.valueOf(dsmFuturePartStr.trim()).intValue();
        wsmTablespace = properties.getProperty("valvalia.vmm.tablespace.wsmdata");
        wsmFuturePartUnit = properties.getProperty("valvalia.vmm.futurePartUnit.wsmdata").trim();
        String wsmFuturePartStr = properties.getProperty("valvalia.vmm.futurePart.wsmdata");
        if(wsmFuturePartStr != null && wsmFuturePartStr.length() > 0)
            wsmFuturePart = Integer.valueOf(wsmFuturePartStr.trim()).intValue();
        msmTablespace = properties.getProperty("valvalia.vmm.tablespace.msmdata");
        msmFuturePartUnit = properties.getProperty("valvalia.vmm.futurePartUnit.msmdata").trim();
        String msmFuturePartStr = properties.getProperty("valvalia.vmm.futurePart.msmdata");
        if(msmFuturePartStr != null && msmFuturePartStr.length() > 0)
            msmFuturePart = Integer.valueOf(msmFuturePartStr.trim()).intValue();
        // An absent or empty value gives "SYSTEM"; otherwise the value is trimmed, so " NODE1 "
        // becomes "NODE1".
        systemInstance = properties.getProperty("valvalia.vmm.system.fdn");
        if(systemInstance == null || systemInstance.length() == 0)
            systemInstance = "SYSTEM";
        else
            systemInstance = systemInstance.trim();
    }

	/**
	 * The first call reads the configuration. If the constructor throws, instance stays null and
	 * the next call tries again.
	 */
	public static VMMConfig getInstance() {

		if (instance == null) {
			instance = new VMMConfig(true);
		}
		return instance;
	}
	
	public int getDbhPastPart() {
		return dbhPastPart;
	}
	
	public int getDsmPastPart() {
		return dsmPastPart;
	}
	
	public int getMsmPastPart() {
		return msmPastPart;
	}
	
	public int getTabPastPart() {
		return tabPastPart;
	}
	
	public int getWsmPastPart() {
		return wsmPastPart;
	}
    public int getRgrPastPart() {
        return rgrPastPart;
    }

	
	
	public String getDbhFuturePartUnit() {
		return dbhFuturePartUnit;
	}
	
	public int getDbhFuturePart() {
		return dbhFuturePart;
	}

	public String getDsmTablespace() {
		return dsmTablespace;
	}
	
	public String getDsmFuturePartUnit() {
		return dsmFuturePartUnit;
	}
	
	public int getDsmFuturePart() {
		return dsmFuturePart;
	}
	
	public String getWsmTablespace() {
		return wsmTablespace;
	}
	
	public String getWsmFuturePartUnit() {
		return wsmFuturePartUnit;
	}
	
	public int getWsmFuturePart() {
		return wsmFuturePart;
	}
	
	public String getMsmTablespace() {
		return msmTablespace;
	}
	
	public String getMsmFuturePartUnit() {
		return msmFuturePartUnit;
	}
	
	public int getMsmFuturePart() {
		return msmFuturePart;
	}
	
	public int getTabFuturePart() {
		return tabFuturePart;
	}
	
	public String getTabFuturePartUnit() {
		return tabFuturePartUnit;
	}

	public String getSystemInstance() {
		return systemInstance;
	}
		
	/**
	 * Builds an instance without reading configuration and sets fixed values: every count 1, units
	 * "D" for tab, dbh and dsm, "W" for wsm and "M" for msm.
	 */
	public static void initializeForTest() {
		instance = new VMMConfig(false);
		instance.dbhFuturePart = 1;
		instance.dbhFuturePartUnit = "D";
		instance.dbhPastPart = 1;
		instance.dsmFuturePart = 1;
		instance.dsmFuturePartUnit = "D";
		instance.dsmPastPart = 1;
		// The chained assignment sets both past and future counts to 1.
		instance.wsmPastPart = instance.wsmFuturePart = 1;
		instance.wsmFuturePartUnit = "W";
		instance.msmPastPart = instance.msmFuturePart = 1;
		instance.msmFuturePartUnit = "M";
		instance.tabPastPart = instance.tabFuturePart = 1;
		instance.tabFuturePartUnit = "D";
		instance.systemInstance = "SYSTEM";
		instance.rgrPastPart = 1;
		// All three tablespaces get the same value, "flexpm".
		instance.msmTablespace = instance.wsmTablespace = instance.dsmTablespace = "flexpm";
	}
	
}
