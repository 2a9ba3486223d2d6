/*
 * Declares two system-value operations, adding an array of values and removing one value by
 * identifier, both failing with SystemValueException.
 */
package com.valvalia.pm.vmm.service.spi.system;

import com.valvalia.pm.vmm.service.spi.system.exception.SystemValueException;
import com.valvalia.pm.vmm.service.spi.system.model.SystemValueData;

public interface SystemService {

	public void addSystemValue(SystemValueData[] values) throws SystemValueException;
	public void removeSystemValue(String anID) throws SystemValueException;

}
