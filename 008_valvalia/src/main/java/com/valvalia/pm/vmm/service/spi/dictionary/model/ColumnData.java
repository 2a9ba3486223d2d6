/*
 * Holds the database-column side of a dictionary field: the column name, nullability, read-only
 * and frozen flags, numeric size, ordering, default value, bounds and units. Bounds are stored as
 * Float, and when none was set, getMinValue and getMaxValue derive them from precision and scale.
 * Identity is the triple of column, table and entity, which both equals and hashCode use, so
 * instances of different subclasses with the same triple compare equal. copyColumnAttributes lets
 * subclasses take over all of this state together with the FieldData state.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 * The abstract class that contains the common attributes of a DB column,
 * which happen to match those of fields except for the table and column
 * attributes.
 */
public abstract class ColumnData extends FieldData
{
    private String column;              
    private boolean readonly;          
    /**
     * Columns accept nulls unless told otherwise; the other flags start false, and the boxed sizes
     * and bounds start null.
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

    protected void copyColumnAttributes(ColumnData from)
    {
    	// Field-level state is copied first, then table, which is declared in a superclass, then
    	// every column field; object references are assigned, not duplicated.
    	super.copyFieldAttributes(from);
    	this.table = from.table;
    	this.column = from.column;
    	this.readonly = from.readonly;
    	this.nullOk = from.nullOk;
    	this.frozen = from.frozen;
    	this.precision = from.precision;
    	this.length = from.length;
    	this.fieldOrder = from.fieldOrder;
    	this.defaultValue = from.defaultValue;
    	this.minValue = from.minValue;
    	this.maxValue = from.maxValue;
    	this.units = from.units;
    	this.scale = from.scale;
    }
    
    public String getColumn()
    {
        return column;
    }

    public void setColumn(String column)
    {
        // Names longer than 30 characters throw IllegalArgumentException; a null column throws
        // NullPointerException here.
        if (column.length() > 30) {
            throw new IllegalArgumentException("Column " + column + " too big");
        }

        this.column = column;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public Integer getFieldOrder()
    {
        return fieldOrder;
    }

    public void setFieldOrder(Integer fieldOrder)
    {
        this.fieldOrder = fieldOrder;
    }

    public boolean isFrozen()
    {
        return frozen;
    }

    public void setFrozen(boolean frozen)
    {
        this.frozen = frozen;
    }

    public Integer getLength()
    {
        return length;
    }

    public void setLength(Integer length)
    {
        this.length = length;
    }

    /**
     * When no maximum was set but precision is, the maximum is derived as all nines. The dot goes
     * before index p - s, which leaves s decimal places. For example, p=5 and s=2 give
     * "999.99"; p=3 with no scale gives 999. The result is limited by float precision.
     */
    public Float getMaxValue()
    {
        if (maxValue == null && precision != null) {
            StringBuffer sb = new StringBuffer();            
            int p = this.precision;
            // A value of -1 means no dot, because the loop never reaches index -1. With scale 0,
            // dotPos equals p and the loop stops before it, so p=3, s=0 gives 999. When s is
            // greater than p the index is negative and no dot is placed either.
            int dotPos = -1;
            if (this.scale != null) {
                int s = this.scale;
                dotPos = p -s;
            }
            for (int i = 0; i < p; i++) {
                // When scale equals precision the dot comes first, so p=2, s=2 builds ".99", which
                // parses as 0.99.
                if (i == dotPos) {
                    sb.append('.');
                }
                sb.append('9');
            }
            // Float.valueOf accepts the trailing float suffix. A precision of 0 builds just "f",
            // which Float.valueOf rejects with a NumberFormatException.
            sb.append('f');
            return Float.valueOf(sb.toString());
        }

        return maxValue;
    }

    public void setMaxValue(String maxValue)
    {
        // Null or empty input is ignored and keeps the current value, so a stored bound cannot be
        // cleared through this setter. Non-numeric text throws NumberFormatException.
        if (maxValue == null || maxValue.length() == 0) {
            return;
        }
        this.maxValue = Float.valueOf(maxValue.toString());
    }

    /**
     * Mirrors getMaxValue with a leading minus sign, for example p=5 and s=2 give -999.99. A
     * stored minValue always takes precedence over the derived value.
     */
    public Float getMinValue()
    {
        if (minValue == null && precision != null) {
            StringBuffer sb = new StringBuffer();
            sb.append('-');
            int p = this.precision;
            int dotPos = -1;
            if (this.scale != null) {
                int s = this.scale;
                dotPos = p -s;
            }
            for (int i = 0; i < p; i++) {
                if (i == dotPos) {
                    sb.append('.');
                }
                sb.append('9');
            }
            sb.append('f');
            return Float.valueOf(sb.toString());
        }

        return minValue;
    }

    public void setMinValue(String minValue)
    {
        // Follows the same rule as setMaxValue: null or empty input leaves the stored minimum
        // unchanged.
        if (minValue == null || minValue.length() == 0) {
            return;
        }
        this.minValue = Float.valueOf(minValue.toString());
    }

    public boolean isNullOk()
    {
        return nullOk;
    }

    public void setNullOk(boolean nullOk)
    {
        this.nullOk = nullOk;
    }

    public Integer getPrecision()
    {
        return precision;
    }

    public void setPrecision(Integer precision)
    {
        this.precision = precision;
    }

    public boolean isReadonly()
    {
        return readonly;
    }

    public void setReadonly(boolean readonly)
    {
        this.readonly = readonly;
    }

    public String getUnits()
    {
        return units;
    }

    public void setUnits(String units)
    {
        this.units = units;
    }


    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append(super.toString());
        buff.append("[ ");        
        buff.append("(table_name, " + table + ") ");
        buff.append("(col_name, " + column + ") ");
        buff.append("(is_read_only, " + readonly + ") ");
        buff.append("(is_null_ok, " + isNullOk() + ") ");
        buff.append("(is_frozen, " + isFrozen() + ") ");
        buff.append("(precision, " + precision + ") ");
        buff.append("(length, " + length + ") ");
        buff.append("(field_order, " + fieldOrder + ") ");
        buff.append("(default_value, " + defaultValue + ") ");
        // Prints the stored bounds, not the derived ones, so an unset bound shows null here even
        // when its getter returns a value computed from precision.
        buff.append("(min_value, " + minValue + ") ");
        buff.append("(max_value, " + maxValue + ") ");
        buff.append("(units, " + units + ") ");
        buff.append(" ]");
        return buff.toString();
    }

    public String toShortString()
    {
        StringBuffer sb = new StringBuffer("[");
        // A super call is bound statically to the inherited version, so a subclass override such
        // as AttributeData's bare-name getFullName is not used here.
        sb.append("(field_name, ").append(super.getFullName()).append(")");
        sb.append(" (entity, ").append(getEntity()).append(")");
        sb.append(" (table, ").append(getTable()).append(")");
        sb.append(" (column, ").append(getColumn()).append(")");
        sb.append("]");
        return sb.toString();
    }

    public Integer getScale()
    {
        return scale;
    }

    public void setScale(Integer scale)
    {
        this.scale = scale;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ColumnData) {
            ColumnData cd = (ColumnData)obj;
            // The cast selects the ColumnData overload; a null argument fails the instanceof check
            // and returns false.
            return equals(cd);
        }
        return false;
    }

    public boolean equals(ColumnData obj) {
        // Throws NullPointerException when called directly with null, or when column, table or
        // entity is null on either side being dereferenced.
        return (this.column.equals(obj.column) && this.table.equals(obj.table) && this.entity.equals(obj.entity));
    }

    public int hashCode() {
        int result = 17;
        // Adds the hashes of the same three values that equals compares, so equal objects hash
        // alike. The result is 629 plus that sum, with int overflow wrapping.
        result = 37 * result + this.column.hashCode() + this.table.hashCode() + this.entity.hashCode();
        return result;
    }

}
