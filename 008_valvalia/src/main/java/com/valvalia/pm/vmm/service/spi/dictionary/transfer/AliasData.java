package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

/**
 * An extra field name paired with a value, used as the alias of an SQL table function.
 */
public class AliasData {

    private String extraField = null;
    private String value = null;

    public AliasData() {

    }

    /**
     * @return Returns the name.
     */
    public String getExtraField() {
        return extraField;
    }

    /**
     * @param name The name to set.
     */
    public void setExtraField(String name) {
        this.extraField = name;
    }

    /**
     * @return Returns the value.
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value
     *            The value to set.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("[ ");
        // The extra field is printed under the label "name", as the setter parameter is named.
        buf.append("( name, " + extraField + " ) ");
        buf.append("( value, " + value + " ) ");
        buf.append(" ] ");

        return buf.toString();
    }

}
