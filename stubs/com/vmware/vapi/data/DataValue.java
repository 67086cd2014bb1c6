// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.data;

/**
 * A value as it is sent on the wire.
 */
public interface DataValue {
}
