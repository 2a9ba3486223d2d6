package com.renlalio.metrica.utils;

import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Handle printing of version information for an executable image.
 * <p/>
 * Made to generate output like...
 * <p/>
 * metrica/ip Version Information
 * Module      : TroyPacer.java
 * Version     : 1.0
 * Status      : Development testing
 * Patch       : 001212
 * Checkpoint  : title_day
 */
public class VersionInfo {
  /**
   * The copyright string.
   */
  public static final String COPYRIGHT =
    "Copyright(C) Example Corp, 2001";

  /**
   * String unknown
   */
  private static final String NONE = "unknown";

  /**
   * Official State string
   */
  private static final int STATE_DEVELOPMENT = 0;
  private static final int STATE_DEV_TESTING = 1;
  private static final int STATE_FUNC_TESTING = 2;
  private static final int STATE_RELEASE = 3;
  private static final int STATE_INVALID = 4;

  /**
   * One entry per STATE_ constant, in the same order.
   */
  private static final String[] STATE_STRINGS =
    {
      "Development",
      "Development testing",
      "Functional testing",
      "Released product",
      "Invalid state"};

  /**
   * The product name.
   */
  private String product;

  /**
   * The module name.
   */
  private String module;

  /**
   * The major version number.
   */
  private String verMajor = NONE;

  /**
   * The minor version number.
   */
  private String verMinor = NONE;

  /**
   * The patch name.
   */
  private String patch = NONE;

  /**
   * The checkpoint identifier.
   */
  private String checkpoint = NONE;

  /**
   * State of dev environment
   */
  private String state = NONE;

  /**
   * SCM Branch
   */
  private String branch = null;

  /**
   * The constructor.
   */
  public VersionInfo(
    String _product,
    String _module,
    String _versionID) {
    product = _product;
    module = _module;
    parseVersionId(_versionID);
  }

  /**
   * Get the product name at runtime.
   *
   * @return product name.
   */
  public final String getProduct() {
    return product;
  }

  /**
   * Get the module name at runtime.
   *
   * @return module name.
   */
  public final String getModule() {
    return module;
  }

  /**
   * Get the major version at runtime.
   *
   * @return major version.
   */
  public final String getMajorVersion() {
    return verMajor;
  }

  /**
   * Get the minor version at runtime.
   *
   * @return minor version.
   */
  public final String getMinorVersion() {
    return verMinor;
  }

  /**
   * Get the checkpoint at runtime.
   *
   * @return checkpoint.
   */
  public final String getCheckpoint() {
    return checkpoint;
  }

  /**
   * Get the patch at runtime.
   *
   * @return patch.
   */
  public final String getPatch() {
    return patch;
  }

  /**
   * Get the status at runtime.
   *
   * @return status.
   */
  public final String getStatus() {
    return state;
  }

  /**
   * Get the SCM Branch at runtime.
   *
   * @return branch.
   */
  public final String getBranch() {
    // Returns an empty string, not null, when no branch was parsed, so toString never prints
    // "null".
    if (branch == null) {
      return "";
    }

    return "(" + branch + ")"; // Highlight the module is on a branch
  }

  /**
   * Parse the version string of the form...
   * <p/>
   * _d3.1.1.04_000122.1251.
   *
   * @param versionId The version ID string
   */
  private void parseVersionId(String versionId) {
    // Delimiters are returned as tokens so the pattern below can check separators by position.
    StringTokenizer st =
      new StringTokenizer(versionId, "_.:", true);
    String[] strings = new String[st.countTokens()];
    int count = 0;

    while (st.hasMoreTokens()) {
      strings[count++] = st.nextToken();
    }

    for (int i = 0; i < count; i++) {
      if (
        i + 7 < count
          && strings[i].equals("_")
          && strings[i + 2].equals(".")
          && strings[i + 4].equals(".")
          && strings[i + 6].equals(".")) {
        // The first character of the token selects the state; unknown letters map to "Invalid
        // state". An empty token cannot occur here because StringTokenizer never returns empty
        // tokens.
        switch (Character.toLowerCase(strings[i + 1].charAt(0))) {
          case 'd' :
            state = STATE_STRINGS[STATE_DEVELOPMENT];
            break;
          case 'a' :
            state = STATE_STRINGS[STATE_DEV_TESTING];
            break;
          case 'b' :
            state = STATE_STRINGS[STATE_FUNC_TESTING];
            break;
          case 'r' :
            state = STATE_STRINGS[STATE_RELEASE];
            break;
          default :
            state = STATE_STRINGS[STATE_INVALID];
            break;
        }
        // Major version is the remainder after the state letter, so "d3" gives "3".
        verMajor = strings[i + 1].substring(1);
        verMinor = strings[i + 3];
        patch = strings[i + 5];
        checkpoint = strings[i + 7];
      } else if (
        i + 8 < count
          && strings[i].equals("_")
          && strings[i + 2].equals("_")) {
        branch = strings[i + 1];
      }
    }
  }

  /**
   * Simple and typical usage.
   *
   * @param product   The product name.
   * @param module    The module name.
   * @param versionID The "version identifier for the file"coming from
   *                  a "what" compile string.
   */
  public static final void printVersionInfo(String product, String module, String versionID) {
    VersionInfo vp = new VersionInfo(product, module, versionID);
    System.out.println(vp.toString());
  }

  /**
   * Build a string of the given length filled with one character.
   *
   * @param length number of characters of the string.
   * @param ch     the character to be used.
   * @return the formatted string.
   */
  private static String createCharString(int length, char ch) {
    // Negative length throws NegativeArraySizeException; callers pass max minus a line length,
    // which is never negative.
    char[] buffer = new char[length];
    Arrays.fill(buffer, ch);
    return new String(buffer);
  }

  /**
   * Format the output string.
   *
   * @return the formatted string.
   */
  public String toString() {
    String[] lines = {
      getProduct() + " Version Information",
      COPYRIGHT,
      "",
      " Module      : " + getModule(),
      " Version     : " + getMajorVersion() + "." + getMinorVersion(),
      " Status      : " + getStatus(),
      " Patch       : " + getPatch() + " " + getBranch(),
      " Checkpoint  : " + getCheckpoint(),
      ""};

    // Widest line sets the box width so every row pads to the same length.
    int max = 0;
    for (int i = 0; i < lines.length; i++) {
      max = Math.max(max, lines[i].length());
    }

    // Two stars on each side match the "* " and " *" borders of each row.
    String header = "**" + createCharString(max, '*') + "**" + "\n";

    String out = header;
    for (int i = 0; i < lines.length; i++) {
      String spaces = createCharString(max - lines[i].length(), ' ');
      out += "* " + lines[i] + spaces + " *" + "\n";
    }
    out += header;

    return out;
  }

  /**
   * Sample main.
   */
  public static void main(String[] args) {
    String id =
      "@(#) poller/com/renlalio/metrica/troy/utils/ProfilesManager.java"
        + " poller_a1.0.0.latest:cset.000931:7:7@(#)";
    VersionInfo.printVersionInfo("Metrica/IP", "Controller", id);
  }

}
