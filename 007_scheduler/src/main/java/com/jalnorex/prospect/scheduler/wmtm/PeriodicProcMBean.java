/*
 * JMX management interface of PeriodicProc, exposing start and stop as operations and procedure
 * and periodicity as read-write attributes.
 */
package com.jalnorex.prospect.scheduler.wmtm;

public interface PeriodicProcMBean
{

    public abstract void start();

    public abstract void stop();

    public abstract String getProcedure();

    public abstract void setProcedure(String procedure);

    public abstract int getPeriodicity();

    public abstract void setPeriodicity(int periodicity);
}
