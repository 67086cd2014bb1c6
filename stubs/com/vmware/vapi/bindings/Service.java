// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.bindings;

/**
 * Marks a provider interface of a published service.
 */
public interface Service {
}
