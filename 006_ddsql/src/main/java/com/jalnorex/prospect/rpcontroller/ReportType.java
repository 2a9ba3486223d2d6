package com.jalnorex.prospect.rpcontroller;

import java.io.Serializable;

/**
 * Enum base for the types of report; each subclass passes its value, such as
 * "traffic.standard", to the constructor.
 */
@SuppressWarnings("serial")
public abstract class ReportType
    implements Serializable {

    private final String _value;

    /**
     * @param value
     *            The value of this report type.
     */
    protected ReportType( final String value ) {
        _value = value;
    }

    /**
     * The value the subclass passed, for example "enterprise".
     */
    public String toString() {
        return _value;
    }

}
