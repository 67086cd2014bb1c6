// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Not found.
 */
public class NotFound extends Error {

    /**
     * @param message what failed
     */
    public NotFound(String message) {
        super(message);
    }

    @Override
    public StructType getType() {
        return StructDefinitions.notFound;
    }
}
