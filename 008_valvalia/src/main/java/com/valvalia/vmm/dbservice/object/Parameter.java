package com.valvalia.vmm.dbservice.object;

/**
 * Parameter whose isValidValue rejects every value and whose setValue does nothing.
 */
public class Parameter {
	public boolean isValidValue( String value ) {
		return false;
	}

	public void setValue( String value ) {
	}

}
