/*
 * Reads an RSA modulus and exponent from the first two lines of a URL or file, each a hexadecimal
 * number, and keeps them for the getters and toString.
 */
package com.valvalia.digest.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;

public final class RSARawKey {
  private BigInteger mModulus;
  private BigInteger mExponent;

  /**
   * Stands in for a null field; only the private no-argument constructor leaves fields null.
   */
  private static final BigInteger emptyBigInt = new BigInteger("0");


  private RSARawKey () {}


  private RSARawKey (BigInteger pModulus, BigInteger pExponent) {
    mModulus = pModulus;
    mExponent = pExponent;
  }


  public static RSARawKey getInstance (URL url) throws IOException {
    BufferedReader keyIn = null;
    try {
      keyIn = new BufferedReader(new InputStreamReader(url.openStream()));
      // A missing line gives null, which the BigInteger constructor rejects; "FF" parses to 255.
      BigInteger keyModulus = new BigInteger(keyIn.readLine(), 16);
      BigInteger keyExponent = new BigInteger(keyIn.readLine(), 16);
      keyIn.close();
      return new RSARawKey(keyModulus, keyExponent);
    } finally {
      if (keyIn != null) {
        try {
          keyIn.close();
        } catch (IOException ignore) { /* do nothing */ }
      }
    }
  }


  /**
   * Same format as the URL variant, decoded with the platform default charset.
   */
  public static RSARawKey getInstance (File file) throws IOException {
    BufferedReader keyIn = null;
    try {
      keyIn = new BufferedReader(new FileReader(file));
      BigInteger keyModulus = new BigInteger(keyIn.readLine(), 16);
      BigInteger keyExponent = new BigInteger(keyIn.readLine(), 16);
      keyIn.close();
      return new RSARawKey(keyModulus, keyExponent);
    } finally {
      if (keyIn != null) {
        try {
          keyIn.close();
        } catch (IOException ignore) { /* do nothing */ }
      }
    }
  }
  
 
  public BigInteger getModulus() {
    if (mModulus == null) { return emptyBigInt;
    } else { return mModulus; }
  }


  public BigInteger getExponent() {
    if (mExponent == null) { return emptyBigInt;
    } else { return mExponent; }
  }


  /**
   * Uppercase hex on two lines, the layout the factories read back.
   */
  public String toString() {
    return new StringBuffer()
        .append(mModulus.toString(16).toUpperCase())
        .append("\n")
        .append(mExponent.toString(16).toUpperCase())
        .toString();
  }

}
