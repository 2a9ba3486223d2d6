package com.jalnorex.prospect.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * General utilities.
 */
public class Utilities {

	/* Boolean values for some common alphanumeric test variations. */

	public static final boolean ALLOW_UNDERSCORE = true;
	public static final boolean ALLOW_MINUS = true;
	public static final boolean ALLOW_PERIOD = true;
	public static final boolean ALLOW_SPACE = true;
	public static final boolean ALLOW_COLON = true;
	public static final boolean ALLOW_DOLLAR_SIGN = true;
	public static final boolean ALLOW_FORWARD_SLASH = true;
	
	public static final boolean DISALLOW_UNDERSCORE = false;
	public static final boolean DISALLOW_MINUS = false;
	public static final boolean DISALLOW_PERIOD = false;
	public static final boolean DISALLOW_SPACE = false;
	public static final boolean DISALLOW_COLON = false;
	public static final boolean DISALLOW_DOLLAR_SIGN = false;
	public static final boolean DISALLOW_FORWARD_SLASH = false;

	
	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * <p>
	 * This version only allows letters and digits 0-9.
	 * 
	 * @param str The <code>String</code> to test.
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(String str) {
		return isAlphanumeric(str, DISALLOW_UNDERSCORE, DISALLOW_MINUS, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
	}

	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * 
	 * @param str The <code>String</code> to test.
	 * @param isUnderscoreAllowed Whether or not the underscore character '_' is allowed.
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed) {
		return isAlphanumeric(str, isUnderscoreAllowed, DISALLOW_MINUS, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
	}

	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * 
	 * @param str The <code>String</code> to test.
	 * @param isUnderscoreAllowed Whether or not the underscore character '_' is allowed.
	 * @param isMinusAllowed Whether or not the minus character '-' is allowed. 
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed) {
		return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
	}

	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * 
	 * @param str The <code>String</code> to test.
	 * @param isUnderscoreAllowed Whether or not the underscore character '_' is allowed.
	 * @param isMinusAllowed Whether or not the minus character '-' is allowed.
	 * @param isPeriodAllowed Whether or not the period character '.' is allowed.
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed, boolean isPeriodAllowed) {
		return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, isPeriodAllowed, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
	}

	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * 
	 * @param str The <code>String</code> to test.
	 * @param isUnderscoreAllowed Whether or not the underscore character '_' is allowed.
	 * @param isMinusAllowed Whether or not the minus character '-' is allowed.
	 * @param isPeriodAllowed Whether or not the period character '.' is allowed.
	 * @param isSpaceAllowed Whether or not the space character ' ' is allowed. 
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(
			String str, 
			boolean isUnderscoreAllowed, 
			boolean isMinusAllowed, 
			boolean isPeriodAllowed, 
			boolean isSpaceAllowed) {
		return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, isPeriodAllowed, isSpaceAllowed, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
	}
	
	/**
	 * Returns a boolean indicating whether or not the given alphanumeric token is valid.
	 * <p>
	 * Only alphanumeric characters and '_' '-' '.' '$' '/' are allowed.
	 * 
	 * @param str The <code>String</code> to test.
	 * @return <code>true</code> if the <code>String</code> contains only allowed characters.
	 */
	public static boolean isAlphanumericToken(String str) {
		return isAlphanumeric(str, ALLOW_UNDERSCORE, ALLOW_MINUS, ALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, ALLOW_DOLLAR_SIGN, ALLOW_FORWARD_SLASH);
	}
	
	/**
	 * Returns a boolean indicating whether or not a String contains only alphanumeric characters.
	 * 
	 * @param str The <code>String</code> to test.
	 * @param isUnderscoreAllowed Whether or not the underscore character '_' is allowed.
	 * @param isMinusAllowed Whether or not the minus character '-' is allowed.
	 * @param isPeriodAllowed Whether or not the period character '.' is allowed.
	 * @param isSpaceAllowed Whether or not the space character ' ' is allowed.
	 * @param isColonAllowed Whether or not the colon character ':' is allowed.
	 * @param isDollarSignAllowed Whether or not the dollar sign character '$' is allowed.
	 * @param isForwardSlashAllowed Whether or not the forward slash character '/' is allowed.
	 * @return <code>true</code> if the <code>String</code> only contains alphanumeric characters.
	 */
	public static boolean isAlphanumeric(
			String str, 
			boolean isUnderscoreAllowed, 
			boolean isMinusAllowed, 
			boolean isPeriodAllowed, 
			boolean isSpaceAllowed,
			boolean isColonAllowed,
			boolean isDollarSignAllowed,
			boolean isForwardSlashAllowed) {
		
		// A null string throws NullPointerException; an empty string has no characters to reject
		// and returns true.
		int numChars = str.length();
		
		for (int i=0; i<numChars; i++) {
			
			char aChar = str.charAt(i);
			
			// Skip allowed special characters.  
			if (isUnderscoreAllowed && aChar == '_') {
				continue;
			} else if (isMinusAllowed && aChar == '-') {
				continue;
			} else if (isPeriodAllowed && aChar == '.') {
				continue;
			} else if (isSpaceAllowed && aChar == ' ') {
				continue;
			} else if (isColonAllowed && aChar == ':') {
				continue;
			} else if (isDollarSignAllowed && aChar == '$') {
				continue;
			} else if (isForwardSlashAllowed && aChar == '/') {
				continue;
			}
			
			// Do not allow other non-alphanumeric characters.
			if ( (aChar < '0' || aChar > '9') &&
					(aChar < 'a' || aChar > 'z') &&
					(aChar < 'A' || aChar > 'Z') ) {
				
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns the current stack trace as a string
	 */
	public static final String currentStackTraceString() {
		StringWriter sw = new StringWriter();
		try {
			// The trace is taken from a fresh Exception, so its first line is this method itself,
			// not the caller.
			Exception e = new Exception();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
		} catch (Exception e) {
			System.err.println("An exception occurred in stackTraceString(): " + e);
		}
		return sw.toString();
	}

	/*
	 * Grab the caller's stack frame
	 */
	public static final StackTraceElement currentStackTraceElement() {
		// Index 0 is this method, so 1 is whoever called it; 2 below is that caller's caller.
		return new Exception().getStackTrace()[1];
	}

	/*
	 * Grab the parent's stack frame
	 */
	public static final StackTraceElement parentStackTraceElement() {
		return new Exception().getStackTrace()[2];
	}

	/**
	 * Convenience function for grabbing a random number.
	 * 
	 * @param min -- An integer representing the minimum number acceptable.
	 * @param max -- An integer representing the maximum number acceptable.
	 * @return int
	 */
	public static int getRandomNumber(int min, int max) {
		
		// Bounds are inclusive, for example min 1 and max 6 give a range of 6 and results 1
		// through 6; max below min throws.
		int rangeSize = max - min + 1;
		if (rangeSize < 1) {
			throw new IllegalArgumentException();
		}
		
		double randomNumber = Math.random();
		
		return (int) Math.floor((randomNumber * rangeSize) + min);
	}
}
