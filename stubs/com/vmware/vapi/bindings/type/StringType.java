// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;

/**
 * The string type.
 */
public class StringType implements Type {

    @Override
    public DataValue toValue(Object value) {
        return new StringValue((String) value);
    }

    @Override
    public Object fromValue(DataValue value) {
        return ((StringValue) value).getValue();
    }
}
