/*
 * Checks that a URL-based configuration withholds encoded values. setRoot writes
 * vmm/default.properties, with one plain entry and one entry marked @ENC@, into a temporary
 * directory and points the configuration root system property at that directory. The test then
 * looks up "vmm"/"default" through the factory. It expects the plain value back and the encoded
 * one absent, both through getProperty and in getProperties.
 */
package com.caldazo.config.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.caldazo.config.ConfigurationManagerFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A configuration read the way VMMConfig reads "vmm/default" under the configuration root.
 */
public class URLConfigurationTest {

    @BeforeClass
    public static void setRoot() throws Exception {
        File root = Files.createTempDirectory("conf").toFile();
        File dir = new File(root, "vmm");
        dir.mkdirs();
        Writer out = new FileWriter(new File(dir, "default.properties"));
        out.write("valvalia.vmm.futurePartUnit.rawdata=DAY\n");
        out.write("valvalia.vmm.secret=@ENC@:0a1b2c3d\n");
        out.close();
        // The root is given as a URL string, and it is set in @BeforeClass so it is in place
        // before the test's lookup.
        System.setProperty(URLConfigurationAdapter.CONFIGURATION_ROOT, root.toURI().toURL().toExternalForm());
    }

    @Test
    public void plainValuePassesEncodedValueYieldsNull() throws Exception {
        URLPropertiesConfiguration conf =
            (URLPropertiesConfiguration) ConfigurationManagerFactory.getInstance().lookup("vmm", "default");

        assertEquals("DAY", conf.getProperty("valvalia.vmm.futurePartUnit.rawdata"));
        assertNull(conf.getProperty("valvalia.vmm.secret"));

        Properties props = conf.getProperties();
        assertEquals("DAY", props.getProperty("valvalia.vmm.futurePartUnit.rawdata"));
        assertFalse(props.containsKey("valvalia.vmm.secret"));
    }
}
