/*
 * Shared key under which the parameter map holds the command action string.
 */
package com.jalnorex.prospect.web.launch;

public interface ICommandConstants {
    public static final String ACTION_PARAM_NAME = "commandAction";
}
