// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import java.util.LinkedHashMap;
import java.util.Map;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * A map with string keys, sent as a struct with a field for each key, in the map's order.
 */
public class MapType implements Type {

    private final Type valueType;

    /**
     * @param valueType type of the map's values
     */
    public MapType(Type valueType) {
        this.valueType = valueType;
    }

    @Override
    public DataValue toValue(Object value) {
        StructValue result = new StructValue("map");
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            result.setField((String) entry.getKey(), valueType.toValue(entry.getValue()));
        }
        return result;
    }

    @Override
    public Object fromValue(DataValue value) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, DataValue> entry : ((StructValue) value).getFields().entrySet()) {
            result.put(entry.getKey(), valueType.fromValue(entry.getValue()));
        }
        return result;
    }
}
