package com.vmware.appliance.vmon;

/**
 * Types of the {@code com.vmware.appliance.vmon.service} interface.
 */
public interface ServiceTypes {

    /**
     * How a service is started.
     */
    public enum StartupType {
        /** Started on request only. */
        MANUAL,
        /** Started with the appliance. */
        AUTOMATIC,
        /** Never started. */
        DISABLED
    }

    /**
     * Whether a service runs.
     */
    public enum State {
        /** Running. */
        STARTED,
        /** Not running. */
        STOPPED
    }

    /**
     * Service information: its startup type and state.
     */
    public static class Info {

        private StartupType startupType;
        private State state;

        /**
         * @return how the service is started
         */
        public StartupType getStartupType() {
            return startupType;
        }

        /**
         * @param startupType how the service is started
         */
        public void setStartupType(StartupType startupType) {
            this.startupType = startupType;
        }

        /**
         * @param state whether the service runs
         */
        public void setState(State state) {
            this.state = state;
        }
    }

    /**
     * Service properties that update sets: the startup type.
     */
    public static class UpdateSpec {

        private StartupType startupType;

        /**
         * @return how the service is to be started
         */
        public StartupType getStartupType() {
            return startupType;
        }
    }
}
