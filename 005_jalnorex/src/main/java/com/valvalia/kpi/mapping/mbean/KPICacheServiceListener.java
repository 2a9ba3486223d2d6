package com.valvalia.kpi.mapping.mbean;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Registers the KPI cache service when the web application starts, in an MBean server whose
 * default domain is "jboss", where MBeanServerLocator.locateJBoss() finds it; the server is
 * released when the application stops.
 */
public class KPICacheServiceListener implements ServletContextListener
{
    private MBeanServer _server;

    public void contextInitialized(ServletContextEvent event)
    {
        // Each start creates a new server. Releasing it at stop drops MBeanServerFactory's
        // reference to it.
        _server = MBeanServerFactory.createMBeanServer("jboss");
        try {
            _server.registerMBean(new KPICacheService(),
                new ObjectName("valvalia.com:name=KPICacheService,service=KPICacheService"));
        } catch (JMException e) {
            // A failed registration propagates out of contextInitialized as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public void contextDestroyed(ServletContextEvent event)
    {
        MBeanServerFactory.releaseMBeanServer(_server);
    }
}
