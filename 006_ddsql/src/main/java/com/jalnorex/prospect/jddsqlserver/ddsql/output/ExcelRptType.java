package com.jalnorex.prospect.jddsqlserver.ddsql.output;

/**
 * This class represents a parameter to specify how the data might be rendered
 * in excel.
 */
public class ExcelRptType {

	/**
	 * Only the four constants below exist, because the constructor is private.
	 */
	private int _val;

	private ExcelRptType(int value) {
		_val = value;
	}

	public static final ExcelRptType total = new ExcelRptType(1);
	public static final ExcelRptType summary = new ExcelRptType(2);
	public static final ExcelRptType individual = new ExcelRptType(3);
	public static final ExcelRptType missing = new ExcelRptType(4);

	/**
	 * Only the total label is lowercase; a value outside 1 to 4 falls back to the default object
	 * string.
	 */
	public String toString() {
		switch (_val) {
		case 1:
			return "total";
		case 2:
			return "Summary";
		case 3:
			return "Individual";
		case 4:
			return "Missing";
		}
		return super.toString();
	}
}
