package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This Column writer is used to format numeric outputs.
 * 
 * 
 */
public class DoubleWriter implements ColumnWriter {

	/**
	 * Gets a numeric field and determines whether it should be represented as a decimal or number.
	 */
	public void append(StringBuffer sb, ResultSet rs, int col) throws SQLException {
		// A SQL NULL appends nothing, leaving an empty field.
		BigDecimal numField = rs.getBigDecimal(col);
		if (numField!=null) {
			// Rounding to six places first means values differing only beyond that scale print the
			// same.
			numField = numField.setScale(6,BigDecimal.ROUND_HALF_UP);
			
			// Test if this is actually a long.... and print accordingly
			BigInteger longVal = numField.toBigInteger();
			BigDecimal testLong = new BigDecimal(longVal);
			testLong = testLong.setScale(6,BigDecimal.ROUND_HALF_UP);
			// Equal only when the fraction rounds to zero, so 5.0000001 prints as 5 while 5.25
			// prints as 5.250000.
			if (testLong.equals(numField)) {
				sb.append(longVal);
			}
			else {
				sb.append(numField);
			}
		}
	}
}
