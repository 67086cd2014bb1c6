package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;

/**
 * Wire types of the {@code com.vmware.appliance.vmon.service} operations: the input struct and
 * the output of each.
 */
public class ServiceDefinitions {

    private static final String PREFIX = "com.vmware.appliance.vmon.service.";

    /** Struct type of {@link ServiceTypes.Info}. */
    public static final StructType info = new StructType(PREFIX + "info", ServiceTypes.Info.class)
        .field("startup_type", new EnumType(ServiceTypes.StartupType.class))
        .field("state", new EnumType(ServiceTypes.State.class));

    /** Struct type of {@link ServiceTypes.UpdateSpec}. */
    public static final StructType updateSpec = new StructType(PREFIX + "update_spec", ServiceTypes.UpdateSpec.class)
        .field("startup_type", new EnumType(ServiceTypes.StartupType.class));

    /** Input of start. */
    public static final StructType __startInput = serviceInput("start");
    /** Output of start. */
    public static final Type __startOutput = new VoidType();
    /** Input of stop. */
    public static final StructType __stopInput = serviceInput("stop");
    /** Output of stop. */
    public static final Type __stopOutput = new VoidType();
    /** Input of restart. */
    public static final StructType __restartInput = serviceInput("restart");
    /** Output of restart. */
    public static final Type __restartOutput = new VoidType();
    /** Input of get. */
    public static final StructType __getInput = serviceInput("get");
    /** Output of get. */
    public static final Type __getOutput = info;
    /** Input of update. */
    public static final StructType __updateInput = serviceInput("update").field("spec", updateSpec);
    /** Output of update. */
    public static final Type __updateOutput = new VoidType();
    /** Input of list_details. */
    public static final StructType __listDetailsInput = new StructType(PREFIX + "list_details_input", null);
    /** Output of list_details: Info by service identifier. */
    public static final Type __listDetailsOutput = new MapType(info);

    private static StructType serviceInput(String operation) {
        return new StructType(PREFIX + operation + "_input", null).field("service", new StringType());
    }
}
