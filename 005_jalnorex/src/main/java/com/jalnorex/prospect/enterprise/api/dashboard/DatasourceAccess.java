package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.api.impl.util.XmlDomHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Describes one configured datasource; the XML metadata is parsed once in the constructor and all
 * metadata lookups go through that parsed helper.
 */
public class DatasourceAccess {
	private static final Logger _logger = LogHelper.getLogger(DatasourceAccess.class);
	/**
	 * Only these names survive getAllowableDashboardList; the match is exact and case-sensitive
	 * because List.contains uses String.equals.
	 */
	private static final String[] VALID_DASHBOARD_TYPES = { 
	    "BTSTechOps"
		, "BTSTechPerf"
		, "SwitchTechPerf" 
		, "OpsManager" 
		};

	private static final List VALID_DASHBOARD_TYPE_LIST = Arrays.asList(VALID_DASHBOARD_TYPES);

	private int id;
	private String category;
	private String name;
	private String jndiName;
	private String daoClassName;
	private String dbObjectName;
	private String xmlMetadata;
	private boolean chartable;
	private XmlDomHelper _xmlDomHelper;

	public DatasourceAccess(int id, String category, String name,
            String jndiName, String daoClassName, String dbObjectName,
            String xmlMetadata, boolean chartable) {
        super();
		this.id = id;
		this.category = category;
		this.name = name;
		this.jndiName = jndiName;
		this.daoClassName = daoClassName;
		this.dbObjectName = dbObjectName;
		this.xmlMetadata = xmlMetadata;
        this.chartable = chartable;

        // Built from the constructor argument only, so a later setXmlMetadata changes the stored
        // string and toString but not what getXmlMetadataValue or getAllowableDashboardList read.
        _xmlDomHelper = new XmlDomHelper(xmlMetadata);
	}
	
	
	/**
	 * Returns the Dao Class Name
	 * @return
	 */
	public String getDaoClassName() {
		return daoClassName;
	}

	/**
	 * Return the name of the view or table or from which the data is retrieved.
	 * @return
	 */
	public String getDbObjectName() {
		return dbObjectName;
	}

	
	public String getXmlMetadata() {
		return xmlMetadata;
	}

	public int getId() {
		return id;
	}

	public String getJndiName() {
		return jndiName;
	}

	public String getName() {
		return name;
	}

    /**
     * Does not rebuild _xmlDomHelper, so metadata lookups keep using the XML given at
     * construction.
     */
    public void setXmlMetadata(final String xmlMetadata) {
        this.xmlMetadata = xmlMetadata;
    }

    public boolean isChartable() {
        return chartable;
    }
    
	public String getCategory() {
        return category;
    }
	/**
	 * Returns the value found in DatasourceAccess.metadata for the given element.  
	 * If a value is not found, then null is returned; a warning is logged when
	 * this datasourceAccess is chartable.
	 *  
	 * @param xmlElementName
	 * @return the value or null.
	 */
	public String getXmlMetadataValue(final String xmlElementName) {
	    // A null result means the element is absent; the warning is logged only for chartable
	    // datasources and the null is still returned to the caller.
	    String result = _xmlDomHelper.getElementText(xmlElementName);  
	    if (result == null) {
            if (isChartable()) {
                // CAUTION:  this warning may generate lots of log noise when the existing XML doesn't have this value.
    	        _logger.warn("Missing optional charting xmlElementName=<" + xmlElementName + ">");
            }
            
	    }
        return result;
	}

	/**
	 * Returns the configured dashboard names with unknown ones removed, so the list may be empty
	 * when none are valid.
	 */
	public List getAllowableDashboardList() {
	    final String allowedDashboardTypesElementName = "allowed-dashboard-types";
        final List configuredDashboardNames = _xmlDomHelper.getStringList(allowedDashboardTypesElementName);
	    
	    // Check for invalid dashboard type names, log and remove them from list.
	    final Iterator iter = configuredDashboardNames.iterator();
        while (iter.hasNext()) {
            final String dashboardTypeName = (String) iter.next();
            if (!VALID_DASHBOARD_TYPE_LIST.contains(dashboardTypeName)) {
                // remove, log warning and keep going.
                iter.remove();
    	        _logger.warn("Invalid dashboardTypeName=<" + dashboardTypeName + "> encountered for datasourceAccessName=<" + this.name + ">.");
            }
        }
        
        return configuredDashboardNames;
	}
	

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append("\n");
		sb.append("\tid=<").append(id).append(">\n");
		sb.append("\tname=<").append(name).append(">\n");
		sb.append("\tcategory=<").append(category).append(">\n");
		sb.append("\tjndiName=<").append(jndiName).append(">\n");
		sb.append("\tdaoClassName=<").append(daoClassName).append(">\n");
		sb.append("\tdbObjectName=<").append(dbObjectName).append(">\n");
		sb.append("\txmlMetadata=<").append(xmlMetadata).append(">\n");
		return sb.toString();
	}
}
