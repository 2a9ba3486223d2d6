/*
 * Uninstalls a named tech pack from the database and then makes sure the DICTIONARY_AGENT_DISABLE
 * system value exists. execute first checks through the inventory service that the tech pack is
 * installed. removeModule then refuses to go on if other tech packs depend on it; otherwise it
 * deletes fields, tables, entities and technology before marking the tech pack uninstalled.
 * disableDDImporter adds the system value with "Y" only when it is absent. Checked failures reach
 * Ant as a BuildException, and main builds a bare Ant project so the task can run from the command
 * line.
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.BootstrapHelper;
import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.DescriminatorServiceImpl;
import com.valvalia.pm.vmm.service.DictionaryServiceImpl;
import com.valvalia.pm.vmm.service.InventoryServiceImpl;
import com.valvalia.pm.vmm.service.NetworkServiceImpl;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.SystemServiceImpl;
import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleIdentifier;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.system.model.SystemValueData;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.prospect.common.dao.GetSystemValueStringDAO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;

public class UninstallTechpackTask extends DatabaseTask {

	private String techPackName = null;
	private CTLogger logger = LoggingManager.getLogger(UninstallTechpackTask.class);
    /**
     * Set by removeModule from the inventory lookup and read by execute's success log, so it stays
     * null until removeModule has run.
     */
    TPModuleInfo tpModuleInfo = null;
	
    /**
     * Key of the system value that disableDDImporter reads and, when missing, creates.
     */
    private static final String DDIMPORTER_SYSTEM_VALUE = "DICTIONARY_AGENT_DISABLE";

	/**
	  * Do the work.
	  * @throws BuildException on error.
	  */
	public void execute() throws BuildException {
		// The steps run in order, and any throw skips the rest. A missing tech pack or a failed
		// removal therefore never reaches disableDDImporter.
		try {
			if (!checkModuleExists()) {
				throw new BuildException(techPackName + " tech pack does not exist");
			}

			// Uninstall the module
			removeModule();
			
			// Disable the DD Importer
			disableDDImporter();

			// Log the result
			logger.debug1("Teck Pack "+
                          tpModuleInfo.toString() +
                          " has been successfully uninstalled");
		} catch (VMMException ex) {
			// Wraps service, SQL and localized failures for Ant. BuildExceptions thrown inside,
			// such as the dependency refusal, are not caught here and pass through unchanged.
			throw new BuildException(ex);
		} catch (SQLException ex) {
			throw new BuildException(ex);
		} catch (LocalizedException ex) {
			throw new BuildException(ex);
        } finally {
			// Runs on success and on failure, so connections taken with getConnection during this
			// run are released either way.
			closeConnections();
		}
	}

	/**
	 * Checks that a tech pack with the supplied name exists in the database.
	 */
	private boolean checkModuleExists() throws VMMException {
		Connection connection = getConnection();
		InventoryServiceImpl service = new InventoryServiceImpl();
		service.setConnection(connection);
		// Gives only the name and passes null for the identifier's second part.
		TPModuleIdentifier moduleIdentifier = new TPModuleIdentifier(techPackName, null);
		return service.isTPMInstalled(moduleIdentifier);
	}

	/**
	 * Call the relevant objects in the application to uninstall
	 *  the tech pack - delete tables, entities etc. and mark the
	 *  tech pack as uninstalled.
	 */
	private void removeModule()
			throws VMMException, SQLException, LocalizedException {

        // Auto-commit is off on both connections, so statements on them are not committed one by
        // one as they run.
        Connection ddlConnection = getConnection();
        ddlConnection.setAutoCommit(false);

        Connection dmlConnection = getConnection();
        dmlConnection.setAutoCommit(false);

        TableManager relationManager = new TableManager(true, true);

        // All four services come from one ServiceManager built on dmlConnection, so their deletes
        // share that connection.
        ServiceManager serviceMgr = new ServiceManager(dmlConnection, relationManager, false);

        NetworkServiceImpl networkService = (NetworkServiceImpl) serviceMgr.getNetworkService();

        DictionaryServiceImpl dictionaryService = (DictionaryServiceImpl) serviceMgr.getDictionaryService();

        InventoryServiceImpl inventoryService = (InventoryServiceImpl) serviceMgr.getInventoryService();

        DescriminatorServiceImpl descriminatorService = (DescriminatorServiceImpl) serviceMgr.getDescriminatorService();
		
		// Get the dependencies first and check that this TPM has no dependencies
		tpModuleInfo = inventoryService.getTPModuleInfo(techPackName, false);
        List dependentTPMList = tpModuleInfo.getDependentTPMList();
		// Dependencies are checked before any delete, so a tech pack that others rely on is left
		// untouched.
		if (!dependentTPMList.isEmpty()) {
			// This TPM has dependencies, so do not uninstall
			logger.debug1("removeModule() of tech pack " +
			        techPackName + " failed as it has dependencies");
			logger.debug1("removeModule() dependency list is: " +
                    dependentTPMList);

			StringBuffer sb = new StringBuffer();
			int i;
			// Joins all names but the last with ", " and appends the last without one. For
			// dependents A, B and C the loop writes "A, B, " and leaves i at 2, which adds "C".
			for (i = 0; i < dependentTPMList.size() -1; i++) {
				TPModuleIdentifier dependency = (TPModuleIdentifier) dependentTPMList.get(i);
				sb.append(dependency.getName() + ", ");
			}
			TPModuleIdentifier dependency = (TPModuleIdentifier) dependentTPMList.get(i);
			sb.append(dependency.getName());
			// Logs the localized reason first, then throws; execute's finally still closes the
			// connections.
			log(logger.localise(MessageCodes.UNINSTALL_FAILED_REASON_DEPENDENCY, new String[] { sb.toString() }));
			throw new BuildException(
					"Cannot remove tech pack. It has dependent tech packs: " + sb);
		}
		
		// unInstallTPM comes last, so the tech pack is marked uninstalled only after every delete
		// call has returned without throwing.
		logger.debug1("removeModule() - deleting fields");
        dictionaryService.deleteFields(tpModuleInfo);
		
        logger.debug1("removeModule() - deleting tables");
        dictionaryService.deleteTables(tpModuleInfo);
		
        logger.debug1("removeModule() - removing entities and instances");
		networkService.deleteEntities(tpModuleInfo);
		
		logger.debug1("removeModule() - deleting technologies");
		descriminatorService.deleteTechnology(tpModuleInfo);
		
		logger.debug1("removeModule() - mark tech pack as uninstalled");
        inventoryService.unInstallTPM(tpModuleInfo);
	}

    /**
     * Creates DICTIONARY_AGENT_DISABLE with "Y" when the lookup on ddlConnection finds no value,
     * using the system service over a separate dmlConnection.
     */
    private void disableDDImporter()
            throws VMMException,
                   SQLException,
                   LocalizedException {

        Connection ddlConnection = getConnection();
        ddlConnection.setAutoCommit(false);

        Connection dmlConnection = getConnection();
        dmlConnection.setAutoCommit(false);
        
        TableManager relationManager = new TableManager(true, true);

        ServiceManager serviceMgr = 
            new ServiceManager(dmlConnection, relationManager, false);

        SystemServiceImpl systemService = serviceMgr.getSystemService();

        /**
         * Lookup the system value. If the value does not exist then set
         * the value to being disabled, this is the default for the DD Importer.
         **/
        String ddImporter = 
                GetSystemValueStringDAO.execute(ddlConnection,
                                                WmNullCancelable.singleton(),
                                                DDIMPORTER_SYSTEM_VALUE);
        logger.debug1("process() value of disable is " + ddImporter);
        // Only a null result counts as absent. An existing value is left as it is, whatever it
        // holds.
        if (null == ddImporter) {
            logger.debug1("Disabling the DD Importer"); 
            SystemValueData systemData = new SystemValueData(DDIMPORTER_SYSTEM_VALUE, "Y");
            systemService.addSystemValue(new SystemValueData[] { systemData });
        }
    }

	/**
	 * Entry point for the task when run from command line.
	 * 
	 * The first argument is used as the config root and the DB connection,
	 *  the second should be the name of the tech pack to uninstall.
	 */
	public static void main(String[] args) throws BuildException {
		// Exactly two arguments are accepted; any other count throws before any setup.
		int numArgs = args.length; 
		switch (numArgs) {
			case 2:
				UninstallTechpackTask task = new UninstallTechpackTask();
				Project project = new Project();

		        // Setup the essential config managment system
		        project.setProperty("com.caldazo.config.root", args[0]);

				// Registers the bootstrap helper and this task under the names "wmcInit" and "db"
				// in the new project.
				project.addTaskDefinition("wmcInit", BootstrapHelper.class);
				project.addTaskDefinition("db", task.getClass());

				Target target = new Target();
				target.setProject(project);
				target.setName("UninstallTechPack");

				// The helper runs before the task, so the configuration system rooted at args[0]
				// is ready when the task first uses it.
				BootstrapHelper helper = new BootstrapHelper();
				helper.setProject(project);
				helper.setOwningTarget(target);
				helper.execute();
				
				task.setProject(project);
				// The same first argument serves as both the config root and the database
				// connection setting.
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

}
