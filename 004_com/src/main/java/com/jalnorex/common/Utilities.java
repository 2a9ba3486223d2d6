package com.jalnorex.common;

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains general helper methods. These methods can be referenced anywhere.
 */
public class Utilities {
    /**
     * The specific US-ASCII Charset class that we are encoding with.
     */
    private static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");

    /**
     * The char encoder that can be used by all methods of this
     * class to encode a Java String into a byte[] of the
     * ASCII charset.
     */
    private static final CharsetEncoder ASCII_ENCODER = ASCII_CHARSET.newEncoder();

    /**
     * The minimum ASCII byte value representing a printable char.
     * 0x20 is the first printable char we support at this time.
     */
    private static final byte MIN_PRINTABLE_ASCII_CHAR = 0x20;

    /**
     * The maximum ASCII byte value representing a printable char.
     * 0x7E is the last printable char we support at this time.
     */
    private static final byte MAX_PRINTABLE_ASCII_CHAR = 0x7E;

    private static final String TRUE_STR = "true";
    private static final String FALSE_STR = "false";
    
    public static final int ALLOW_UPPERCASE = 1;
    public static final int ALLOW_LOWERCASE = 2;
    public static final int ALLOW_DIGITS = 4;
    public static final int ALLOW_UNDERSCORE = 16;
    public static final int ALLOW_MINUS = 32;
    public static final int ALLOW_PERIOD = 64;
    public static final int ALLOW_SPACE = 128;
    public static final int ALLOW_COLON = 256;
    public static final int ALLOW_DOLLAR_SIGN = 512;
    public static final int ALLOW_SLASH = 1024;
    public static final int ALLOW_BACKSLASH = 2048;
    
    public static final int DEFAULT = ALLOW_UPPERCASE | ALLOW_LOWERCASE | ALLOW_DIGITS;
    /**
     * Each flag is a distinct bit, so they combine with |. The value 8 is never used.
     */
    public static final int TOKEN_DEFAULT = DEFAULT | ALLOW_BACKSLASH | ALLOW_COLON | ALLOW_DOLLAR_SIGN | ALLOW_MINUS | ALLOW_PERIOD | ALLOW_SLASH | ALLOW_SPACE | ALLOW_UNDERSCORE;
    public static final int NAME_DEFAULT = DEFAULT | ALLOW_UNDERSCORE | ALLOW_MINUS | ALLOW_PERIOD | ALLOW_SPACE | ALLOW_COLON;
    
    /**
     * @return true iff objects are equal using exactly one of the following expressions' values:
     *         <ul>
     *         <li><tt>(null&nbsp;==&nbsp;first)&&(null&nbsp;==&nbsp;second)</tt></li>
     *         <li><tt>first.equals(second)</tt></li>
     *         </ul>
     */
    public static final boolean isEqual(Object first, Object second) {
        // Two nulls count as equal. A null and a non-null never do.
        if (null != first) {
            if (null != second)
                return first.equals(second);
            else
                return false;
        }

        if (null != second)
            return false;

        return true;
    }

    /**
     * Checks that all characters in the specified string
     * are in the range of printable ASCII chars as
     * defined by the Java language.
     * @param text the text to check.
     * @return true if the text meets the criteria and false if not.
     */
    public static boolean isEntirelyPrintableAsciiChars(final String text) {
        ByteBuffer asciiByteBuffer;
        try {
            // Passing null here throws. Each call uses its own encoder, because an encoder keeps
            // state between calls.
            asciiByteBuffer = ASCII_CHARSET.newEncoder().encode(CharBuffer.wrap(text));
        } catch (CharacterCodingException e) {
            // Thrown for characters outside US-ASCII.
            e.printStackTrace();
            return false;
        }
        // array() returns the whole backing array, which can be longer than the encoded length, so
        // stray bytes past the limit are checked too.
        final byte[] asciiBytes = asciiByteBuffer.array();
        for (int i = 0; i < asciiBytes.length; ++ i) {
            final byte asciiByte = asciiBytes[i];
            // Bytes are signed, but ASCII encoding only yields 0 to 127, so the two range checks
            // are enough.
            if (asciiByte < MIN_PRINTABLE_ASCII_CHAR)
                return false;
            if (asciiByte > MAX_PRINTABLE_ASCII_CHAR)
                return false;
        }
        // Reaching this means we have only ASCII chars in the specified range.
        return true;
    }

    /**
     * Enforces allowed [A-Z][a-z][0-9].
     * 
     * @return true if field value contains a token (typically given name) value that represents an
     *         alphanumeric.
     */
    public static final boolean isAlphanumeric(String text) {
        return isAlphanumeric(text, DEFAULT);
    }

    /**
     * Enforces that every character belongs to a class allowed by the ALLOW_* flags in options.
     * 
     * @return true if field value contains a token (typically given name) value that represents an
     *         alphanumeric.
     */
    public static final boolean isAlphanumeric(String text, int options) {
        // A null text throws. An empty text returns true, since the loop finds nothing to reject.
        int length = text.length();

        for (int i = 0; i < length; i++) {
            char character = text.charAt(i);

            // Each clause rejects the character unless it is in a class whose flag is set in
            // options. The minus, space, dollar and backslash clauses are just De Morgan forms of
            // the same test.
            if (!((('0' <= character) && (character <= '9')) && ((options & ALLOW_DIGITS) != 0)) && 
            	!((('A' <= character) && (character <= 'Z')) && ((options & ALLOW_UPPERCASE) != 0)) &&  
            	!((('a' <= character) && (character <= 'z')) && ((options & ALLOW_LOWERCASE) != 0)) && 
            	!((character == '_') && ((options & ALLOW_UNDERSCORE) != 0)) && ((character != '-') || ((options & ALLOW_MINUS) == 0)) &&
            	!((character == '.') && ((options & ALLOW_PERIOD) != 0)) && ((character != ' ') || ((options & ALLOW_SPACE) == 0)) && 
            	!((character == ':') && ((options & ALLOW_COLON) != 0)) && ((character != '$') || ((options & ALLOW_DOLLAR_SIGN) == 0)) && 
            	!((character == '/') && ((options & ALLOW_SLASH) != 0)) && ((character != '\\') || ((options & ALLOW_BACKSLASH) == 0)))  
                return false;
        }

        return true;
    }

    /**
     * @return true if field value contains a token (typically given name) value that represents an
     *         alphanumeric with some extra characters.
     */
    public static final boolean isAlphanumericToken(String text) {
        return isAlphanumeric(text, TOKEN_DEFAULT);
    }

    /**
     * Parses a 24 bit HTML/CSS color code string.
     * An optional leading '#' is allowed to be there.
     * Hexidecimal is always assumed and no prefixes
     * like 0x are accepted.
     */
    public static Color parseColor(String colorStr) throws NumberFormatException {
        // For example "#FF8000" becomes "ff8000", which gives RGB 255,128,0. Short strings such as
        // "fff" parse as 0x000fff rather than as CSS shorthand.
        String color = colorStr;
        if (color.startsWith("#")) {
            color = color.substring(1);
        }
        color = color.toLowerCase();
        if (color.length() > 6) {
            throw new NumberFormatException("colorStr '" + colorStr + "' too long; it must be a a 24 bit hex integer color code");
        }
        // Only the length is checked, so "-1" passes. Color keeps just the low 24 bits and ignores
        // alpha.
        return new Color(Integer.parseInt(color, 16));
    }

    /**
     * @return a string containing the current stack trace
     */
    public static final String currentStackTraceString() {
        StringWriter sw = new StringWriter();
        try {
            new Exception().printStackTrace(new PrintWriter(sw));
        } catch (Exception e) {
            System.err.println("An exception occurred in currentStackTraceString(): " + e);
        }
        return sw.toString();
    }

    public static final StackTraceElement currentStackTraceElement() {
        final StackTraceElement stackTraceElements[] = new Exception().getStackTrace();
        // Index 0 is this method, so index 1 is the method that called it.
        return stackTraceElements[1];
    }

    public static final StackTraceElement parentStackTraceElement() {
        final StackTraceElement stackTraceElements[] = new Exception().getStackTrace();
        // Index 2 is the caller's caller. Through currentMethodName the extra frame makes this the
        // method that called currentMethodName.
        return stackTraceElements[2];
    }

    public static final String currentMethodName() {
        return parentStackTraceElement().getMethodName();
    }

    public static final String currentMethodAndLine() {
        final StackTraceElement currentStackTraceElement = parentStackTraceElement(); 
        return currentStackTraceElement.getMethodName() + ":" + currentStackTraceElement.getLineNumber();
    }
	
	/**
	 * Converts a Java array with scalar values to a
	 * java.util.List object.
	 * 
	 * @param objects the array of scalar objects to convert
	 *        into a List object. E.g. Object[], String[].
	 * @return the List object representation of the original array.
	 */
	@SuppressWarnings("unchecked")
	public static final List listFromScalarArray(Object[] objects)
	{
		// A null array throws. Elements are added as they are, including nulls.
		final int size = objects.length;
		ArrayList list = new ArrayList(size);
		for (int i = 0; i < size; ++ i) {
			list.add(objects[i]);
		}
		return list;
	}
}
