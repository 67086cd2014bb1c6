// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;

/**
 * Converts Java values to data values and back, by their binding types.
 */
public class TypeConverter {

    /**
     * @param value Java value
     * @param type its binding type
     * @return the data value
     */
    public DataValue convertToVapi(Object value, Type type) {
        return type.toValue(value);
    }

    /**
     * @param <T> Java type of the value
     * @param value data value
     * @param type its binding type
     * @return the Java value; a value of another kind throws a RuntimeException
     */
    @SuppressWarnings("unchecked")
    public <T> T convertFromVapi(DataValue value, Type type) {
        return (T) type.fromValue(value);
    }
}
