/*
 * Enumeration of column data types keyed by the one-letter codes I, F, S, E and D, numbered 1 to 5
 * by a shared counter in declaration order.
 */
package com.valvalia.vmm.dbservice.object;

public class DataType {

    // Enum Facilities
    private static int enumCount = 1;
    private int enumVal;
    private String name;

    private DataType( String n ) {
        name = n;
        enumVal = enumCount;
        enumCount++;
    }

    /**
     * Codes match ignoring case, so "s" gives STRING; dataType must not be null. Any other code
     * builds a fresh UNKNOWN instance that takes the next counter value, so two such lookups give
     * distinct objects with different toInt results.
     */
    public static DataType resolveDataType( String dataType ) {
        if ( dataType.equalsIgnoreCase( "I" ) ) {
            return DataType.INT;
        }
        else if ( dataType.equalsIgnoreCase( "F" ) ) {
            return DataType.FLOAT;
        }
        else if ( dataType.equalsIgnoreCase( "S" ) ) {
            return DataType.STRING;
        }
        else if ( dataType.equalsIgnoreCase( "E" ) ) {
            return DataType.ENUM;
        }
        else if ( dataType.equalsIgnoreCase( "D" ) ) {
            return DataType.DATE;
        }
        else {
            return new DataType( "UNKNOWN" );
        }
    }

    // Define static embedded objects for each enum value

    public static final DataType INT = new DataType( "I" );
    public static final DataType FLOAT = new DataType( "F" );
    public static final DataType STRING = new DataType( "S" );
    public static final DataType ENUM = new DataType( "E" );
    public static final DataType DATE = new DataType( "D" );

    public String toString() {
        return this.name;
    }

    public int toInt() {
        return this.enumVal;
    }

}
