/*
 * Exposes a ServiceSyncProvider as the vAPI interface com.vmware.appliance.vmon.service with six
 * operations: start, stop, restart, get, update and list_details. Construction settles on one
 * provider instance, stores it in impl and registers one inner method object per operation with
 * the base skeleton. Each method object declares its input and output definitions and the error
 * structs it may report. At call time its doInvoke reads the named fields from the incoming
 * struct, calls the matching provider method with the invocation context, and completes the async
 * handle with either a converted value or an error built from the caught RuntimeException. The
 * method objects share only the outer instance's impl field and type converter.
 */
package com.vmware.appliance.vmon;

import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton that dispatches the operations of the
 * {@code com.vmware.appliance.vmon.service} interface to a
 * {@link ServiceSyncProvider} implementation.
 */
public class ServiceSyncApiInterface extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Uses the default implementation class.
     */
    public ServiceSyncApiInterface() {
        // The cast is required because a bare null fits both single-argument constructors and the
        // call would not compile. Passing a null class selects the default implementation
        // described on the next constructor.
        this((Class<? extends ServiceSyncProvider>) null);
    }

    /**
     * This constructor uses the specified implementation class. If the
     * implementation class is not specified, the default implementation
     * class name ({@code com.vmware.appliance.vmon.impl.ServiceImpl})
     * is used to instantiate the implementation.
     *
     * @param clazz implementation class
     */
    public ServiceSyncApiInterface(Class<? extends ServiceSyncProvider> clazz) {
        // clazz (possibly null), the default class name and ServiceSyncProvider.class all go to
        // createImplInstance. Its result is cast to the provider type and handed to the provider
        // constructor, which is where every constructor chain ends.
        this(
            (ServiceSyncProvider) createImplInstance(
                clazz,
                "com.vmware.appliance.vmon.impl.ServiceImpl",
                ServiceSyncProvider.class));
    }

    /**
     * Takes a ready provider instance. The interface identifier is fixed here, and each method
     * object later reads it back through getIdentifier.
     */
    public ServiceSyncApiInterface(ServiceSyncProvider impl) {
        super("com.vmware.appliance.vmon.service");
        // A null provider is rejected with IllegalArgumentException from commons-lang before any
        // operation is registered, which is why the doInvoke methods call impl without a null
        // check.
        Validate.notNull(impl);
        this.impl = impl;
        // Each method object is built only after super has set up the identifier and type
        // converter, because every inner constructor reads both from the outer instance.
        registerMethod(new StartApiMethod());
        registerMethod(new StopApiMethod());
        registerMethod(new RestartApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new ListDetailsApiMethod());
    }

    /**
     * Binds the start operation to the __startInput and __startOutput definitions and declares
     * four error structs.
     */
    private class StartApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public StartApiMethod() {
            // The error list mirrors the @throws entries on ServiceSyncProvider.start in content
            // and order, so keep the two in step when either one changes.
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "start",
                ServiceDefinitions.__startInput,
                ServiceDefinitions.__startOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        // Each TypeReference reads its StructDefinitions constant only when
                        // resolve is called, not while this list is being built.
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads inStruct against __startInput using the outer type converter. It
            // sits outside the try, so an exception while reading the service field propagates out
            // of doInvoke instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ServiceDefinitions.__startInput,
                ServiceSyncApiInterface.this.getTypeConverter());
            String service = extr.valueForField("service");
            try {
                // Provider methods declare no checked exceptions, so only unchecked exceptions can
                // escape them. Any documented error that the provider actually throws reaches the
                // catch below.
                ServiceSyncApiInterface.this.impl.start(
                    service, invocationContext);
                // start returns nothing, so success is reported as a result wrapping the shared
                // VoidValue instance.
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Any RuntimeException, whether from the provider or from setting the success
                // result, is turned into an error value by toErrorValue. It is delivered through
                // the same handle rather than rethrown.
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Binds stop with three declared errors: notFound, error and notAllowedInCurrentState, in the
     * provider's Javadoc order. Unlike start and restart, it declares no timedOut.
     */
    private class StopApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public StopApiMethod() {
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "stop",
                ServiceDefinitions.__stopInput,
                ServiceDefinitions.__stopOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Same extraction and dispatch shape as start, but read against __stopInput. Only the
            // provider method and the error list differ.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ServiceDefinitions.__stopInput,
                ServiceSyncApiInterface.this.getTypeConverter());
            String service = extr.valueForField("service");
            try {
                ServiceSyncApiInterface.this.impl.stop(
                    service, invocationContext);
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Binds restart. Its four declared errors are the same set as start, listed with timedOut
     * second and error last, as in ServiceSyncProvider.restart.
     */
    private class RestartApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public RestartApiMethod() {
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "restart",
                ServiceDefinitions.__restartInput,
                ServiceDefinitions.__restartOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ServiceDefinitions.__restartInput,
                ServiceSyncApiInterface.this.getTypeConverter());
            // The service identifier is the only input field that restart reads. As in start, it
            // is read before the try.
            String service = extr.valueForField("service");
            try {
                ServiceSyncApiInterface.this.impl.restart(
                    service, invocationContext);
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Binds get, the first operation here that returns data. It declares only notFound and error.
     */
    private class GetApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "get",
                ServiceDefinitions.__getInput,
                ServiceDefinitions.__getOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ServiceDefinitions.__getInput,
                ServiceSyncApiInterface.this.getTypeConverter());
            String service = extr.valueForField("service");
            try {
                // The provider's Info result is converted to a vAPI data value against __getOutput
                // before it is set. If get throws, convertToVapi is never reached. Because the
                // conversion is also inside the try, a RuntimeException from it becomes an error
                // result as well.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                        ServiceSyncApiInterface.this.getTypeConverter().convertToVapi(ServiceSyncApiInterface.this.impl.get(
                                service, invocationContext),
                             ServiceDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Binds update, which declares notFound, error and notAllowedInCurrentState, in the same order
     * as stop.
     */
    private class UpdateApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "update",
                ServiceDefinitions.__updateInput,
                ServiceDefinitions.__updateOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ServiceDefinitions.__updateInput,
                ServiceSyncApiInterface.this.getTypeConverter());
            String service = extr.valueForField("service");
            // spec is read from the same input struct as service and passed on as a typed
            // ServiceTypes.UpdateSpec. Both reads happen before the try, so the provider is called
            // only after both fields have been extracted.
            ServiceTypes.UpdateSpec spec = extr.valueForField("spec");
            try {
                // The provider receives service, spec and the context in that order. Success again
                // yields the shared VoidValue result.
                ServiceSyncApiInterface.this.impl.update(
                    service, spec, invocationContext);
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Binds list_details, which declares only the generic error struct.
     */
    private class ListDetailsApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public ListDetailsApiMethod() {
            super(
                ServiceSyncApiInterface.this.getIdentifier(),
                "list_details",
                ServiceDefinitions.__listDetailsInput,
                ServiceDefinitions.__listDetailsOutput,
                ServiceSyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                        {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ));
        }

        @Override
        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // No extractor is built here, because listDetails takes only the invocation context,
            // so inStruct is never read.
            try {
                // The whole map of Info keyed by service identifier is converted in one step
                // against __listDetailsOutput. This method has no special case for an empty map.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                      ServiceSyncApiInterface.this.getTypeConverter().convertToVapi(ServiceSyncApiInterface.this.impl.listDetails(
                                invocationContext),
                                ServiceDefinitions.__listDetailsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex)));
            }
        }


    }

    /**
     * Assigned only in the constructor, after the null check. Every method object reads it at call
     * time through ServiceSyncApiInterface.this.
     */
    private ServiceSyncProvider impl;
}
