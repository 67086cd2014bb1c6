// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * The result of a call: its output, or the error it ended in.
 */
public final class MethodResult {

    private final DataValue output;
    private final StructValue error;

    private MethodResult(DataValue output, StructValue error) {
        this.output = output;
        this.error = error;
    }

    /**
     * @param output output of the call
     * @return a successful result
     */
    public static MethodResult newResult(DataValue output) {
        return new MethodResult(output, null);
    }

    /**
     * @param error the error value
     * @return a failed result
     */
    public static MethodResult newErrorResult(StructValue error) {
        return new MethodResult(null, error);
    }

    /**
     * @return output of a successful call, else null
     */
    public DataValue getOutput() {
        return output;
    }

    /**
     * @return error value of a failed call, else null
     */
    public StructValue getError() {
        return error;
    }
}
