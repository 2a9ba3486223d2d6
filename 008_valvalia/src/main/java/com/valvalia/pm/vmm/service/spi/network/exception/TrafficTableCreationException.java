/*
 * Wraps an SQLException raised while creating a traffic table and keeps its TrafficTableData;
 * getMessage passes that data and the base text to logger.localise with key 24.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;

import java.sql.SQLException;

public class TrafficTableCreationException extends CommandException {
	private static final long serialVersionUID = 7470449566993829518L;
	private TrafficTableData data;
	
	public TrafficTableCreationException( SQLException e , TrafficTableData et ) {
		super( e );
		this.data = et;
	}
	
    @Override
    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 24 , new Object[] { this.data , base_message } );
    }

}
