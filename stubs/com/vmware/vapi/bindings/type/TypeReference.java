// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;

/**
 * A type that is looked up only when it is used.
 *
 * @param <T> the referenced type
 */
public interface TypeReference<T extends Type> extends Type {

    /**
     * @return the referenced type
     */
    T resolve();

    @Override
    default DataValue toValue(Object value) {
        return resolve().toValue(value);
    }

    @Override
    default Object fromValue(DataValue value) {
        return resolve().fromValue(value);
    }
}
