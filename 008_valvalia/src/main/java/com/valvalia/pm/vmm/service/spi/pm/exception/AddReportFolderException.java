/*
 * Checked failure for adding a report folder. It passes the SQLException to CommandException,
 * keeps the folder data, and builds its message from both.
 */
package com.valvalia.pm.vmm.service.spi.pm.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.pm.transfer.AddReportFolderData;

import java.sql.SQLException;

public class AddReportFolderException extends CommandException {
	
	private static final long serialVersionUID = -9043607713359608514L;
	private AddReportFolderData data;
	
	public AddReportFolderException(SQLException ex,AddReportFolderData data) {
		super(ex);
		this.data = data;
	}
	
	  public String getMessage()
	  {
	    // Localised under key 15 by the inherited logger, with the folder data and the superclass
	    // message as the two arguments.
	    return logger.localise(15, new Object[] { data, super.getMessage() });
	  }
}
