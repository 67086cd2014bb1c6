// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A struct value: a name and named fields, in the order they were set.
 */
public class StructValue implements DataValue {

    private final String name;
    private final Map<String, DataValue> fields = new LinkedHashMap<>();

    /**
     * @param name name of the struct
     */
    public StructValue(String name) {
        this.name = name;
    }

    /**
     * @return name of the struct
     */
    public String getName() {
        return name;
    }

    /**
     * @param fieldName name of the field
     * @param value its value
     */
    public void setField(String fieldName, DataValue value) {
        fields.put(fieldName, value);
    }

    /**
     * @param fieldName name of the field
     * @return its value
     * @throws IllegalArgumentException where the struct has no such field
     */
    public DataValue getField(String fieldName) {
        DataValue value = fields.get(fieldName);
        if (value == null) {
            throw new IllegalArgumentException(name + " has no field " + fieldName);
        }
        return value;
    }

    /**
     * @return the fields by name
     */
    public Map<String, DataValue> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
