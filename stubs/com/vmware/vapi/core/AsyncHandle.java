// Stand-in for the com.vmware.vapi runtime, written for this project from its callers.
package com.vmware.vapi.core;

/**
 * Receives the result of a call.
 *
 * @param <T> type of the result
 */
public interface AsyncHandle<T> {

    /**
     * @param result the result of the call
     */
    void setResult(T result);
}
