// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;

/**
 * A binding type: converts a Java value of this type to its data value and back.
 */
public interface Type {

    /**
     * @param value Java value of this type
     * @return its data value
     */
    DataValue toValue(Object value);

    /**
     * @param value data value of this type
     * @return its Java value; a value of another kind throws a RuntimeException
     */
    Object fromValue(DataValue value);
}
