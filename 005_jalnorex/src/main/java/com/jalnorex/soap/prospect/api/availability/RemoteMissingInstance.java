/*
 * Pairs an instance id string with a DateTime. Both are stored without checks, and both read null
 * after the no-argument constructor until set.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * A remote instance found missing, with the time it was expected.
 */
public class RemoteMissingInstance {
    protected String instanceId;
    protected com.jalnorex.soap.prospect.api.common.DateTime time;

    public RemoteMissingInstance() {
    }

    /**
     * DateTime has a setter, and only the reference is kept here, so later changes to the same
     * object also show through getTime.
     */
    public RemoteMissingInstance(String instanceId, com.jalnorex.soap.prospect.api.common.DateTime time) {
        this.instanceId = instanceId;
        this.time = time;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public com.jalnorex.soap.prospect.api.common.DateTime getTime() {
        return time;
    }

    public void setTime(com.jalnorex.soap.prospect.api.common.DateTime time) {
        this.time = time;
    }
}
