package com.jalnorex.prospect.enterprise.folder.client;

import com.jalnorex.common.exception.LocalizedException;

import java.util.LinkedHashMap;

/**
 * A WmDocument implements the interface of a Jalnorex folder
 * that doesn't contain any items.
 *
 * The WmDocument is differentiated from the WmFolder in the Folder model
 * to allow console code better control on the GUI visibility of folders
 * without children. (For instance, folders such as the WmTemplateFolder
 * comes with a fixed quantity of contents and should not normally be shown
 * to the end User even if they contain no WmFolders).
 *
 */
public interface WmDocument extends WmNode {

    /**
     * To retrive the doc details
     * @return LinkedHashMap
     * @throws LocalizedException
     */
    public LinkedHashMap getInfo() throws LocalizedException;

} // End of interface WmDocument
