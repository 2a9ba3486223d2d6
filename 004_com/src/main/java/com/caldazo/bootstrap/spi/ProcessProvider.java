package com.caldazo.bootstrap.spi;

/**
 * A process started by the bootstrap: initialised with its controller and arguments, started,
 * told when it has started, shut down, or halted at once on a fatal fault.
 */
public interface ProcessProvider {

    void init(ProcessController controller, String[] args) throws Exception;

    void start() throws Exception;

    void started();

    void shutdown();

    /**
     * Panic without a cause; the overload below also hands over the fault.
     */
    void panic();

    void panic(Throwable t);
}
