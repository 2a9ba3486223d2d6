package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.util.WmStringUtil;

/**
 * This class is a centralized area meant to hold
 * static methods and constants that are common throughout
 * the reporting filtering classes, so it's easy
 * to see exactly where the impact of a filter change
 * will be. 
 */
 
public class FilterHelper
{
	public static final String DAILY_SUMMARY = "daily.";
	public static final String WEEKLY_SUMMARY = "weekly.";
	public static final String MONTHLY_SUMMARY = "monthly.";
	
	/**
	 * Helper method to determine if the computed value 
	 * represented by this key is a summary field or not.
	 *
	 * @param key String key identifying the field
	 */
	public static boolean containsSummaryFields(String key) 
	{
		boolean fieldIsSum = false; 
		
		if( !WmStringUtil.isNullOrEmpty(key) )
		{
			// A key counts as a summary field when it contains any of the prefixes at any
			// position, not only at the start. A null or empty key is never a summary field.
			if( (key.indexOf(DAILY_SUMMARY) != -1) || 
				(key.indexOf(MONTHLY_SUMMARY) != -1) || 
				(key.indexOf(WEEKLY_SUMMARY) != -1) )
			{
				fieldIsSum = true;
			}
		}
		
		return fieldIsSum;
	}
}
