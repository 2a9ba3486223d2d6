package com.jalnorex.prospect.web.reportviewer.model;

import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;

/**
 * Immutable view of a rollup given as a binary string. Character 0 is the most significant bit,
 * and a rollup is an aggregate unless every bit is set.
 */
public final class Rollup {

  public static final int MODE_EXCLUSIVE      = 1;
  public static final int MODE_NON_AGGREGATED = 2;
  public static final int MODE_AGGREGATED     = 3;
  public static final int MODE_ALL            = 4;

  private final int bits;
  private final int allBitsSet;
  private final boolean isAggregate;
  private final String _rollup;
  private boolean _isBuilt = false;
  private String _label;

  /**
   * Create a new Rollup from the given bitset string.
   * 
   * @param rollup The bitset that defines this rollup.
   * @exception IllegalArgumentException If the input is null or empty.
   */
  public Rollup(String rollup) {
    if (WmStringUtil.isNullOrEmpty(rollup)) {
      throw new IllegalArgumentException("The rollup is null or empty");
    }

    final int length = rollup.length();

    _rollup = rollup;
    // Throws NumberFormatException unless the string is only 0s and 1s and fits in an int, so at
    // most 31 characters.
    bits = Integer.parseInt(rollup, 2);
    // Mask with one bit per character. For example, length 3 gives 7 (binary 111).
    allBitsSet = (int) Math.pow(2d, length) - 1;
    // This is true exactly when some bit is clear. "101" gives 5 | 7 = 7, which differs from 5, so
    // it is an aggregate; "111" is not.
    isAggregate = bits != (bits | allBitsSet);
  }

  public void setBuilt() {
    _isBuilt = true;
  }

  public boolean isBuilt() {
    return _isBuilt;
  }

  public boolean getValue(int bitIndex) {
    // The shift amount is bitIndex + 1, since + binds tighter than >>. Index 0 is the leftmost
    // character: for length 3, index 0 gives 7 >> 1 + 1 = 4 (100) and index 2 gives 1 (001).
    final int mask = ((allBitsSet >> bitIndex + 1) + 1);
    return (mask & bits) == mask;
  }

  public String getValue() {
    return _rollup;
  }

  /**
   * Return the label describing the type of aggregation.
   */
  public String getLabel() {
    return _label;
  }

  public void setLabel(String label) {
    _label = label;
  }

  public int length() {
    return _rollup.length();
  }

  public String toString() {
    if (_rollup == null) {
      return "\n========= No Rollup Info";
    }

    StringBuffer sb = new StringBuffer(64);
    sb.append("\n========= Rollup Info:");
    sb.append("\nRollup Label=\t");
    sb.append(_label);
    sb.append(" --> ");
    sb.append(_rollup);
    return sb.toString();
  }

  /**
   * @param other The rollup to check.
   */
  public boolean isInScope(int mode, Rollup other) {

    // Check which subreport to include based on mode
    switch (mode) {
      case MODE_EXCLUSIVE:
        // A null other rollup is never in scope. Otherwise the bits must be identical, so strings
        // such as "01" and "001" also match.
        return other == null ? false : this.bits == other.bits;
      case MODE_NON_AGGREGATED:
        // Return if the current is non aggregated
        return this.bits == allBitsSet;
      case MODE_AGGREGATED:
        // Return if the current is an aggregate
        return this.bits != allBitsSet;
      case MODE_ALL:
        // The current is included whether it is aggregated or not.
        return true;
      // Only the four MODE_ constants are accepted.
      default:
        throw new IllegalStateException("Illegal mode: " + mode);
    }

  }

  public boolean isAggregate() {
    return isAggregate;
  }

  /**
   * Retrieve the Mode constant matching the given String
   * 
   * @param modeStr
   */
  public static int getMode(String modeStr) {
    // Any string without REPORT_MODE is treated as exclusive rather than rejected. A null string
    // throws NullPointerException.
    if (modeStr.indexOf(ReportViewerConst.REPORT_MODE) == -1) {
      return MODE_EXCLUSIVE;
    }
    else if (modeStr.equals(ReportViewerConst.REPORT_MODE_AGGREGATED)) {
      return MODE_AGGREGATED;
    }
    else if (modeStr.equals(ReportViewerConst.REPORT_MODE_NON_AGGREGATED)) {
      return MODE_NON_AGGREGATED;
    }
    else if (modeStr.equals(ReportViewerConst.REPORT_MODE_ALL)) {
      return MODE_ALL;
    }
    else if (modeStr.equals(ReportViewerConst.REPORT_MODE_EXCLUSIVE)) {
      return MODE_EXCLUSIVE;
    }
    else {
      throw new IllegalArgumentException("Invalid mode: " + modeStr);
    }
  }

  public static boolean isMode(String str) {
    return str.indexOf(ReportViewerConst.REPORT_MODE) > -1;
  }

}
