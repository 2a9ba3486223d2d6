/*
 * Describes a Traffic-sourced column whose full name is the inherited vendor-qualified name
 * prefixed with "&", so "V1.F1" becomes "&V1.F1".
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;

public class AddPegData extends AddColumnData {
	/**
	 * Calls the AddFieldData version directly, so the getFullName override below cannot recurse
	 * through it.
	 */
	public String getPegName() {
		return super.getFullName();
	}

	public String getFullName() {
		StringBuffer fullName = new StringBuffer();

		fullName.append("&").append(getPegName());
		return fullName.toString();
	}

	public String getDataSource() {
		return TrafficTableData.TRAFFIC_DATASOURCE;
	}
}
