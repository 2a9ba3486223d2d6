/*
 * A queued thread task that also names itself; ControllerManager logs with that name.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import com.jalnorex.prospect.web.monitor.cache.util.IThreadTask;

public interface IController extends IThreadTask
{
    /**
     * Can't be null
     */
    String getControllerName();
}
