/*
 * Holds the physical column side of a dictionary field on top of the field attributes of
 * AddFieldData: target table and column, nullability, size, order, default and value bounds.
 * copyColumnAttributes chains to copyFieldAttributes, so a subclass can copy every level in one
 * call. When no explicit bound is set, getMinValue and getMaxValue derive one from precision and
 * scale.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public abstract class AddColumnData extends AddFieldData {
	private String table;
	private String column;
	private String uuid;
	private boolean readonly;
	/**
	 * Columns are nullable unless setNullOk(false) is called.
	 */
	private boolean nullOk = true;
	private boolean frozen;
	private Integer precision;
	private Integer length;
	private Integer fieldOrder;
	private String defaultValue;
	private Float minValue;
	private Float maxValue;
	private String units;
	private Integer scale;

	/**
	 * Copies references rather than contents, so whatever copyFieldAttributes shares stays shared
	 * with source.
	 */
	protected void copyColumnAttributes(AddColumnData source) {
		super.copyFieldAttributes(source);

		this.table = source.table;
		this.column = source.column;
		this.readonly = source.readonly;
		this.nullOk = source.nullOk;
		this.frozen = source.frozen;
		this.precision = source.precision;
		this.length = source.length;
		this.fieldOrder = source.fieldOrder;
		this.defaultValue = source.defaultValue;
		this.minValue = source.minValue;
		this.maxValue = source.maxValue;
		this.units = source.units;
		this.scale = source.scale;
		this.uuid = source.uuid;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		// Limits names to 30 characters, so a 31-character name throws IllegalArgumentException; a
		// null name throws NullPointerException.
		if (column.length() > 30)
			throw new IllegalArgumentException("Column " + column + " too big");

		this.column = column;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setUUID(String uuid) {
		this.uuid = uuid;
	}

	public String getUUID() {
		return this.uuid;
	}

	public Integer getFieldOrder() {
		return fieldOrder;
	}

	public void setFieldOrder(Integer fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public boolean isFrozen() {
		return frozen;
	}

	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	/**
	 * An explicit maxValue wins. Otherwise precision nines are written, with a point inserted
	 * before index precision minus scale. Precision 5 and scale 2 give "999.99". With no scale the
	 * index stays -1 and the result is 99999, and scale 0 puts the index past the loop, also
	 * giving 99999. With neither a bound nor a precision, null is returned.
	 */
	public Float getMaxValue() {
		if (maxValue == null && precision != null) {
			StringBuffer maxVal = new StringBuffer();
			final int precisionVal = precision.intValue();
			int decimalPos = -1;

			if (scale != null) {
				int scaleVal = scale.intValue();

				decimalPos = precisionVal - scaleVal;
			}

			for (int i = 0; i < precisionVal; i++) {
				if (i == decimalPos)
					maxVal.append('.');

				maxVal.append('9');
			}

			// float type suffix, accepted by Float.valueOf
			maxVal.append('f');

			return Float.valueOf(maxVal.toString());
		} else
			return maxValue;
	}

	/**
	 * Null or empty input keeps the previous bound; other text goes through Float.valueOf and
	 * throws NumberFormatException if it is not numeric.
	 */
	public void setMaxValue(String maxValue_) {
		if (maxValue_ == null || maxValue_.length() == 0)
			return;

		this.maxValue = Float.valueOf(maxValue_);
	}

	/**
	 * Mirrors getMaxValue with a leading minus sign: precision 5 and scale 2 give -999.99.
	 */
	public Float getMinValue() {
		if (minValue == null && precision != null) {
			StringBuffer minVal = new StringBuffer();

			minVal.append('-');

			final int precisionVal = precision.intValue();
			int decimalPos = -1;

			if (scale != null) {
				int scaleVal = scale.intValue();

				decimalPos = precisionVal - scaleVal;
			}

			for (int i = 0; i < precisionVal; i++) {
				if (i == decimalPos)
					minVal.append('.');

				minVal.append('9');
			}

			// float type suffix, accepted by Float.valueOf
			minVal.append('f');

			return Float.valueOf(minVal.toString());
		} else
			return minValue;
	}

	public void setMinValue(String minValue_) {
		if (minValue_ == null || minValue_.length() == 0)
			return;

		minValue = Float.valueOf(minValue_);
	}

	public boolean isNullOk() {
		return nullOk;
	}

	public void setNullOk(boolean nullOk) {
		this.nullOk = nullOk;
	}

	public Integer getPrecision() {
		return precision;
	}

	public void setPrecision(Integer precision) {
		this.precision = precision;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String tableName) {
		table = tableName;
	}

	public String getUnits() {
		return this.units;
	}

	public void setUnits(String units_) {
		this.units = units_;
	}

	/**
	 * Prints the stored minValue and maxValue fields rather than the derived bounds, and leaves
	 * out scale.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append(super.toString());
		buffer.append("[ ");
		buffer.append("(table_name, " + table + ") ");
		buffer.append("(col_name, " + column + ") ");
		buffer.append("(uuid, " + uuid + ") ");
		buffer.append("(is_read_only, " + readonly + ") ");
		buffer.append("(is_null_ok, " + isNullOk() + ") ");
		buffer.append("(is_frozen, " + isFrozen() + ") ");
		buffer.append("(precision, " + precision + ") ");
		buffer.append("(length, " + length + ") ");
		buffer.append("(field_order, " + fieldOrder + ") ");
		buffer.append("(default_value, " + defaultValue + ") ");
		buffer.append("(min_value, " + minValue + ") ");
		buffer.append("(max_value, " + maxValue + ") ");
		buffer.append("(units, " + units + ") ");
		buffer.append(" ]");
		return buffer.toString();
	}

	public Integer getScale() {
		return scale;
	}

	public void setScale(Integer scale) {
		this.scale = scale;
	}

	/**
	 * Matches on column, table and entity together. It takes an AddColumnData, so it is an
	 * overload, and only calls whose argument has that static type reach it. A null column, table
	 * or entity on this object throws NullPointerException.
	 */
	public boolean equals(AddColumnData that) {
		if (this.column.equals(that.column) && this.table.equals(that.table) && this.entity.equals(that.entity))
			return true;
		else
			return false;
	}
}
