/*
 * Describes a calculated field whose value is given by the calcSource expression, and builds four
 * standard expression fields for any entity. Each factory starts from getStandardExpression, which
 * sets the entity, type "E", data source "Traffic", the single tech "Generic" and vendor
 * "Neutral". The factory then sets the name, a UUID from generateUUID over the entity and name,
 * the headers, the aggregator code, group "PCALC", the data type and the calc source.
 * isStandardExpression recognises the same four names, and getFullName leaves those names
 * unqualified.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.vmm.dbservice.object.DataType;

public class ExpressionData extends FieldData
{
    /**
     * Expression text, null until set. The factories fill it with literals or, for NUMHOURS, a
     * system property.
     */
    private String calcSource = null;
    /**
     * Defaults to 0 until setFieldId is called; generateUUID does not use it.
     */
    private int fieldId;

    // Standard Entity Fields (apply to all entities)
    public static final String NUMHOURS = "NUMHOURS";
    public static final String NUMDAYS = "NUMDAYS";
    public static final String RGR = "rg_reap";
    public static final String UNKNOWN_ENTERPRISE = "UnknownEnterpriseField";

    private static CTLogger logger = LoggingManager.getLogger(ExpressionData.class);

    public String getCalcSource()
    {
        return calcSource;
    }

    public void setCalcSource(String calcExprSource)
    {
        this.calcSource = calcExprSource;
    }

    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("[ ");
        buff.append(super.toString());        
        buff.append(" (calc_source, " + calcSource + ") ");
        buff.append(" ] ");        


        return buff.toString();
    }

    public int getFieldId()
    {
        return fieldId;
    }

    public void setFieldId(int fieldId)
    {
        this.fieldId = fieldId;
    }
    
    /* (non-Javadoc)
	 * @see com.valvalia.pm.vmm.service.spi.dictionary.model.FieldData#getFullName()
	 */
	public String getFullName() {
		// Standard names are returned bare, so the four fixed fields have the same full name for
		// every entity. Other names take the inherited form.
		if (isStandardExpression(name)) {
			return name;
		}
		return super.getFullName();
	}
    

    public static boolean isStandardExpression(String fieldName) {
    	// Matching ignores case, so "RG_REAP" matches; a null fieldName throws
    	// NullPointerException.
    	return (fieldName.equalsIgnoreCase(ExpressionData.RGR) ||
    			fieldName.equalsIgnoreCase(ExpressionData.NUMDAYS) ||
    			fieldName.equalsIgnoreCase(ExpressionData.NUMHOURS) ||
    			fieldName.equalsIgnoreCase(ExpressionData.UNKNOWN_ENTERPRISE));
    }
    
    public static ExpressionData getNumHoursExpression(String entity) {
        ExpressionData expr = getStandardExpression(entity);
        expr.setName(NUMHOURS);
        expr.setUUID(generateUUID(
                new String[] { entity, NUMHOURS }));
        expr.setHeader("#_Hours");
        expr.setHeader2("InReprt");
        expr.setDescription("# of hours in Report");
        expr.setAggregator("C");
        expr.setEmitsAggregator(false);
        expr.setGroup("PCALC");
        expr.setDataType(DataType.FLOAT);
        String numHoursDefaultExpression = "1";
        // The property is read on every call, so setting numhours.expression affects only
        // instances built afterwards; without it the expression is the constant 1.
        expr.setCalcSource(System.getProperty("numhours.expression", numHoursDefaultExpression));
        expr.setClassifier("NUMHOURS");

        return expr;
    }

    public static ExpressionData getNumDaysExpression(String entity) {
        ExpressionData expr = getStandardExpression(entity);
        expr.setName(NUMDAYS);
        expr.setUUID(generateUUID(
            new String[] { entity, NUMDAYS }));
        expr.setHeader("#_Days");
        expr.setHeader2("InReprt");
        expr.setDescription("# of days in Report");
        expr.setAggregator("C");
        expr.setEmitsAggregator(false);
        expr.setGroup("PCALC");
        expr.setDataType(DataType.FLOAT);
        expr.setCalcSource("DAYSINREPORT()");
        expr.setClassifier("NUMDAYS");

        return expr;
    }

    public static ExpressionData getRGRExpression(String entity) {
        ExpressionData expr = getStandardExpression(entity);
        expr.setName(RGR);
        expr.setUUID(generateUUID(
                new String[] { entity, RGR }));
        expr.setHeader("RG");
        expr.setHeader2("Reap");
        expr.setDescription("ReportGenerator Internal Count");
        expr.setAggregator("N");
        expr.setEmitsAggregator(false);
        expr.setGroup("PCALC");
        expr.setDataType(DataType.INT);
        expr.setCalcSource("1");
        expr.setClassifier("rg_reap");

        return expr;
    }

    public static ExpressionData getUnknownEnterpriseField(String entity) {
        ExpressionData expr = getStandardExpression(entity);
        expr.setName(UNKNOWN_ENTERPRISE);
        expr.setUUID(generateUUID(new String[] { entity, UNKNOWN_ENTERPRISE }));
        expr.setHeader("Unknown");
        expr.setHeader2("Field");
        expr.setDescription("Unknown Field exported from Enterprise Server");
        expr.setAggregator("S");
        expr.setEmitsAggregator(false);
        expr.setGroup("PCALC");
        expr.setDataType(DataType.INT);
        expr.setCalcSource("nullInt()");
        expr.setClassifier(UNKNOWN_ENTERPRISE);

        return expr;
    }

    private static ExpressionData getStandardExpression(String entity) {
        ExpressionData expr = new ExpressionData();
        expr.setEntity(entity);
        expr.setType("E");
        expr.setDataSource("Traffic");
        expr.setTechs(new String[] { "Generic" });
        expr.setVendor("Neutral");

        return expr;
    }

    public static String generateUUID(String[] keysForUUID)
    {
        // Each key appends 37*17 plus its hashCode, negated when negative. A key hashing to -1000
        // gives -371, which is appended as 371, so the result is "VMM" followed by one number per
        // key. A null key throws NullPointerException, and an empty array yields just "VMM".
        String generatedUUID = "VMM";
        for (int i = 0; i < keysForUUID.length; i++) {
            logger.debug4("generateUUID() key: " + keysForUUID[i]);
            int result = 17;
            result = 37 * result + keysForUUID[i].hashCode();
            if (result < 0) {
                result *= -1;
            }

            generatedUUID += result;
        }

        // keep the UUID shorter than 30 characters
        if (generatedUUID.length() >= 30) {
            // Lengths of 30 or more are cut to the first 29 characters, so the result never
            // exceeds 29; this can leave the last key's number partly cut off.
            generatedUUID = generatedUUID.substring(0, 29);
        }

        logger.debug1("generateUUID() generated standard UUID: " + generatedUUID);

        return generatedUUID;
    }

}
