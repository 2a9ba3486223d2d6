/*
 * Builds a signed module on disk and checks that ApplyTechpacksTask refuses it. Each metalayer
 * file is signed with a key pair the test generates itself, and its signature is written beside
 * it. The task is then pointed at the temporary root and must throw a BuildException carrying the
 * verification message.
 */
package com.valvalia.pm.vmm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplyTechpacksTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A module whose files carry signatures, but not ones made with the maker's key, is refused
     * before any database work.
     */
    @Test
    public void refusesTechpackNotSignedByTheMaker() throws Exception {
        File metalayer = new File(tmp.getRoot(), "CoreTP/1.0/metalayer");
        metalayer.mkdirs();
        // A new 1024-bit key pair is made on each run, so the signatures are valid RSA signatures
        // made with a fresh key, not the maker's.
        Signature signer = Signature.getInstance("SHA1withRSA");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        signer.initSign(generator.generateKeyPair().getPrivate());
        String[] names = {"CoreTP.xml", "dependencies"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(metalayer, names[i]);
            // sign() resets the Signature to its state after initSign, so one signer serves both
            // files and each signature covers only its own file's bytes.
            Files.write(file.toPath(), "<Vendor name=\"Neutral\"/>".getBytes(StandardCharsets.UTF_8));
            signer.update(Files.readAllBytes(file.toPath()));
            // BigInteger(1, ...) reads the bytes as a positive number and prints it as hex text
            // without leading zeros. FileVerifier reads this form when ascii is set.
            Files.write(new File(metalayer, names[i] + ".signature").toPath(),
                new BigInteger(1, signer.sign()).toString(16).getBytes(StandardCharsets.US_ASCII));
        }

        ApplyTechpacksTask task = new ApplyTechpacksTask();
        task.setProject(new Project());
        task.setTPRoot(tmp.getRoot().getPath());
        task.setLcmAdmin("lcm_admin");
        task.addModule("CoreTP");
        try {
            task.execute();
            fail("a techpack not signed with the maker's key was applied");
        } catch (BuildException expected) {
            // The message is compared exactly, so any change to the task's wording breaks this
            // test.
            assertEquals("Tech Pack Modules have failed verification", expected.getMessage());
        }
    }
}
