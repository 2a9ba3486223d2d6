/*
 * Wraps an array of remote file types as one serializable value; both setters and both getters
 * read or write the same field, and they pass the array reference through without copying.
 */
package com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.availability.RemoteFileType;

public class RemoteFileTypeArray {

    private RemoteFileType[] value;

    public RemoteFileTypeArray() {}

    public RemoteFileTypeArray(RemoteFileType[] value) {
        this.value = value;
    }

    public void fromArray(RemoteFileType[] value) {
        this.value = value;
    }

    public RemoteFileType[] toArray() {
        return value;
    }

    public RemoteFileType[] getValue() {
        return this.value;
    }

    public void setValue(RemoteFileType[] value) {
        this.value = value;
    }
}
