/*
 * Round-trips FileVerifier with a key pair the test makes itself. The public key is written where
 * the verifier looks it up on the class path, and the file is signed as hex text. The unchanged
 * file must pass, and the same verifier must refuse it once its content changes.
 */
package com.valvalia.digest;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileVerifierTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The test's own key pair: the public key goes, as an RSARawKey file, onto the class path where
   * the verifier looks for it; the private key signs the file.
   */
  @Test
  public void acceptsSignedFileAndRefusesChangedOne() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    KeyPair pair = generator.generateKeyPair();
    RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
    // The root of the test class path as a directory, so a key written there is found by
    // getResource("/FileVerifierTest.key").
    File classPathRoot = new File(FileVerifierTest.class.getResource("/").toURI());
    File keyFile = new File(classPathRoot, "FileVerifierTest.key");
    // The modulus, then the public exponent, each as hex on its own line: the form this test
    // supplies for RSARawKey.
    Files.write(keyFile.toPath(), (publicKey.getModulus().toString(16) + "\n"
        + publicKey.getPublicExponent().toString(16) + "\n").getBytes(StandardCharsets.US_ASCII));

    File data = tmp.newFile("module.xml");
    Files.write(data.toPath(), "<Vendor name=\"Neutral\"/>".getBytes(StandardCharsets.UTF_8));
    Signature signer = Signature.getInstance("SHA1withRSA");
    signer.initSign(pair.getPrivate());
    signer.update(Files.readAllBytes(data.toPath()));
    File signature = tmp.newFile("module.xml.signature");
    // The signature as hex of a positive number, with leading zeros dropped; readSignature pads it
    // back to the modulus length.
    Files.write(signature.toPath(),
        new BigInteger(1, signer.sign()).toString(16).getBytes(StandardCharsets.US_ASCII));

    FileVerifier verifier = new FileVerifier();
    verifier.setAscii(true);
    verifier.setKeyLocation("/FileVerifierTest.key");
    verifier.setFile(data);
    verifier.setSignatureFile(signature);
    try {
      verifier.execute();

      // The verifier keeps its settings, so the second execute rereads the changed file and must
      // throw SignatureException; reaching fail means it did not.
      Files.write(data.toPath(), "<Vendor name=\"Other\"/>".getBytes(StandardCharsets.UTF_8));
      verifier.execute();
      fail("a changed file passed verification");
    } catch (SignatureException expected) {
      assertTrue(expected.getMessage().contains("does not match"));
    } finally {
      // Removes the key file from the class path root whatever the outcome.
      keyFile.delete();
    }
  }
}
