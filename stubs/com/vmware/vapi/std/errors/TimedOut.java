// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Timed out.
 */
public class TimedOut extends Error {

    /**
     * @param message what failed
     */
    public TimedOut(String message) {
        super(message);
    }

    @Override
    public StructType getType() {
        return StructDefinitions.timedOut;
    }
}
