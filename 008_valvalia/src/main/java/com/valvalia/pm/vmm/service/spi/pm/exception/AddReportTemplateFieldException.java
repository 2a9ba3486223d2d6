/*
 * Checked failure for adding a report template field. It passes the SQLException to
 * CommandException, keeps the field data, and builds its message from both.
 */
package com.valvalia.pm.vmm.service.spi.pm.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateFieldData;

import java.sql.SQLException;

public class AddReportTemplateFieldException extends CommandException{

	private static final long serialVersionUID = -8733414762332913991L;
	private final ReportTemplateFieldData data;
	
	public AddReportTemplateFieldException(SQLException ex,ReportTemplateFieldData data) {
		super(ex);
		this.data = data;
	}

	public String getMessage() {
		// Localised under key 17 by the inherited logger, with the field data and the superclass
		// message as the two arguments.
		return logger.localise(17,new Object[]{data,super.getMessage()});
	}
	
}
