package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;

import java.sql.Connection;

import org.apache.log4j.Logger;

/**
 * Setting up of the enterprise server: the system is configured once its own (enterprise) data
 * source is registered in pe_datasource.
 */
public class WmConfigurationApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  private final WmDataSourceApi _dsApi = new WmDataSourceApi();

  /**
   * Whether the enterprise data source has been registered.
   */
  public boolean isDSConfigured(Connection conn) throws LocalizedException
  {
    return hasEnterpriseDataSource(conn);
  }

  /**
   * Registers the enterprise data source described by the system settings. A system that is
   * already configured is refused.
   */
  public void initializeSystem(Connection conn, WmSystemDataSource system) throws LocalizedException
  {
    // Only one enterprise data source is allowed; the check scans every data source that is not
    // deleted for the enterprise flag.
    if (hasEnterpriseDataSource(conn)) {
      throw new LocalizedException("datasource.system.already_configured", system.getName());
    }
    WmDataSourceValue value = new WmDataSourceValue();
    value.setName(system.getName());
    value.setDescription(system.getDescription());
    value.setHostName(system.getHostName());
    value.setWmpmAdminPort(system.getWmpmAdminPort());
    value.setFxDsPort(system.getFxDsPort());
    value.setActive(true);
    value.setEnterpriseServer(true);
    value.setLocal(true);
    // Stored as configured on this server and without validation, since the enterprise data source
    // has no JDBC URL, user or password.
    _dsApi.insert(conn, value, true);
    _logger.info("System initialized with enterprise data source " + system);
  }

  /**
   * Whether the configured system needs an upgrade step before use. This release has no upgrade
   * steps, so a configured system never needs one.
   */
  public boolean isUpgradeNeeded(Connection conn) throws LocalizedException
  {
    return false;
  }

  /**
   * Runs the upgrade steps of a configured system; this release has none. A system that is not
   * configured cannot be upgraded.
   */
  public void upgradeServer(Connection conn) throws LocalizedException
  {
    // Only the configuration check runs, as there are no upgrade steps to follow it.
    if (!hasEnterpriseDataSource(conn)) {
      throw new LocalizedException("datasource.system.not_configured");
    }
  }

  private boolean hasEnterpriseDataSource(Connection conn) throws LocalizedException
  {
    // Deleted data sources are left out by the global query, so a deleted enterprise data source
    // leaves the system unconfigured.
    WmDataSourceValue[] all = _dsApi.getAllDataSourcesGlobal(conn);
    for (int i = 0; i < all.length; i++) {
      if (all[i].isEnterpriseServer()) {
        return true;
      }
    }
    return false;
  }
}
