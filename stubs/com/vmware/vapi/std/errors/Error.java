// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Generic error.
 */
public class Error extends RuntimeException {

    /**
     * @param message what failed
     */
    public Error(String message) {
        super(message);
    }

    /**
     * @return the error type this failure is reported as
     */
    public StructType getType() {
        return StructDefinitions.error;
    }
}
