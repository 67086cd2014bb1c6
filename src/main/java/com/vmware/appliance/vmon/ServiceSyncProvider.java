package com.vmware.appliance.vmon;

import java.util.Map;

/**
 * Extending ServiceTypes lets the nested types, such as Info in listDetails, be named without
 * qualification. Every operation receives the caller's InvocationContext as its last argument.
 */
public interface ServiceSyncProvider extends
        com.vmware.vapi.bindings.Service,
        com.vmware.appliance.vmon.ServiceTypes {

    /**
     * <p>Start service.</p>
     *
     * @param service Identifier of the service.
     * @throws com.vmware.vapi.std.errors.NotFound Not found.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState Not allowed in current state.
     * @throws com.vmware.vapi.std.errors.TimedOut Timed out.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     */
    public void start(String service, com.vmware.vapi.bindings.server.InvocationContext ctx);    
    /**
     * <p>Stop service.</p>
     *
     * @param service Identifier of the service.
     * @throws com.vmware.vapi.std.errors.NotFound Not found.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState Not allowed in current state.
     */
    public void stop(String service, com.vmware.vapi.bindings.server.InvocationContext ctx);
    /**
     * <p>Restart service.</p>
     *
     * @param service Identifier of the service.
     * @throws com.vmware.vapi.std.errors.NotFound Not found.
     * @throws com.vmware.vapi.std.errors.TimedOut Timed out.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState Not allowed in current state.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     */
    public void restart(String service, com.vmware.vapi.bindings.server.InvocationContext ctx);
    /**
     * <p>Get service information.</p>
     *
     * @param service Identifier of the service.
     * @return Info Service information.
     * @throws com.vmware.vapi.std.errors.NotFound Not found.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     */
    public com.vmware.appliance.vmon.ServiceTypes.Info get(String service, com.vmware.vapi.bindings.server.InvocationContext ctx);
    /**
     * <p>Update the properties of the service.</p>
     *
     * @param service Identifier of the service.
     * @param spec Service properties.
     * @throws com.vmware.vapi.std.errors.NotFound Not found.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState Not allowed in current state.
     */
    public void update(String service, com.vmware.appliance.vmon.ServiceTypes.UpdateSpec spec, com.vmware.vapi.bindings.server.InvocationContext ctx);
    /**
     * <p>List details of the services.</p>
     *
     * @return Map&lt;String, Info&gt; Service information keyed by service identifier.
     * @throws com.vmware.vapi.std.errors.Error Generic error.
     */
	public Map<String, Info> listDetails(com.vmware.vapi.bindings.server.InvocationContext ctx);
}
