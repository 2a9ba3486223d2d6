package com.jalnorex.prospect.web.launch;

import java.io.IOException;

/**
 * Defines the methods necessary for running a command.
 */
public interface ILaunchAction {

    /**
     * Returns the response body to send; getContentType gives its MIME type.
     */
    public String run() throws IOException, Exception;

    public String getContentType();
}
