/*
 * Keeps the vmm_catalog table of tech packs through the JDBC connection `conn` inherited from
 * ServiceImpl: it adds entries, lists them, checks whether they exist, looks them up, marks them
 * uninstalled and deletes them. Reads use plain SQL, while writes and dependency lookups call
 * procedures in vmm_tp_inventory_pkg. Adding a module first creates the catalog entry and then
 * uses the ID it returns to record each required module. Every read that builds a TPModuleInfo
 * fills its required and dependent lists through two private helpers, each of which reads a cursor
 * returned by a procedure. Each public method closes its statements in a finally block, and SQL
 * errors are rethrown wrapped in VMMException or TPModuleInfoException.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.RequiredTPModule;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleIdentifier;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.inventory.InventoryService;
import com.valvalia.pm.vmm.service.spi.inventory.exception.TPModuleInfoException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Manages installed TPM's.
 */
public class InventoryServiceImpl extends ServiceImpl implements
    InventoryService {

  /**
   * Function call with one return slot and twelve inputs, so addTPM binds thirteen positions; the
   * return slot carries the new catalog ID.
   */
  private static final String ADD_TPM =
      "{? = call vmm_tp_inventory_pkg.add_vmm_catalog_entry(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }";

  /**
   * Inputs are, in order, the owning catalog ID, the required module's name, its release and its
   * minimum release, matching the binding loop in addTPM.
   */
  private static final String ADD_REQUIRED_TPM_SP =
      "begin vmm_tp_inventory_pkg.add_required_tpm(?, ?, ?, ?); end;";

  /**
   * Installed and uninstalled rows differ only by uninstalled_flag 'N' or 'Y'; both lists come
   * back in ascending tp_id order.
   */
  private static final String LIST_TPMS = "select * from vmm_catalog where uninstalled_flag ='N' ORDER BY tp_id";
  private static final String LIST_UNINSTALL_TPMS = "select * from vmm_catalog where uninstalled_flag ='Y' ORDER BY tp_id";

  /**
   * The second parameter is registered as an Oracle cursor output and read back as a ResultSet.
   */
  private static final String GET_REQUIRED_TPMS_SP =
      "{ call vmm_tp_inventory_pkg.get_required_tpms(?, ?) }";

  private static final String GET_DEPENDENT_TPMS_SP =
      "{ call vmm_tp_inventory_pkg.get_dependent_tpms(?, ?) }";

  /**
   * Uses LIKE rather than equality, so '%' and '_' in the bound name or release act as wildcards;
   * isTPMInstalled relies on this by binding '%' when no release is given.
   */
  private static final String CHECK_CATALOG =
      "select COUNT(*) from vmm_catalog where tpmname like ? and valvalia_release like ? and uninstalled_flag ='N'";

  private static final String CHECK_FOR_VERSION =
      "select COUNT(*) from vmm_catalog where tpmname like ? and uninstalled_flag ='N'";

  /**
   * Exact name match, unlike the LIKE checks above; the flag picks installed or uninstalled rows.
   */
  private static final String GET_TP_MODULE =
      "select * from vmm_catalog where tpmname = ? and uninstalled_flag = 'N'";

  private static final String GET_DELETED_TP_MODULE =
      "select * from vmm_catalog where tpmname = ? and uninstalled_flag = 'Y'";
  
  /**
   * Takes the catalog ID and the release, in that order.
   */
  private static final String MARK_TP_AS_UNINSTALLED =
      "begin vmm_tp_inventory_pkg.uninstall_tpm(?, ?); end;";

  /**
   * Takes only the catalog ID, whereas the uninstall call also passes the release.
   */
  private static final String DELETE_TPM =
      "begin vmm_tp_inventory_pkg.delete_tpm(?); end;";

  protected static CTLogger ctlogger = 
          LoggingManager.getLogger(InventoryServiceImpl.class);

  public InventoryServiceImpl(){
  }

  /**
   * Adds a @a TPModuleInfo.
   */
  public void addTPM(TPModuleInfo data) throws TPModuleInfoException {
    // freeable resources
    CallableStatement openTag = null;
    // Required dependencies
    CallableStatement addDependency = null;

    // statement being run, for error logging
    String sql = null;

    // Calls size() on the required list, so that list must be present before this method runs.
    ctlogger.debug1("addTPM tech pack " + data + " dependency list size: " + data.getRequiredTPMList().size());

    try {

      // Shared counter that keeps each placeholder position in step with its value; position 1 is
      // the return slot, so the inputs run from 2 to 13.
      int index = 1;
      sql = ADD_TPM;
      openTag = conn.prepareCall(ADD_TPM);

      openTag.registerOutParameter(index++, Types.INTEGER);
      openTag.setString(index++, data.getName());
      openTag.setString(index++, data.getRelease());
      openTag.setString(index++, data.getVendor());
      openTag.setString(index++, data.getVendorShortName());
      openTag.setString(index++, data.getTechpack());
      openTag.setString(index++, data.getVendorVersion());
      openTag.setString(index++, data.getVersion());
      openTag.setString(index++, data.getTechnology());
      openTag.setString(index++, data.getSubSystem());
      // Install time is taken here as the current epoch time in milliseconds rather than from
      // data.
      openTag.setLong(index++, System.currentTimeMillis());
      openTag.setLong(index++, 0);
      openTag.setString(index++, data.getDropFile());

      openTag.execute();

      // The ID is read only after execute and stored back on data, because each dependency row
      // below needs it as its owner key.
      data.setID(openTag.getInt(1));

      // Handle the required dependencies
      Iterator iterator = data.getRequiredTPMList().iterator();

      // sql tracks the statement in progress, so the error log names the call that actually
      // failed.
      sql = ADD_REQUIRED_TPM_SP;
      // One prepared call serves every requirement; its four parameters are overwritten on each
      // pass. An empty list runs no dependency rows.
      addDependency = conn.prepareCall(ADD_REQUIRED_TPM_SP);

      while (iterator.hasNext()) {

        RequiredTPModule requirement = (RequiredTPModule)iterator.next();

        ctlogger.debug4("addTPM() adding tech pack requirement: " + requirement);

        addDependency.setInt(1, data.getID());
        addDependency.setString(2, requirement.getName());
        addDependency.setString(3, requirement.getRelease());
        addDependency.setString(4, requirement.getMinimumRelease());
        addDependency.execute();
      }

      ctlogger.debug1("add_tpm added tech pack " + data.getName() + " id " + data.getID());

    } // try
    catch (SQLException e) {
      // Logs the vendor error code, the message and the failing statement text before wrapping the
      // exception together with data.
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), sql });
      throw new TPModuleInfoException(e, data);
    }
    finally {
      // Both statements are passed to closeStatement even when the second was never prepared and
      // is still null.
      WmSqlUtil.closeStatement(openTag);
      WmSqlUtil.closeStatement(addDependency);
    }
  }

  /**
   * Returns @a TPModuleInfo for all installed techpacks.
   */
  public List getInstallTPMList() throws VMMException {

    ResultSet result = null;
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      result = stmt.executeQuery(LIST_TPMS);
      List installedModules = new ArrayList();
      TPModuleInfo data = null;
      // Each row becomes one TPModuleInfo. TPMRELEASE is mapped to vendorVersion and
      // VALVALIA_RELEASE to release; DROP_FILE is not read here, unlike in getTPModuleInfo.
      while (result.next()) {
        data = new TPModuleInfo();
        data.setID(result.getInt("TP_ID"));
        data.setName(result.getString("TPMNAME"));
        data.setVendorVersion(result.getString("TPMRELEASE"));
        data.setVendor(result.getString("VENDOR"));
        data.setVersion(result.getString("TPMVERSION"));
        data.setVendorShortName(result.getString("VENDOR_SHORT_NAME"));
        data.setInstallDate(result.getLong("INSTALL_TIME"));
        data.setLastUpdateTime(result.getLong("LAST_UPDATE"));
        data.setTechnology(result.getString("TECHNOLOGIES"));
        data.setSubSystem(result.getString("SUBSYSTEM"));
        data.setTechpack(result.getString("TECHPACK"));
        data.setRelease(result.getString("VALVALIA_RELEASE"));

        // Runs two more procedure calls per row on the same connection while the outer result set
        // is still open, so n catalog rows cost 2n extra calls.
        List requiredList =
            this.getRequiredTPMList(data.getTPModuleIdentifier());
        data.setRequiredTPMList(requiredList);
        List dependentList =
            this.getDependentTPMList(data.getTPModuleIdentifier());
        data.setDependentTPMList(dependentList);
        installedModules.add(data);
      }
      // An empty catalog gives an empty list, never null; the finally block closes the result set
      // and statement after this value is computed.
      return installedModules;
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), LIST_TPMS });
      throw new VMMException(e);
    }
    finally {
      WmSqlUtil.closeResultSet(result);
      WmSqlUtil.closeStatement(stmt);
    }
  }

  /**
   * Returns @a TPModuleInfo for all uninstalled techpacks.
   */
  public List getUninstallTPMList() throws VMMException {

    ResultSet result = null;
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      result = stmt.executeQuery(LIST_UNINSTALL_TPMS);
      List installedModules = new ArrayList();
      TPModuleInfo data = null;
      // Same column mapping and dependency loading as getInstallTPMList, applied to rows flagged
      // 'Y'.
      while (result.next()) {
        data = new TPModuleInfo();
        data.setID(result.getInt("TP_ID"));
        data.setName(result.getString("TPMNAME"));
        data.setVendorVersion(result.getString("TPMRELEASE"));
        data.setVendor(result.getString("VENDOR"));
        data.setVersion(result.getString("TPMVERSION"));
        data.setVendorShortName(result.getString("VENDOR_SHORT_NAME"));
        data.setInstallDate(result.getLong("INSTALL_TIME"));
        data.setLastUpdateTime(result.getLong("LAST_UPDATE"));
        data.setTechnology(result.getString("TECHNOLOGIES"));
        data.setSubSystem(result.getString("SUBSYSTEM"));
        data.setTechpack(result.getString("TECHPACK"));
        data.setRelease(result.getString("VALVALIA_RELEASE"));

        List requiredList =
            this.getRequiredTPMList(data.getTPModuleIdentifier());
        data.setRequiredTPMList(requiredList);
        List dependentList =
            this.getDependentTPMList(data.getTPModuleIdentifier());
        data.setDependentTPMList(dependentList);
        installedModules.add(data);
      }
      return installedModules;
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), LIST_TPMS });
      throw new VMMException(e);
    }
    finally {
      WmSqlUtil.closeResultSet(result);
      WmSqlUtil.closeStatement(stmt);
    }
  }

  /**
   * Returns true if exactly one installed tech pack matches the name and
   * release of the argument (any release if none is given).
   */
  public boolean isTPMInstalled(TPModuleIdentifier moduleIdentifier)
       throws VMMException {

    ctlogger.debug1("isTPMInstalled() checking tech pack: " +
                  moduleIdentifier);

    ResultSet result = null;
    PreparedStatement stmt = null;
    // Stays -1 only if the count query returns no row; otherwise it holds COUNT(*).
    int numRows = -1;
    try {
      stmt = conn.prepareStatement(CHECK_CATALOG);
      stmt.setString(1, moduleIdentifier.getName());
      String release = moduleIdentifier.getRelease();
      // A null release binds '%', which under LIKE matches any release.
      stmt.setString(2, (release == null ? "%" : release));

      result = stmt.executeQuery();

      while (result.next()) {
        numRows = result.getInt(1);
      }
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), CHECK_CATALOG });
      throw new VMMException(e);
    }

    finally {
      WmSqlUtil.close(result);
      WmSqlUtil.closeStatement(stmt);
    }

    // Requires exactly one match. For example, a name with two installed releases checked with a
    // null release counts 2 and gives false.
    return (numRows == 1 ? true : false);
  }
  
  /**
   * Returns true if any installed tech pack has the name of the argument.
   */
  public boolean isTPMVersionInstalled(TPModuleIdentifier moduleIdentifier)
  throws VMMException {

    ctlogger.debug1("isTPMInstalled() checking tech pack: " +
                  moduleIdentifier);

    ResultSet result = null;
    PreparedStatement stmt = null;
    
    // Holds the COUNT(*) result for the name alone, ignoring release.
    int numRows = -1;
    try {
      stmt = conn.prepareStatement(CHECK_FOR_VERSION);
      stmt.setString(1, moduleIdentifier.getName());
    
      result = stmt.executeQuery();

      while (result.next()) {
        numRows = result.getInt(1);
      }
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), CHECK_CATALOG });
      throw new VMMException(e);
    }

    finally {
      WmSqlUtil.close(result);
      WmSqlUtil.closeStatement(stmt);
    }

    // Any count of one or more is true, so a name with two installed releases still gives true
    // here.
    return (numRows >= 1 ? true : false);
  }

  /**
   * Marks a @a TPModuleInfo as uninstalled in VMM_CATALOG.
   */
  public void unInstallTPM(TPModuleInfo data) throws TPModuleInfoException {

    ctlogger.debug1("unInstallTPM(): " + data);

    CallableStatement stmt = null;
    try {
      // Passes the catalog ID and release to uninstall_tpm; the row's flag handling happens inside
      // that procedure.
      stmt = conn.prepareCall(MARK_TP_AS_UNINSTALLED);
      stmt.setInt(1, data.getID());
      stmt.setString(2, data.getRelease());  
      stmt.execute();

      ctlogger.debug1("tech pack removed" + data.getName() +
                    " id " + data.getID());
    }
    catch (SQLException ex) {
      // Wraps the failure with data but writes no error log first, unlike the other methods.
      throw new TPModuleInfoException(ex, data);
    }
    finally {
      WmSqlUtil.closeStatement(stmt);
    }

  }
  
  
  public void deleteTPM(TPModuleInfo data) throws VMMException {

    ctlogger.debug1("deleteTPM() " + data);

    CallableStatement stmt = null;
    try {
      // Identifies the entry only by the ID on data, so data must already carry a catalog ID, for
      // example one set by addTPM or a lookup.
      stmt = conn.prepareCall(DELETE_TPM);
      stmt.setInt(1, data.getID());
      stmt.execute();

      ctlogger.debug1("tech pack deleted " + data.getName() +
                    " id " + data.getID());
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), DELETE_TPM });
      throw new VMMException(e);
    }
    finally {
      WmSqlUtil.closeStatement(stmt);
    }

  }
  
  

  /**
   * Looks up a techpack by name, among the installed or the uninstalled ones.
   */
  public TPModuleInfo getTPModuleInfo(String techPackName, boolean isUninstalled)
      throws VMMException {

    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    try {
      // The flag chooses between the 'Y' and 'N' queries; both bind the same single name
      // parameter.
      if (isUninstalled) {
        stmt = conn.prepareStatement(GET_DELETED_TP_MODULE);
      } else {
        stmt = conn.prepareStatement(GET_TP_MODULE);
      }
      stmt.setString(1, techPackName);
      resultSet = stmt.executeQuery();
      TPModuleInfo tpModuleInfo = null;
      // If several rows share the name, each pass replaces tpModuleInfo, so the last row returned
      // wins; the query has no ORDER BY.
      while (resultSet.next()) {
        tpModuleInfo = new TPModuleInfo();
        tpModuleInfo.setID(resultSet.getInt("TP_ID"));
        // The name comes from the argument, not from the TPMNAME column.
        tpModuleInfo.setName(techPackName);
        tpModuleInfo.setVersion(resultSet.getString("TPMVERSION"));
        tpModuleInfo.setDropFile(resultSet.getString("DROP_FILE"));
        tpModuleInfo.setRelease(resultSet.getString("VALVALIA_RELEASE"));
        tpModuleInfo.setSubSystem(resultSet.getString("SUBSYSTEM"));
        tpModuleInfo.setTechnology(resultSet.getString("TECHNOLOGIES"));
        tpModuleInfo.setTechpack(resultSet.getString("TECHPACK"));
        tpModuleInfo.setVendor(resultSet.getString("VENDOR"));
        tpModuleInfo.setVendorShortName(resultSet
            .getString("VENDOR_SHORT_NAME"));
        tpModuleInfo.setVendorVersion(resultSet.getString("TPMRELEASE"));
        tpModuleInfo.setInstallDate(resultSet.getLong("INSTALL_TIME"));
        tpModuleInfo.setLastUpdateTime(resultSet.getLong("LAST_UPDATE"));

        // Dependency lists are loaded for every row read, including rows later replaced by a later
        // match.
        List requiredList =
            this.getRequiredTPMList(tpModuleInfo.getTPModuleIdentifier());
        tpModuleInfo.setRequiredTPMList(requiredList);
        List dependentList =
            this.getDependentTPMList(tpModuleInfo.getTPModuleIdentifier());
        tpModuleInfo.setDependentTPMList(dependentList);

      }
      // Null when no row matched the name under the chosen flag.
      return tpModuleInfo;
    }
    catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
          new Integer(e.getErrorCode()), e.getMessage(), GET_TP_MODULE });
      throw new VMMException(e);
    }
    finally {
      WmSqlUtil.close(resultSet);
      WmSqlUtil.closeStatement(stmt);
    }
  } 


  /**
   * Returns a list of @a RequiredTPModule objects.
   */
  private List getRequiredTPMList(TPModuleIdentifier identifier) throws SQLException {

    ArrayList dependencyList = new ArrayList();

    ctlogger.debug4("getRequiredTPMList() for tech pack: " + identifier);

    CallableStatement statement = null;
    ResultSet rs = null;

    try {

      statement = conn.prepareCall(GET_REQUIRED_TPMS_SP);
      // Only the ID of the identifier is sent; its name and release are not used.
      statement.setInt(1, identifier.getID());
      statement.registerOutParameter(2, OracleTypes.CURSOR);
      statement.execute();

      rs = (ResultSet)statement.getObject(2);

      while (rs.next()) {
        // Cursor columns are read by position: ID, name, release, then minimum release.
        int dependentID = rs.getInt(1);
        String name = rs.getString(2);
        String version = rs.getString(3);
        String minimumVersion = rs.getString(4);
        RequiredTPModule requiredTPM = new RequiredTPModule(dependentID, name, version, minimumVersion);
        dependencyList.add(requiredTPM);
      }

    } finally {
      // Closes the statement and the cursor together, both when the loop succeeds and when it
      // throws.
      WmSqlUtil.close(statement, rs);
    }
 
    ctlogger.debug4("getRequiredTPMList() size: " + dependencyList.size());

    // Returns an empty list, never null, when the module has no requirements.
    return dependencyList;
  }

  /**
   * Returns a list of @a TPModuleIdentifer objects.
   */
  private List getDependentTPMList(TPModuleIdentifier identifier)
  throws SQLException {

    ArrayList dependencyList = new ArrayList();

    ctlogger.debug4("getDependentTPMList() for tech pack: " + identifier);

    CallableStatement statement = null;
    ResultSet rs = null;

    try {

      statement = conn.prepareCall(GET_DEPENDENT_TPMS_SP);
      // Same cursor pattern as getRequiredTPMList, but calls get_dependent_tpms and reads three
      // columns.
      statement.setInt(1, identifier.getID());
      statement.registerOutParameter(2, OracleTypes.CURSOR);
      statement.execute();

      rs = (ResultSet) statement.getObject(2);

      while (rs.next()) {
        int dependentID = rs.getInt(1);
        String name = rs.getString(2);
        String version = rs.getString(3);
        // Dependents are plain identifiers with ID, name and release; there is no minimum release
        // column.
        TPModuleIdentifier dependentTPM = new TPModuleIdentifier(dependentID, name, version);
        dependencyList.add(dependentTPM);
      }

    }
    finally {
      WmSqlUtil.close(statement, rs);
    }

    ctlogger.debug4("getDependentTPMList() size: " + dependencyList.size());

    // Returns an empty list when no module depends on this one.
    return dependencyList;

  }
}
