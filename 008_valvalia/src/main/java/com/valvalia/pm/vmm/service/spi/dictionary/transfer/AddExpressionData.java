/*
 * Describes a calculated field whose value comes from a calcSource expression string, and builds
 * the four standard expressions. Each factory starts from getStandardExpression, which fixes
 * entity, type "E", the Traffic data source, the generic technology and the neutral vendor. It
 * then sets name, headers, description, aggregator, group "PCALC", data type and calc source.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class AddExpressionData extends AddFieldData {
	public static final String RGR = "rg_reap";
	public static final String NUMDAYS = "NUMDAYS";
	public static final String NUMHOURS = "NUMHOURS";
	public static final String UNKNOWN_ENTERPRISE = "UnknownEnterpriseField";

	private String calcSource = null;
	private int fieldId;

	public String getCalcSource() {
		return calcSource;
	}

	public void setCalcSource(String calcSource) {
		this.calcSource = calcSource;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("[ ");
		buffer.append(super.toString());
		buffer.append(" (calc_source, " + calcSource + ") ");
		buffer.append(" ] ");
		return buffer.toString();
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId_) {
		fieldId = fieldId_;
	}

	/**
	 * Standard expression names stay bare, for example "NUMDAYS"; any other name goes through the
	 * vendor and classifier prefixing of AddFieldData.
	 */
	public String getFullName() {
		if (isStandardExpression(name))
			return name;
		else
			return super.getFullName();
	}

	/**
	 * Compares ignoring case, so "numhours" counts as standard; a null field throws
	 * NullPointerException.
	 */
	public static boolean isStandardExpression(String field) {
		if (field.equalsIgnoreCase(RGR) || field.equalsIgnoreCase(NUMDAYS) || field.equalsIgnoreCase(NUMHOURS)
				|| field.equalsIgnoreCase(UNKNOWN_ENTERPRISE))
			return true;
		else
			return false;
	}

	public static AddExpressionData getNumHoursExpression(String entity) {
		AddExpressionData expression = getStandardExpression(entity);

		expression.setName(NUMHOURS);
		expression.setHeader("#_Hours");
		expression.setHeader2("InReprt");
		expression.setDescription("# of hours in Report");
		expression.setAggregator("C");
		expression.setEmitsAggregator(false);
		expression.setGroup("PCALC");
		expression.setDataType("F");
		// The system property "numhours.expression", read at the time of the call, replaces the
		// calc source; without it the source is "1".
		expression.setCalcSource(System.getProperty("numhours.expression", "1"));

		return expression;
	}

	public static AddExpressionData getNumDaysExpression(String entity) {
		AddExpressionData expression = getStandardExpression(entity);

		expression.setName(NUMDAYS);
		expression.setHeader("#_Days");
		expression.setHeader2("InReprt");
		expression.setDescription("# of days in Report");
		expression.setAggregator("C");
		expression.setEmitsAggregator(false);
		expression.setGroup("PCALC");
		expression.setDataType("F");
		expression.setCalcSource("DAYSINREPORT()");

		return expression;
	}

	public static AddExpressionData getRGRExpression(String entity) {
		AddExpressionData expression = getStandardExpression(entity);

		expression.setName(RGR);
		expression.setHeader("RG");
		expression.setHeader2("Reap");
		expression.setDescription("ReportGenerator Internal Count");
		expression.setAggregator("N");
		expression.setEmitsAggregator(false);
		expression.setGroup("PCALC");
		expression.setDataType("I");
		expression.setCalcSource("1");

		return expression;
	}

	public static AddExpressionData getUnknownEnterpriseField(String entity) {
		AddExpressionData expression = getStandardExpression(entity);

		expression.setName(UNKNOWN_ENTERPRISE);
		expression.setHeader("Unknown");
		expression.setHeader2("Field");
		expression.setDescription("Unknown Field exported from Enterprise Server");
		expression.setAggregator("S");
		expression.setEmitsAggregator(false);
		expression.setGroup("PCALC");
		expression.setDataType("I");
		expression.setCalcSource("nullInt()");

		return expression;
	}

	/**
	 * Builds a fresh techs array on each call, so no two expressions share one.
	 */
	private static AddExpressionData getStandardExpression(String entity) {
		AddExpressionData expression = new AddExpressionData();

		expression.setEntity(entity);
		expression.setType("E");
		expression.setDataSource("Traffic");

		String[] techs = { GENERIC_TECHNOLOGY };
		expression.setTechs(techs);
		expression.setVendor(AddFieldData.VENDOR_NEUTRAL);
		return expression;
	}
}
