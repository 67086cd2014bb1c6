// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.data;

/**
 * A string value.
 */
public class StringValue implements DataValue {

    private final String value;

    /**
     * @param value the string
     */
    public StringValue(String value) {
        this.value = value;
    }

    /**
     * @return the string
     */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
