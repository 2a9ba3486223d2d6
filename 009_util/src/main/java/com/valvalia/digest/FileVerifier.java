package com.valvalia.digest;

import com.valvalia.digest.util.RSARawKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.RSAPublicKeySpec;

/**
 * Verifies the SHA1withRSA signature of a file with the RSA public key (an RSARawKey) found at
 * the key location on the class path.
 */
public class FileVerifier {
  private static final String ALGORITHM = "SHA1withRSA";

  private boolean ascii = false;
  private String keyLocation = null;
  private File file = null;
  private File signatureFile = null;

  /**
   * @param ascii true if the signature file holds the signature as hex text, false if it holds
   * the raw signature bytes
   */
  public void setAscii(boolean ascii) {
    this.ascii = ascii;
  }

  /**
   * @param keyLocation the class path resource holding the public key
   */
  public void setKeyLocation(String keyLocation) {
    this.keyLocation = keyLocation;
  }

  public void setFile(File file) {
    this.file = file;
  }

  public void setSignatureFile(File signatureFile) {
    this.signatureFile = signatureFile;
  }

  /**
   * Returns normally only if the signature file holds a signature of the file made with the
   * private key matching the public key at the key location.
   */
  public void execute() throws IOException, GeneralSecurityException {
    // Class.getResource resolves a name without a leading slash against this class's package, so
    // key locations normally start with a slash.
    URL keyUrl = FileVerifier.class.getResource(keyLocation);
    if (keyUrl == null) {
      throw new IOException("Public key " + keyLocation + " not found");
    }
    RSARawKey rawKey = RSARawKey.getInstance(keyUrl);
    PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
        new RSAPublicKeySpec(rawKey.getModulus(), rawKey.getExponent()));

    Signature verifier = Signature.getInstance(ALGORITHM);
    verifier.initVerify(key);
    InputStream in = new FileInputStream(file);
    try {
      byte[] buffer = new byte[8192];
      int count;
      // FileInputStream.read with a non-empty buffer returns at least one byte or -1 at end of
      // file, so the loop stops only at the end.
      while ((count = in.read(buffer)) > 0) {
        verifier.update(buffer, 0, count);
      }
    } finally {
      in.close();
    }
    // A signature is as long as the modulus in bytes, rounded up: a 1024-bit modulus gives (1024 +
    // 7) / 8 = 128 bytes.
    if (!verifier.verify(readSignature((rawKey.getModulus().bitLength() + 7) / 8))) {
      throw new SignatureException("Signature " + signatureFile + " does not match " + file);
    }
  }

  /**
   * @param length the length of a signature: that of the key's modulus
   */
  private byte[] readSignature(int length) throws IOException {
    byte[] content = Files.readAllBytes(signatureFile.toPath());
    if (!ascii) {
      // Raw signatures go to verify as read, with no change to their length.
      return content;
    }
    // trim drops the trailing newline a text file often ends with, which BigInteger would refuse.
    String hex = new String(content, StandardCharsets.US_ASCII).trim();
    byte[] signature = new BigInteger(hex, 16).toByteArray();
    // toByteArray may add a sign byte or drop leading zero bytes.
    byte[] result = new byte[length];
    int copy = Math.min(length, signature.length);
    // Right-aligns the value in the key's length: a 127-byte value for a 128-byte key gets a zero
    // first byte, and a 129-byte value loses its leading sign byte.
    System.arraycopy(signature, signature.length - copy, result, length - copy, copy);
    return result;
  }
}
