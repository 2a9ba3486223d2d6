/*
 * Wraps an array of JobStatus in a bean; the constructor, getter and setter share the caller's
 * array reference without copying.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class JobStatusArray {
    protected JobStatus[] value;

    public JobStatusArray() {
    }

    public JobStatusArray(JobStatus[] value) {
        this.value = value;
    }

    public JobStatus[] getValue() {
        return value;
    }

    public void setValue(JobStatus[] value) {
        this.value = value;
    }
}
