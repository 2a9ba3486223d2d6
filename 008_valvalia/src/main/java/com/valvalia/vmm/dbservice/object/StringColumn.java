/*
 * Column of type VARCHAR2 whose type text comes from the stored length: the default of 1 gives
 * "VARCHAR2(1)" and setLength(40) gives "VARCHAR2(40)". copyToRelation clones the length and
 * default value onto a column of another relation, and copyCommon then copies the shared Column
 * state.
 */
package com.valvalia.vmm.dbservice.object;

public class StringColumn extends Column {
	private int length = 1;
	private String defaultValue;

	public StringColumn(Relation r) {
		super(r);
	}

	public void setDefaultValue(String x) {
		defaultValue = x;
	}

	public void setLength(int len) {
		length = len;
	}

	protected String getTypeDDL() {
		return "VARCHAR2(" + new Integer(length) + ")";
	}

	protected String getDefault() {
		return null;
	}

	public String format(Object obj) {
		return null;
	}

	Column copyToRelation(Relation target) {
		StringColumn copy = new StringColumn(target);
		copy.defaultValue = defaultValue;
		copy.length = length;
		return super.copyCommon(copy);
	}
}
