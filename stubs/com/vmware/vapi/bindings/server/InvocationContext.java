// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings.server;

/**
 * The context of one call, handed by the host to the provider.
 */
public class InvocationContext {
}
