/*
 * Drives each operation through ServiceSyncApiInterface.invoke by its wire name, as ServiceHost
 * does, and checks the wire values that come back. Helpers build input structs, capture the result
 * the handle receives and read string fields. The expected values assume sshd begins STARTED, ntpd
 * STOPPED and snmpd DISABLED.
 */
package com.vmware.appliance.vmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

/**
 * Calls each operation by its wire name through the skeleton and its default provider, as the
 * host does.
 */
public class ServiceSyncApiInterfaceTest {

    /**
     * JUnit builds a new test instance for each test, so each test has its own skeleton.
     */
    private final ServiceSyncApiInterface api = new ServiceSyncApiInterface();

    /**
     * A null service leaves the field out, so reading it throws StructValue.getField's
     * IllegalArgumentException; list_details reads no field, and requestWithoutServiceFieldEscapes
     * relies on the gap.
     */
    private static StructValue input(String service) {
        StructValue input = new StructValue("input");
        if (service != null) {
            input.setField("service", new StringValue(service));
        }
        return input;
    }

    /**
     * A lambda cannot assign a local, so the handle writes into a one-element array. The slot is
     * read as soon as invoke returns, so a handle called later would leave null here.
     */
    private MethodResult call(String operation, StructValue input) {
        MethodResult[] result = new MethodResult[1];
        api.invoke(operation, input, r -> result[0] = r);
        return result[0];
    }

    private MethodResult update(String service, String startupType) {
        StructValue spec = new StructValue("spec");
        spec.setField("startup_type", new StringValue(startupType));
        StructValue input = input(service);
        input.setField("spec", spec);
        return call("update", input);
    }

    /**
     * Enum fields arrive as StringValue because EnumType sends a constant by its name.
     */
    private static String field(DataValue struct, String name) {
        return ((StringValue) ((StructValue) struct).getField(name)).getValue();
    }

    private String get(String service, String name) {
        return field(call("get", input(service)).getOutput(), name);
    }

    @Test
    public void startStartsStoppedService() {
        assertEquals(VoidValue.getInstance(), call("start", input("ntpd")).getOutput());
        assertEquals("STARTED", get("ntpd", "state"));
    }

    @Test
    public void stopStopsService() {
        assertEquals(VoidValue.getInstance(), call("stop", input("sshd")).getOutput());
        assertEquals("STOPPED", get("sshd", "state"));
    }

    @Test
    public void restartLeavesServiceStarted() {
        assertEquals(VoidValue.getInstance(), call("restart", input("ntpd")).getOutput());
        assertEquals("STARTED", get("ntpd", "state"));
    }

    @Test
    public void getReturnsStartupTypeAndState() {
        assertEquals("DISABLED", get("snmpd", "startup_type"));
        assertEquals("STOPPED", get("snmpd", "state"));
    }

    @Test
    public void updateSetsStartupType() {
        assertEquals(VoidValue.getInstance(), update("sshd", "MANUAL").getOutput());
        assertEquals("MANUAL", get("sshd", "startup_type"));
    }

    @Test
    public void listDetailsMapsEveryServiceInIdOrder() {
        // MapType sends the map as a struct with one field per key, in the map's order; the
        // provider's TreeMap makes that identifier order.
        StructValue services = (StructValue) call("list_details", input(null)).getOutput();
        assertEquals("[cron, ntpd, snmpd, sshd, syslog]", services.getFields().keySet().toString());
        assertEquals("MANUAL", field(services.getField("ntpd"), "startup_type"));
        assertEquals("STARTED", field(services.getField("sshd"), "state"));
    }

    @Test
    public void unknownServiceIsNotFound() {
        StructValue error = call("get", input("nosuch")).getError();
        assertEquals("com.vmware.vapi.std.errors.not_found", error.getName());
        // toErrorValue copies the exception message into the message field, here the text built by
        // find.
        assertEquals("Service nosuch not found", field(error, "message"));
    }

    @Test
    public void disabledServiceStartsOnlyAfterUpdate() {
        assertEquals("com.vmware.vapi.std.errors.not_allowed_in_current_state",
            call("start", input("snmpd")).getError().getName());
        assertEquals("STOPPED", get("snmpd", "state"));
        // The first start was refused and left snmpd STOPPED; only once the startup type is no
        // longer DISABLED does start set STARTED.
        update("snmpd", "MANUAL");
        assertNull(call("start", input("snmpd")).getError());
        assertEquals("STARTED", get("snmpd", "state"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void requestWithoutServiceFieldEscapes() {
        // The missing field fails while the input is read, and the test expects that failure to
        // leave invoke as the exception itself, not as an error result.
        call("get", input(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullProviderIsRefused() {
        // The cast selects the constructor that takes a provider instance.
        new ServiceSyncApiInterface((ServiceSyncProvider) null);
    }
}
