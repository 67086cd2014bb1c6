// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;

/**
 * Types of the standard errors, each a struct with a message.
 */
public class StructDefinitions {

    /** Not found. */
    public static final StructType notFound = errorType("not_found");
    /** Not allowed in current state. */
    public static final StructType notAllowedInCurrentState = errorType("not_allowed_in_current_state");
    /** Timed out. */
    public static final StructType timedOut = errorType("timed_out");
    /** Generic error. */
    public static final StructType error = errorType("error");

    private static StructType errorType(String name) {
        return new StructType("com.vmware.vapi.std.errors." + name, null).field("message", new StringType());
    }
}
