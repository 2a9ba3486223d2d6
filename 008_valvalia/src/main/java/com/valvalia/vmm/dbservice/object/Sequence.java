/*
 * Represents a named sequence whose DDL is "create sequence " followed by the id's string form; it
 * is valid only when that id is not anonymous.
 */
package com.valvalia.vmm.dbservice.object;

public class Sequence implements DBObject {
	public static final String SUFFIX = "_SEQ";
	private OracleID id = null;

	public Sequence(String id) {
		this.id = new OracleID(id);
	}

	public String getDDL() {
		StringBuffer result = new StringBuffer();
		result.append("create sequence ");
		result.append(id);
		return result.toString();
	}

	public OracleID getID() {
		return id;
	}

	public boolean isValid() {
		return !id.isAnnonymous();
	}
}
