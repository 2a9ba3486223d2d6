package com.jalnorex.prospect.enterprise.api.dashboard;

import java.util.ArrayList;

/** 
  * This class implements the row element in the consolidatedInfoReport which is a list of Strings
 **/
public class MotConsolidatedInfoReportRow extends ArrayList { 
  private static final long serialVersionUID = -1364532130670995013L;
	/**
	 * Empty row; cells are added through the inherited ArrayList methods.
	 */
	public MotConsolidatedInfoReportRow () {
	}	
}
