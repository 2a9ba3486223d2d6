/*
 * Holds the single Folder returned by getRoot; its literal serializer fills it through setResult
 * when reading and reads getResult when writing, refusing a null in both directions.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Folder;

public class DocumentManagerSEI_getRoot_ResponseStruct
{
    protected Folder result;

    public DocumentManagerSEI_getRoot_ResponseStruct()
    {

    }

    public DocumentManagerSEI_getRoot_ResponseStruct(Folder result)
    {
        this.result = result;
    }

    public Folder getResult()
    {
        return this.result;
    }

    public void setResult(Folder result)
    {
        this.result = result;
    }

}
