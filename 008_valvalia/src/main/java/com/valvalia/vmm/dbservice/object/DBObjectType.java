/*
 * Enumeration of database object kinds. Each constant takes the next value of a shared counter, so
 * TABLE through TRIGGER get 1 to 5 in declaration order.
 */
package com.valvalia.vmm.dbservice.object;

public class DBObjectType {

    // Enum Facilities
    private static int enumCount = 1;
    private int enumVal;
    private String name;

    private DBObjectType(String n) {
        name = n;
        // enumCount is declared above the constants, so it is initialised to 1 before TABLE is
        // built.
        enumVal = enumCount;
        enumCount++;
    }

    // Define static embedded objects for each enum value

    public static final DBObjectType TABLE = new DBObjectType("TABLE");
    public static final DBObjectType VIEW = new DBObjectType("VIEW");
    public static final DBObjectType INDEX = new DBObjectType("INDEX");
    public static final DBObjectType SEQUENCE = new DBObjectType("SEQUENCE");
    public static final DBObjectType TRIGGER = new DBObjectType("TRIGGER");

    public String toString() {
        return name;
    }

    public int toInt() {
        return enumVal;
    }

}
