/*
 * Checked failure for adding a report template. It passes the SQLException to CommandException,
 * keeps the template data, and builds its message from both.
 */
package com.valvalia.pm.vmm.service.spi.pm.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateData;

import java.sql.SQLException;

public class AddReportTemplateException extends CommandException{
	
	private static final long serialVersionUID = 9155660419642999015L;
	private ReportTemplateData data;
	
	public AddReportTemplateException(SQLException ex,ReportTemplateData data) {
		super(ex);
		this.data = data;
	}

	  public String getMessage()
	  {
	    // Localised under key 16 by the inherited logger, with the template data and the
	    // superclass message as the two arguments.
	    return logger.localise(16, new Object[] { data, super.getMessage() });
	  }
}
