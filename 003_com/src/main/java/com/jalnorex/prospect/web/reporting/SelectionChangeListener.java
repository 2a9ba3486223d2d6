package com.jalnorex.prospect.web.reporting;

/**
 * Represents a listener of changes of selection. Provides call back for the listening object
 */
public interface SelectionChangeListener {
    /**
     * Hooks a call back to a listening object after selection change
     * @param selection the obj that is selected
     */
    void handleSelectionChanged(Object selection) ;
}
