/*
 * Wraps an SQLException as a dictionary error whose only message argument is the driver's error
 * code.
 */
package com.jalnorex.common.expressions.exception;

import com.jalnorex.common.expressions.WmDictionaryException;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class WmInvalidDictionaryException extends WmDictionaryException {

    private static final long serialVersionUID = -7848811197482030415L;

    public WmInvalidDictionaryException(SQLException ex) {
        super(ex, "dictionary.invalid", formatErrorCode(ex.getErrorCode()));
    }

    /**
     * Zero-pads the code to at least five digits, so 942 becomes 00942 and 123456 stays 123456; a
     * new DecimalFormat per call means no formatter instance is shared between threads.
     */
    private static String formatErrorCode(int sqlErrorCode) {
        NumberFormat formater = new DecimalFormat("00000");
        return formater.format(sqlErrorCode);
    }
}
