package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.common.DateTime;

import java.io.Serializable;

/**
 * One missing instance, identified by its instance id with an optional timestamp.
 */
public class RemoteMissingInstance implements Serializable {
    private static final long serialVersionUID = -6748836548252573352L;

    /**
     * <p>Field _fullKey of type {@link String}.</p>
     */
    private String _fullKey;

    /** <p>Field _tstamp
     * of type {@link DateTime}.</p>
     */
    private DateTime _tstamp;

    public RemoteMissingInstance() {
    }

    /**
     * Sets only the id; the time stays null until setTime is called.
     */
    public RemoteMissingInstance(String instanceId) {
        _fullKey = instanceId;
    }

    /** <p>Setter for the field <code>instanceId</code>.</p>
     *
     * @param instanceId
     *          the new value for this field.
     */
    public void setInstanceId(final String instanceId) {
        _fullKey = instanceId;
    }

    /** <p>Getter for the field <code>instanceId</code>.</p>
     *
     * @return the value of this field.
     */
    public String getInstanceId() {
        return _fullKey;
    }

    /** <p>Getter for the field <code>time</code>.</p>
     *
     * @return the value of this field.
     */
    public DateTime getTime() {
        return _tstamp;
    }

    /** <p>Setter for the field <code>time</code>.</p>
     *
     * @param time
     *          the new value for this field.
     */
    public void setTime(final DateTime time) {
        _tstamp = time;
    }

}
