/*
 * Struts form bean for the Alarms tab with no properties; its constructor only logs, at debug
 * level, the caller that created each instance.
 */
package com.jalnorex.prospect.web.struts.alarms;

import com.jalnorex.common.Utilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

public class AlarmsForm extends ActionForm 
{	
	private static final long serialVersionUID = -730461304660947888L;


	/** Logger */
	private static Log _log = LogFactory.getLog(AlarmsForm.class);

	public AlarmsForm() {

		// The guard skips building the caller string when debug logging is off.
		if (_log.isDebugEnabled())
			_log.debug("Instantiating instance (invoked by: "
					+ Utilities.parentStackTraceElement() + ")");

	}

}
