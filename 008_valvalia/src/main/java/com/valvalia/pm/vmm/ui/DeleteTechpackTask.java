/*
 * Deletes one tech pack, both from the database and from the inventory, either as an Ant task or
 * from the command line. deleteModule looks up the module by name, asks the archive service which
 * views, sequences and tables were recorded for it, and drops them through an auto-commit
 * connection. It then removes the module's inventory entries through a second connection that has
 * auto-commit turned off. execute turns every failure into a BuildException and always closes both
 * connections.
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.BootstrapHelper;
import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.ArchiveServiceImpl;
import com.valvalia.pm.vmm.service.InventoryServiceImpl;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.DBCleanService;
import com.valvalia.vmm.dbservice.object.DBObjectType;
import com.jalnorex.common.exception.LocalizedException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;

public class DeleteTechpackTask extends DatabaseTask {

  private String techPackName = null;
  private CTLogger logger = LoggingManager.getLogger(DeleteTechpackTask.class);
  /**
   * Set by deleteModule and read by execute for its success log, so it is non-null once
   * deleteModule returns normally.
   */
  TPModuleInfo tpModuleInfo = null;

  /**
   * The three checked exceptions are wrapped in BuildException for Ant, and the finally block
   * closes the connections opened by deleteModule even when it fails.
   */
  public void execute() throws BuildException {
     try {
       deleteModule();
       logger.debug1("Teck Pack " + tpModuleInfo.toString() + " has been successfully deleted");
     } catch (VMMException ex) {
       throw new BuildException(ex);
     } catch (SQLException ex) {
       throw new BuildException(ex);
     } catch (LocalizedException ex) {
        throw new BuildException(ex);
      } finally {
       closeConnections();
     }
   }

   private void deleteModule() throws VMMException, SQLException, LocalizedException {
     // Two separate connections are used: drops run with auto-commit on, while the inventory
     // services get a connection whose changes are not committed automatically.
     Connection ddlConnection = getConnection();
     ddlConnection.setAutoCommit(true);

     Connection dmlConnection = getConnection();
     dmlConnection.setAutoCommit(false);

     TableManager relationManager = new TableManager(true, true);

     ServiceManager serviceMgr = new ServiceManager(dmlConnection, relationManager, false);
     DBCleanService dbCleanService = new DBCleanService(ddlConnection);

     InventoryServiceImpl inventoryService = (InventoryServiceImpl)serviceMgr.getInventoryService();
     ArchiveServiceImpl archiveService = (ArchiveServiceImpl)serviceMgr.getArchiveService();

     tpModuleInfo = inventoryService.getTPModuleInfo(techPackName, true);
     // An unknown name stops the deletion before anything is dropped; execute reports it as a
     // BuildException.
     if (null == tpModuleInfo) {
       throw new VMMException("Tech Pack " + techPackName + " does not exist");
     }

     // Objects go in the order views, sequences, tables, and each list comes from this module's
     // archive records.
     Collection viewList = archiveService.getArchiveDetails(tpModuleInfo, DBObjectType.VIEW);
     logger.debug1("Deleting all views "+viewList.size());
     dbCleanService.dropViews(viewList);
     Collection seqList = archiveService.getArchiveDetails(tpModuleInfo, DBObjectType.SEQUENCE);
     logger.debug1("Deleting all seqs "+seqList.size());
     dbCleanService.dropSequences(seqList);
     Collection tableList = archiveService.getArchiveDetails(tpModuleInfo, DBObjectType.TABLE);
     logger.debug1("Deleting all tables "+tableList.size());
     dbCleanService.dropTables(tableList);

     logger.debug1("CLEAN OUT VMM INVENTORY ");
     // The inventory is cleared only after all drops return, so an exception from a drop leaves
     // the inventory entries in place.
     inventoryService.deleteTPM(tpModuleInfo);
     logger.debug1("DELETE TECH PACK COMPLETE ");

   }

   /**
    * Command-line entry point.
    * @param args - expect two parameters:
    *   (1) the configuration root, also used as the dbconnection
    *   (2) the tech pack name
    * @throws BuildException
    */
   public static void main( String[] args ) throws BuildException{
     // Exactly two arguments are accepted; any other count raises a BuildException before any work
     // is done.
     int numArgs = args.length;

     switch (numArgs){
     case 2:

       DeleteTechpackTask task = new DeleteTechpackTask();
       Project project = new Project();

       // args[0] serves both as the configuration root and, below, as the dbConnection name.
       project.setProperty("com.caldazo.config.root",args[0]);
       project.addTaskDefinition("wmcInit", BootstrapHelper.class);
       project.addTaskDefinition("db", task.getClass());
       Target target = new Target();
       target.setProject(project);
       target.setName("deleteTechPack");
       // The bootstrap helper runs first, bound to a throwaway target, so the project is set up
       // before the task reads its configuration.
       BootstrapHelper helper = new BootstrapHelper();
       helper.setProject(project);
       helper.setOwningTarget(target);
       helper.execute();
       task.setProject(project);
       task.setDbConnection(args[0]);
       task.setTechPackName(args[1]);
       task.execute();
      break;
     default:
       throw new BuildException("Incorrect number of args supplied.");
     }

   }

   public String getTechPackName() {
     return techPackName;
   }

   public void setTechPackName(String techPackName) {
     this.techPackName = techPackName;
   }

   /**
    * Opens a connection that stays recorded until closeConnections is called, which this method
    * does not do itself.
    */
   public String listUninstalledModules() throws VMMException {
       Connection connection = getConnection();
       InventoryServiceImpl service = new InventoryServiceImpl();
       service.setConnection(connection);
       List modules = service.getUninstallTPMList();

       StringBuffer buf = new StringBuffer();
       boolean hasRows = false;
       // firstPass adds the header only before the first module; hasRows selects the fallback line
       // when the list is empty.
       boolean firstPass = true;
       for (int i = 0; i < modules.size(); i++) {
         if (firstPass) {
           buf.append("The following Tech Pack Modules are uninstalled:\n");
           buf.append('\n');
         }
         TPModuleInfo module = (TPModuleInfo) modules.get(i);

         buf.append(module.toString());
         buf.append('\n');
         firstPass = false;
         hasRows = true;
       }
       if (!hasRows) {
         buf.append("No Tech Pack Modules are uninstalled.");
       }

       return buf.toString();
     }
}
