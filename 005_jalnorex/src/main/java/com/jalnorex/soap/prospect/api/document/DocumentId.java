package com.jalnorex.soap.prospect.api.document;

/**
 * Plain data holder for a document name and the path of its folder.
 */
public class DocumentId {
    protected String name;
    protected String path;

    public DocumentId() {
    }

    /**
     * Name comes before path in the arguments; both are strings, so swapping them compiles
     * silently.
     */
    public DocumentId(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
