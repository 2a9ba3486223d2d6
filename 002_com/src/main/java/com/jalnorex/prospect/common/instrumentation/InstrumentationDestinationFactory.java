package com.jalnorex.prospect.common.instrumentation;

/**
 * <b>Description: </b>
 * <p>
 * Holds the default destination that instrumentation calls are written to. Until an application
 * installs its own, calls are written to the log4j logger.
 * </p>
 */
public final class InstrumentationDestinationFactory
{
    /**
     * Read and replaced only under the class lock, so a destination set on one thread is seen by
     * every other thread.
     */
    private static InstrumentationDestination _defaultDestination = new LoggingInstrumentationDestination();

    private InstrumentationDestinationFactory()
    {
    }

    /**
     * Returns the destination instrumentation calls are written to.
     */
    public static synchronized InstrumentationDestination defaultDestination()
    {
        return _defaultDestination;
    }

    /**
     * Replaces the destination instrumentation calls are written to.
     * 
     * @param destination New default destination
     */
    public static synchronized void setDefaultDestination(InstrumentationDestination destination)
    {
        // A null destination is stored as given, and Instrumenter.log then throws
        // NullPointerException.
        _defaultDestination = destination;
    }
}
