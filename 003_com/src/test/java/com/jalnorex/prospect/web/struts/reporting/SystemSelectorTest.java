package com.jalnorex.prospect.web.struts.reporting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.struts.util.LabelValueBean;
import org.junit.Test;

/**
 * A system selector is a selector whose options are numbered by position.
 */
public class SystemSelectorTest {

    @Test
    public void optionsAreNumberedByPosition() {
        Selector selector = new SystemSelector();
        selector.createLVBs(new Object[] {"north", "south"});

        List values = new ArrayList();
        for (Iterator i = selector.getOptions().iterator(); i.hasNext();) {
            values.add(((LabelValueBean) i.next()).getValue());
        }
        // The "Select one..." row takes 0 in an indexed selector.
        assertEquals(Arrays.asList(new String[] {"0", "1", "2"}), values);
    }
}
