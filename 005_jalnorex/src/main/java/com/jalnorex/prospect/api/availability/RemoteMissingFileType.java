package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

/**
 * Holds a file type together with the instances reported missing for it.
 */
public class RemoteMissingFileType implements Serializable {
    private static final long serialVersionUID = -1701509911340209477L;

    /** <p>Field _fileType
     * of type {@link RemoteFileType}.</p>
     */
    private RemoteFileType _fileType;

    /** <p>Field _instances
     * of type {@link RemoteMissingInstance}[].</p>
     */
    private RemoteMissingInstance[] _instances;

    public RemoteMissingFileType() {
    }

    /**
     * The array is stored as given, so later changes to it by the caller show through the getter.
     */
    public RemoteMissingFileType(RemoteFileType fileType, RemoteMissingInstance[] instances) {
        _fileType = fileType;
        _instances = instances;
    }

    /** <p>Setter for the field <code>fileType</code>.</p>
     *
     * @param fileType
     *          the new value for this field.
     */
    public void setFileType(final RemoteFileType fileType) {
        _fileType = fileType;
    }

    /** <p>Getter for the field <code>fileType</code>.</p>
     *
     * @return the value of this field.
     */
    public RemoteFileType getFileType() {
        return _fileType;
    }

    /** <p>Setter for the field <code>instances</code>.</p>
     *
     * @param instances
     *          the new value for this field.
     */
    public void setInstances(final RemoteMissingInstance[] instances) {
        _instances = instances;
    }

    /** <p>Getter for the field <code>instances</code>.</p>
     *
     * @return the value of this field.
     */
    public RemoteMissingInstance[] getInstances() {
        return _instances;
    }
}
