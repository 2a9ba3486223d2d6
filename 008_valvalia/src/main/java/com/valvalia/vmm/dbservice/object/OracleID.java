/*
 * Oracle identifier stored upper-cased. A null name gets a generated name from a shared counter.
 * Any name longer than 30 characters or starting with that generated prefix is marked anonymous,
 * which makes getDDL return an empty string.
 */
package com.valvalia.vmm.dbservice.object;

public class OracleID {
	public static final int MAX_LEN = 30;

	private static final String ANNONYMOUS = "ANNONYMOUS";

	private static int next = 0;

	private final String id;
	private final boolean annonymous;

	OracleID( String name ) {
		if ( name == null ) {
			// The counter is shared by all instances, so successive null names get suffixes 0, 1,
			// 2 and so on.
			name = ANNONYMOUS + next++;
		}
		this.annonymous = !isValid( name );
		this.id = name.toUpperCase();
	}

	public String getName() {
		return this.id;
	}

	String getDDL( String type ) {
		if ( this.annonymous ) {
			return "";
		}

		return type + " " + this.id + " ";
	}

	public boolean equals( Object obj ) {
		OracleID other = ( OracleID ) obj;
		// Names are compared after upper-casing, so "abc" and "ABC" are equal.
		return other != null && this.id.equals( other.id );
	}

	public int hashCode() {
		return this.id.hashCode();
	}

	// For reporting
	public String toString() {
		return this.id;
	}

	public boolean isAnnonymous() {
		return this.annonymous;
	}

	public static boolean isValid( String name ) {
		return name.length() <= MAX_LEN && !name.startsWith( ANNONYMOUS );
	}
}
