/*
 * Resolves vendor names to numeric ids and back, and splits dotted KPI names into their parts.
 * Vendors come from the wm_vendor table and are added over a built-in "Neutral" entry with id 0.
 * Name keys are stored upper-cased, so lookups ignore case, while the reverse map keeps the
 * spelling as stored.
 */
package com.jalnorex.common.expressions.kpi;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class KPINameParser {
		
	private final HashMap vendorMap = new HashMap();
	private final HashMap reverseVendorMap = new HashMap();
	private static final Integer DEFAULT_VENDOR = new Integer(0);
	
	public KPINameParser() {
		vendorMap.put("Neutral".toUpperCase(),DEFAULT_VENDOR);
		reverseVendorMap.put(DEFAULT_VENDOR,"Neutral");
	}
	
	/**
	 * Loads every wm_vendor row after the default entry, so a row with id 0 replaces "Neutral" in
	 * the reverse map; SQL failures are logged and rethrown as a dictionary error.
	 */
	public KPINameParser(Connection conn) throws WmDictionaryException {
		this();
		ResultSet rs = null;
		PreparedStatement prst = null;
		try {
			prst = conn.prepareStatement("SELECT vendor_id, vendor_name FROM wm_vendor");
			rs = prst.executeQuery();
			while(rs.next()) {
				Integer vendorID = new Integer(rs.getInt(1));
				String vendorName = rs.getString(2);
				
				vendorMap.put(vendorName.toUpperCase(),vendorID);
				reverseVendorMap.put(vendorID,vendorName);
			}			
		} catch (SQLException e) {
			trace.error(e);
			throw new WmDictionaryException("dictionary.sqlerror",e.getMessage());
		} finally {
			WmSqlUtil.close(prst,rs);
		}
		
	}
	
	public String getVendorName(int vendor) throws WmDictionaryException {
		String result = (String)reverseVendorMap.get(new Integer(vendor));
		if (result == null) {
			throw new WmDictionaryException("dictionary.vendor.unknown",new Integer(vendor));
		} else {
			return(result);
		}
	}
	
	public int findVendorId(String vendor) throws WmDictionaryException {
		Integer result = getVendorId(vendor);
		if (result == null) {
			throw new WmDictionaryException("dictionary.vendor.unknown",vendor);
		} else {
			return(result.intValue());
		}
	}
	
	/**
	 * A null vendor maps to 0, the default id; a name that is not in the map gives null.
	 */
	public Integer getVendorId(String vendor) {
		if (vendor == null) {
			return(new Integer(0));
		} else {
			return((Integer)vendorMap.get(vendor.toUpperCase()));
		}
	}
	
	// Splits a name of the form vendor[.qualifier].name into its parts.
	public KPIParsedName parse(String kpiName, int definedVendor) throws WmDictionaryException {
		// The first dot ends the vendor and the last dot starts the short name; a name with no dot
		// gets no vendor when definedVendor is -1 and otherwise takes the vendor given by the
		// caller.
		int vendorNdx = kpiName.indexOf('.');
		if (vendorNdx == -1) {
			if (definedVendor == -1) {
				return(new KPIParsedName(kpiName));
			} else {
				String vendor = (String)reverseVendorMap.get(new Integer(definedVendor));
				return(new KPIParsedName(kpiName, vendor, definedVendor));
			}
		} else {
			// For example, "X.q.n" gives vendor "X", vnName "Neutral.q.n", prefix "X.q", qualifier
			// "q" and short name "n"; "X.n" gives short name "n" with a null qualifier and prefix.
			String vnName = "Neutral." + kpiName.substring(vendorNdx+1);
			String vendor = kpiName.substring(0,vendorNdx);
			int vendorId = findVendorId(vendor);
			// A vendor written in the name must match any vendor the caller defined.
			if ((definedVendor != -1) && (definedVendor != vendorId)) {
				throw new WmDictionaryException("dictionary.vendor.mismatch",vendor);
			}
			int nameNdx = kpiName.lastIndexOf('.');
			if (nameNdx <= vendorNdx) {
				return(new KPIParsedName(kpiName,vnName,kpiName.substring(vendorNdx+1),null,vendor,null,vendorId));
			} else {
				String prefix = kpiName.substring(0,nameNdx);
				String qualifier = kpiName.substring(vendorNdx+1,nameNdx);
				String name = kpiName.substring(nameNdx+1);
				return(new KPIParsedName(kpiName,vnName,name,qualifier,vendor,prefix,vendorId));
			}
		}
	}
	private static final Logger trace = LogHelper.getLogger(KPINameParser.class);
}
