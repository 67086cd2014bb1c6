// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.type;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * A struct: named fields, each of its own type. A Java class, where there is one, holds the
 * fields under their camel-case names (startup_type in startupType).
 */
public class StructType implements Type {

    private final String name;
    private final Class<?> bindingClass;
    private final Map<String, Type> fields = new LinkedHashMap<>();

    /**
     * @param name name of the struct
     * @param bindingClass Java class of the struct, or null where it has none
     */
    public StructType(String name, Class<?> bindingClass) {
        this.name = name;
        this.bindingClass = bindingClass;
    }

    /**
     * Adds a field.
     *
     * @param fieldName wire name of the field
     * @param type type of the field
     * @return this struct type
     */
    public StructType field(String fieldName, Type type) {
        fields.put(fieldName, type);
        return this;
    }

    /**
     * @return name of the struct
     */
    public String getName() {
        return name;
    }

    /**
     * @param fieldName wire name of a field
     * @return type of the field
     */
    public Type getField(String fieldName) {
        return fields.get(fieldName);
    }

    @Override
    public DataValue toValue(Object value) {
        StructValue result = new StructValue(name);
        try {
            for (Map.Entry<String, Type> field : fields.entrySet()) {
                result.setField(field.getKey(), field.getValue().toValue(javaField(field.getKey()).get(value)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    @Override
    public Object fromValue(DataValue value) {
        StructValue struct = (StructValue) value;
        try {
            Object result = bindingClass.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Type> field : fields.entrySet()) {
                javaField(field.getKey()).set(result, field.getValue().fromValue(struct.getField(field.getKey())));
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field javaField(String fieldName) throws NoSuchFieldException {
        Field field = bindingClass.getDeclaredField(
            Pattern.compile("_(.)").matcher(fieldName).replaceAll(m -> m.group(1).toUpperCase()));
        field.setAccessible(true);
        return field;
    }
}
