package com.vmware.appliance.vmon.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import com.vmware.appliance.vmon.ServiceSyncProvider;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;

/**
 * Default {@link ServiceSyncProvider}. On an appliance it would drive the appliance's service
 * manager, a host program that is not here; this stand-in keeps the service table in memory
 * instead, loaded from {@code services.properties} beside this class. AUTOMATIC services begin
 * STARTED, the others STOPPED.
 */
public class ServiceImpl implements ServiceSyncProvider {

    /**
     * The services by identifier, in identifier order.
     */
    private final Map<String, Info> services = new TreeMap<>();

    /**
     * Loads the service table.
     */
    public ServiceImpl() {
        Properties table = new Properties();
        try (InputStream in = ServiceImpl.class.getResourceAsStream("services.properties")) {
            table.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String service : table.stringPropertyNames()) {
            Info info = new Info();
            info.setStartupType(StartupType.valueOf(table.getProperty(service)));
            info.setState(info.getStartupType() == StartupType.AUTOMATIC ? State.STARTED : State.STOPPED);
            services.put(service, info);
        }
    }

    @Override
    public void start(String service, InvocationContext ctx) {
        Info info = find(service);
        if (info.getStartupType() == StartupType.DISABLED) {
            throw new NotAllowedInCurrentState("Service " + service + " is disabled");
        }
        info.setState(State.STARTED);
    }

    @Override
    public void stop(String service, InvocationContext ctx) {
        find(service).setState(State.STOPPED);
    }

    @Override
    public void restart(String service, InvocationContext ctx) {
        start(service, ctx);
    }

    @Override
    public Info get(String service, InvocationContext ctx) {
        return find(service);
    }

    @Override
    public void update(String service, UpdateSpec spec, InvocationContext ctx) {
        find(service).setStartupType(spec.getStartupType());
    }

    @Override
    public Map<String, Info> listDetails(InvocationContext ctx) {
        return services;
    }

    /**
     * @param service identifier of the service
     * @return its information
     * @throws NotFound where there is no such service
     */
    private Info find(String service) {
        Info info = services.get(service);
        if (info == null) {
            throw new NotFound("Service " + service + " not found");
        }
        return info;
    }
}
