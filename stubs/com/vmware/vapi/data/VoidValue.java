// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.data;

/**
 * The value of an operation that returns nothing.
 */
public final class VoidValue implements DataValue {

    private static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    /**
     * @return the one void value
     */
    public static VoidValue getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "void";
    }
}
