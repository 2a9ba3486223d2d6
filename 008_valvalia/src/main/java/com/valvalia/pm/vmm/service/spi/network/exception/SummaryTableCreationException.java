/*
 * Wraps an SQLException raised while creating a summary table and keeps its SummaryTableData;
 * getMessage passes that data and the base text to logger.localise with key 29.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;

import java.sql.SQLException;

public class SummaryTableCreationException extends CommandException {
	private static final long serialVersionUID = 7470449566993829518L;
    
	private SummaryTableData data;

	
	public SummaryTableCreationException( SQLException e , SummaryTableData et ) {
		super( e );
		this.data = et;
	}
	
    @Override
    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 29 , new Object[] { this.data , base_message } );
    }

}
