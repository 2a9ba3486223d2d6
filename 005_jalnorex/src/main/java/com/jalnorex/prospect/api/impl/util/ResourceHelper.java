package com.jalnorex.prospect.api.impl.util;

import com.jalnorex.common.logging.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Reads resources from the classpath.
 */
public final class ResourceHelper {

    private static final Logger _logger = LogHelper.getLogger(ResourceHelper.class);

    private ResourceHelper() {
    }

    /**
     * Returns the whole content of a classpath resource, read as UTF-8, or null when the resource
     * does not exist or cannot be read.
     */
    public static String getClasspathResourceAsString(String resourceName) {
        // This class's loader resolves the name from the classpath root, so the name carries no
        // leading slash.
        InputStream in = ResourceHelper.class.getClassLoader().getResourceAsStream(resourceName);
        if (in == null) {
            _logger.warn("Classpath resource not found: " + resourceName);
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4096-byte chunks until read returns -1; an empty resource gives "".
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // All the bytes are decoded at once, so a multi-byte UTF-8 character that spans two
            // chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            _logger.error("Cannot read classpath resource " + resourceName, e);
            return null;
        } finally {
            try {
                // A failed close is ignored, so content that was already read is still returned.
                in.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
