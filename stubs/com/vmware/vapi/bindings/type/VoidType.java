// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.VoidValue;

/**
 * The type of an operation that returns nothing.
 */
public class VoidType implements Type {

    @Override
    public DataValue toValue(Object value) {
        return VoidValue.getInstance();
    }

    @Override
    public Object fromValue(DataValue value) {
        return null;
    }
}
