// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.internal.bindings;

import java.util.List;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;

/**
 * One operation of an interface skeleton. The types are declared for the host; this stand-in
 * does not check them.
 */
public abstract class ApiMethodSkeleton {

    private final String name;

    /**
     * @param interfaceId identifier of the interface
     * @param name operation name on the wire
     * @param inputType type of the input struct
     * @param outputType type of the output
     * @param converter converter of the interface
     * @param errorTypes error types the operation reports
     */
    public ApiMethodSkeleton(String interfaceId, String name, StructType inputType, Type outputType,
            TypeConverter converter, List<Type> errorTypes) {
        this.name = name;
    }

    /**
     * @return operation name on the wire
     */
    public String getName() {
        return name;
    }

    /**
     * Runs the operation and hands its result to the handle.
     *
     * @param invocationContext context of the call
     * @param inStruct input struct
     * @param asyncHandle receives the result
     */
    public abstract void doInvoke(InvocationContext invocationContext, StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle);
}
