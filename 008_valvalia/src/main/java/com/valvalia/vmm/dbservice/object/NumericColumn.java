/*
 * Column of Oracle NUMERIC type with settable precision, scale and default value; its DDL omits
 * the size when it is the default precision 38 and scale 0.
 */
package com.valvalia.vmm.dbservice.object;

public class NumericColumn extends Column {
	private int precision = 38;
	private int scale = 0;

	private Number defaultValue = null;

	public NumericColumn( Relation relation ) {
		super( relation );
	}

	public void setDefaultValue( Number defaultValue ) {
		this.defaultValue = defaultValue;
	}

	public void setPrecision( int precision ) {
		this.precision = precision;
	}

	public void setScale( int scale ) {
		this.scale = scale;
	}

	/**
	 * For example, precision 10 with scale 2 gives NUMERIC(10,2), precision 10 with scale 0 gives
	 * NUMERIC(10), and the defaults give plain NUMERIC.
	 */
	protected String getTypeDDL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "NUMERIC" );
		// Precision and scale are only written when they differ from the defaults.
		if ( this.precision != 38 || this.scale != 0 ) {
			buffer.append( "(" );
			buffer.append( this.precision );
			if ( this.scale != 0 ) {
				buffer.append( "," );
				buffer.append( this.scale );
			}
			buffer.append( ")" );
		}
		return buffer.toString();
	}

	/**
	 * Returning null means getDDL writes no DEFAULT clause for this type.
	 */
	protected String getDefault() {
		return null;
	}

	public String format( Object value ) {
		return null;
	}

	Column copyToRelation( Relation relation ) {
		NumericColumn column = new NumericColumn( relation );
		column.defaultValue = this.defaultValue;
		column.scale = this.scale;
		column.precision = this.precision;
		return super.copyCommon( column );
	}
}
