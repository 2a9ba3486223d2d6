package com.jalnorex.prospect.web.persistence;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds one persistor chosen by name at runtime and hands it out under all three DAO interfaces.
 */
public class DAOFactory {
  Log                  log                    = LogFactory.getLog("DAOFactory");

  private StatusMonitorDAO statusMonitorPersistor;
  private UserDAO          userPersistor;
  private ReportingDAO             reportingDAO;

  private boolean          useEJB;

  public DAOFactory() {
    // The no-argument form always picks the session bean wrapper.
    this(true);
  }

  public DAOFactory(boolean useEJB) {
    this.useEJB = useEJB;

    statusMonitorPersistor = prepareStatusMonitorPersistor();
    // These casts need the loaded class to implement UserDAO and ReportingDAO too; if not,
    // construction fails with ClassCastException.
    userPersistor = (UserDAO) statusMonitorPersistor;
    reportingDAO = (ReportingDAO) statusMonitorPersistor;
  }

  /**
   * Return the persistor dependent on if we do work directly against Hibernate
   * or if we go through as SessionBean.
   */
  public StatusMonitorDAO getStatusMonitorPersistor() {
    return statusMonitorPersistor;
  }

  /**
   * Return the persistor dependent on if we do work directly against Hibernate
   * or if we go through as SessionBean.
   */
  public UserDAO getUserPersistor() {
    return userPersistor;
  }

  public ReportingDAO getReportingDAO() {
    return reportingDAO;
  }

  /**
   * @return StatusMonitorPersistor
   * @throws ConfigurationException
   */
  private StatusMonitorDAO prepareStatusMonitorPersistor() {
    // The direct Hibernate class is the default, and useEJB swaps in the session bean wrapper.
    String className = "com.jalnorex.prospect.persistence.HibernateImpl";
    if (useEJB) {
      className = "com.jalnorex.prospect.persistence.HibernateSessionBeanWrapper";
    }

    try {
      // Loading by name means a missing class shows up only at runtime, not at compile time.
      Class cl = Class.forName(className);
      // The class needs an accessible no-argument constructor; the cast fails with
      // ClassCastException if it is not a StatusMonitorDAO.
      return (StatusMonitorDAO) cl.newInstance();
    } catch (ClassNotFoundException e) {
      log.error(e.getMessage(), e);
      throw new ConfigurationException("Class " + className + " not found! Review configuration for Persistor Factory!", e);
    } catch (InstantiationException e) {
      log.error(e.getMessage(), e);
      throw new ConfigurationException("Could not instantiate " + className, e);
    } catch (IllegalAccessException e) {
      log.error(e.getMessage(), e);
      throw new ConfigurationException("Illegal access to " + className, e);
    }
  }
}
