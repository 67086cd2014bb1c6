// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Reads the fields of a struct value as Java values, by the struct's type.
 */
public class StructValueExtractor {

    private final StructValue struct;
    private final StructType type;
    private final TypeConverter converter;

    /**
     * @param struct the struct value
     * @param type its type
     * @param converter the converter of its fields
     */
    public StructValueExtractor(StructValue struct, StructType type, TypeConverter converter) {
        this.struct = struct;
        this.type = type;
        this.converter = converter;
    }

    /**
     * @param <T> Java type of the field
     * @param fieldName wire name of the field
     * @return its Java value; a missing field, or one of another kind, throws a RuntimeException
     */
    public <T> T valueForField(String fieldName) {
        return converter.convertFromVapi(struct.getField(fieldName), type.getField(fieldName));
    }
}
