package com.caldazo.ant;

import com.caldazo.config.url.URLConfigurationAdapter;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task (defined as "wmcInit") that bootstraps the configuration for the tasks that follow:
 * the project property com.caldazo.config.root, the URL of the configuration root, becomes the
 * system property the configuration manager reads.
 */
public class BootstrapHelper extends Task {

    public void execute() throws BuildException {
        String root = getProject().getProperty(URLConfigurationAdapter.CONFIGURATION_ROOT);
        // A missing property fails the build at this task rather than later, when configuration is
        // first read.
        if (root == null) {
            throw new BuildException("Property " + URLConfigurationAdapter.CONFIGURATION_ROOT
                + " is not set");
        }
        // Process-wide, so it holds for every later task in this JVM; it must run before the first
        // ConfigurationManagerFactory.getInstance, which keeps its manager.
        System.setProperty(URLConfigurationAdapter.CONFIGURATION_ROOT, root);
    }
}
