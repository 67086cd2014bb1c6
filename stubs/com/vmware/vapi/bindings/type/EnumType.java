// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;

/**
 * An enumeration, sent as the name of its constant.
 */
public class EnumType implements Type {

    private final Class<? extends Enum> bindingClass;

    /**
     * @param bindingClass the Java enum
     */
    public EnumType(Class<? extends Enum> bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Override
    public DataValue toValue(Object value) {
        return new StringValue(((Enum<?>) value).name());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object fromValue(DataValue value) {
        return Enum.valueOf(bindingClass, ((StringValue) value).getValue());
    }
}
