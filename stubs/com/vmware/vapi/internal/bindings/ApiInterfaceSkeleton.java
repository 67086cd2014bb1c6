// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.internal.bindings;

import java.util.HashMap;
import java.util.Map;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.StructDefinitions;

/**
 * Base of an interface skeleton: holds its operations by wire name and dispatches calls to them.
 */
public abstract class ApiInterfaceSkeleton {

    private final String identifier;
    private final TypeConverter typeConverter = new TypeConverter();
    private final Map<String, ApiMethodSkeleton> methods = new HashMap<>();

    /**
     * @param identifier name of the interface
     */
    protected ApiInterfaceSkeleton(String identifier) {
        this.identifier = identifier;
    }

    /**
     * @return name of the interface
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @return converter of the interface's values
     */
    public TypeConverter getTypeConverter() {
        return typeConverter;
    }

    /**
     * @param method operation to publish under its wire name
     */
    protected void registerMethod(ApiMethodSkeleton method) {
        methods.put(method.getName(), method);
    }

    /**
     * The host's entry: dispatches a request to the operation registered under its wire name.
     *
     * @param operation operation name on the wire
     * @param input input struct
     * @param asyncHandle receives the result
     * @throws IllegalArgumentException where no such operation is registered
     */
    public void invoke(String operation, StructValue input, AsyncHandle<MethodResult> asyncHandle) {
        ApiMethodSkeleton method = methods.get(operation);
        if (method == null) {
            throw new IllegalArgumentException(identifier + " has no operation " + operation);
        }
        method.doInvoke(new InvocationContext(), input, asyncHandle);
    }

    /**
     * @param clazz implementation class, or null for the default
     * @param defaultClassName name of the default implementation class
     * @param type type the instance must have
     * @return a new instance of the class
     */
    protected static Object createImplInstance(Class<?> clazz, String defaultClassName, Class<?> type) {
        try {
            Class<?> implClass = clazz != null ? clazz : Class.forName(defaultClassName);
            return type.cast(implClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param ex failure of an operation
     * @return the error value of its kind; the generic error for any but the standard errors
     */
    protected static StructValue toErrorValue(RuntimeException ex) {
        StructValue error = new StructValue(
            (ex instanceof Error ? ((Error) ex).getType() : StructDefinitions.error).getName());
        error.setField("message", new StringValue(ex.getMessage()));
        return error;
    }
}
