// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Not allowed in current state.
 */
public class NotAllowedInCurrentState extends Error {

    /**
     * @param message what failed
     */
    public NotAllowedInCurrentState(String message) {
        super(message);
    }

    @Override
    public StructType getType() {
        return StructDefinitions.notAllowedInCurrentState;
    }
}
