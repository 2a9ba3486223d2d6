/*
 * Maps between four date/time format patterns, integer precision codes and SQL unit strings.
 * getPrecision and getPattern are inverses for the four constants: getPrecision reads only the
 * pattern's last character, and getPattern turns the code back into the constant, so
 * getPattern(getPrecision(DATE_HOUR_PATTERN)) returns "yyyy-MM-dd HH".
 */
package com.jalnorex.prospect.common.util;

public final class DatePatterns {

	public static final String DATE_PATTERN = "yyyy-MM-dd"; // precision 5

	public static final String DATE_HOUR_PATTERN = "yyyy-MM-dd HH"; // precision 10

	public static final String DATE_HOUR_MINUTE_PATTERN = "yyyy-MM-dd HH:mm"; // precision 12

	public static final String DATE_HOUR_MINUTE_SECOND_PATTERN = "yyyy-MM-dd HH:mm:ss"; // precision 13

	private DatePatterns() {
	}

	public static int getPrecision(String pattern) {
		// Only the final character is checked, so any pattern ending in 'm', such as "HH:mm",
		// yields 12 even though it is not one of the constants; an empty string throws
		// StringIndexOutOfBoundsException.
		char c = pattern.charAt(pattern.length() - 1);
		switch (c) {
		case 'd':
			return 5;
		case 'H':
			return 10;
		case 'm':
			return 12;
		case 's':
			return 13;
		default:
			break;
		}
		throw new IllegalArgumentException("Unsupported date pattern: " + pattern);
	}

	/** Returns the date pattern for the given precision. */
	public static String getPattern(int precision) {
		switch (precision) {
		case 5:
			return DATE_PATTERN;
		case 10:
			return DATE_HOUR_PATTERN;
		case 12:
			return DATE_HOUR_MINUTE_PATTERN;
		case 13:
			return DATE_HOUR_MINUTE_SECOND_PATTERN;
		default:
			break;
		}
		throw new IllegalArgumentException("Unsupported precision: " + precision);
	}

	/** Returns a string to be used as a Date pattern on sql */
	public static String getPatternUnit(int precision){
		// Each unit is the last field of the matching pattern, e.g. 12 gives "mm", the tail of
		// DATE_HOUR_MINUTE_PATTERN; any other code throws.
		switch (precision) {
		case 5:
			return "dd";
		case 10:
			return "HH";
		case 12:
			return "mm";
		case 13:
			return "ss";
		default:
			break;
		}
		throw new IllegalArgumentException("Unsupported precision: " + precision);
	}
}
