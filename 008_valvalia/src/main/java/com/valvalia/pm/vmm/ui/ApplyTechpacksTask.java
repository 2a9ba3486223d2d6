/*
 * Verifies and installs tech pack modules into a database schema as an Ant task. The setters
 * collect the tech pack root, the module list (given directly or read from a file), the summary
 * rates and layout flags; execute() then checks every module file against its ".signature" file
 * before anything is installed, and processModules() loads each module's metalayer XML through
 * shared DDL and DML connections. For each module it also applies loadmaps through the external
 * lcm_admin executable and writes loader and process properties files under the root derived from
 * the tech pack root. After all modules it commits, clears a system value and starts the
 * dictionary agent task. Connections are closed in every case.
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.BootstrapHelper;
import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.caldazo.util.FastTokenizer;
import com.valvalia.digest.FileVerifier;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.lcm.dao.LoaderConfigurationDAO;
import com.valvalia.pm.vmm.lcm.model.LoaderConfiguration;
import com.valvalia.pm.vmm.service.DescriminatorServiceImpl;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.SystemServiceImpl;
import com.valvalia.pm.vmm.service.dictionary.Rate;
import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.spi.archive.ArchiveService;
import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.pm.vmm.service.spi.system.exception.SystemValueException;
import com.valvalia.pm.vmm.xml.ModuleInstallException;
import com.valvalia.pm.vmm.xml.ProcessingException;
import com.valvalia.pm.vmm.xml.SystemModule;
import com.valvalia.pm.vmm.xml.XMLFileProcessor;
import com.valvalia.vmm.dbservice.DBServiceManager;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.dictionary.EntityHierarchyTypeDAO;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.taskdefs.ExecTask;
import org.apache.tools.ant.types.Commandline;
import org.apache.tools.ant.types.FileSet;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * An Ant task that will apply VMM Tech Pack modules to the configured schema
 * based on a given installation specification file.
 */

public class ApplyTechpacksTask extends DatabaseTask {
	/**
	 * Name of the subdirectory that holds a module's XML definitions in the new layout; with
	 * oldLayout the module directory itself is used.
	 */
	private static final String METALAYER = "metalayer";
	/**
	 * Assigned at the start of execute(), so every helper that logs through it must run after
	 * execute() has begun.
	 */
	private CTLogger logger = null;
	/**
	 * Validated when set; every module, loadmap and signature path is resolved relative to it, and
	 * getWMCROOT() derives the installation root from it.
	 */
	private File tpRoot = null;
	/**
	 * Lazily filled by getWMCROOT() and then reused for every loader and the dictionary task.
	 */
	private File wmcRoot = null;
	/**
	 * When set, execute() replaces the whole modules list with the file's contents, dropping any
	 * module added through addModule().
	 */
	private String newTechpacks = null; // if not null, filename indicating
										// which modules to load
	private File debugDir = null; // if not null, directory to put ddl debug
									// into.
	private boolean oldLayout = false; // if true use the old layout
	/**
	 * Module names in install order; in the new layout each entry is "name" or "name version",
	 * separated by a space.
	 */
	private List modules = new ArrayList(); // list of Strings for modules
											// to install
	private List summaryTypes = new ArrayList(); // List of Rates of
													// summaries to do
	private boolean allowTableExtensions = false;
	private String lcmAdmin = null;
	/**
	 * Raw option string kept only as given; the parsed rates live in summaryTypes, which is handed
	 * to the XML processor.
	 */
	private String summarize = null; // String containing characters
										// indicating types of summaries to
										// make
	private String processGroup = null;
	/**
	 * Passed unchanged to TableManager, ServiceManager and DBServiceManager so that all three name
	 * columns the same way.
	 */
	private boolean useFieldIdsForColumns = false;

	/**
	 * @param lcmAdmin
	 *            The lcm_admin executable to use.
	 */
	public void setLcmAdmin(String lcmAdmin) {
		this.lcmAdmin = lcmAdmin;
	}

	public void setOldLayout(boolean layout) {
		oldLayout = layout;
	}

	/**
	 * Sets the name of a file, relative to the tech pack root directory, that
	 * lists the modules to install.
	 * 
	 * @param file
	 *            The newTechpacks file to set.
	 */
	public void setNewTechpacks(String file) {
		newTechpacks = file;
	}

	public void setProcessGroup(String s) {
		// A null or blank group is ignored and the previous value stays, so getSapEntry() falls
		// back to a per-loader group "load<loader>".
		if (s != null && s.trim().length() > 0) {
			processGroup = s;
		}
	}

	/**
	 * Adds a module to be installed.
	 */
	public void addModule(String module) {
		modules.add(module);
	}

	/**
	 * List of the types of summary to build. Legal types are 'D', 'W', or 'M'.
	 */
	public void setSummarize(String types) {
		summarize = types;
		// Each character adds one rate in order, so "DM" gives daily then monthly, and "DD" adds
		// daily twice. Letters are case-sensitive: 'd' is rejected with a BuildException, and a
		// null string throws before any check.
		for (int i = 0; i < summarize.length(); i++) {
			char opt = summarize.charAt(i);
			if (opt == 'D')
				summaryTypes.add(Rate.daily);
			else if (opt == 'W')
				summaryTypes.add(Rate.weekly);
			else if (opt == 'M')
				summaryTypes.add(Rate.monthly);
			else
				throw new BuildException(opt + " is not a valid summary type");
		}
	}

	/**
	 * Directory containing tech packs.
	 */
	public void setTPRoot(String dir) {
		// Checked at set time so that a bad path fails while Ant configures the task, before any
		// database work starts.
		tpRoot = new File(dir);
		if (!tpRoot.exists())
			throw new BuildException("TPRoot " + dir + " does not exist");
		if (!tpRoot.isDirectory())
			throw new BuildException(dir + " is not a directory");
	}

	/**
	 * Directory to put debugging stuff into. If not set, debugging output is
	 * not produced. Make sure that you use an absolute path.
	 */
	public void setDebugDir(String dir) {
		// Same checks as the tech pack root; the directory is later handed to
		// DBServiceManager.debug() for each module.
		debugDir = new File(dir);
		if (!debugDir.exists())
			throw new BuildException("debugDir " + dir + " does not exist");
		if (!debugDir.isDirectory())
			throw new BuildException(dir + " is not a directory");
	}

	/**
	 * Whether tech packs are allowed to extend tables.
	 */
	public void setAllowTechPackExtensions(boolean value) {
		allowTableExtensions = value;
	}

	/**
	 * Reads a configuration file that lists the modules to install.
	 */
	private List getTechpacks() {
		// The file name is resolved against the tech pack root, so setTPRoot() must have been
		// called first; execute() checks that tpRoot is set before calling this.
		File file = new File(tpRoot, newTechpacks);

		// A missing file is not an error: the empty list makes execute() log a warning and return
		// without installing anything.
		if (!file.exists()) {
			log(logger
					.localise(32,
							new String[] { file.getAbsolutePath() }), Project.MSG_VERBOSE);
			return Collections.EMPTY_LIST;
		}
		// Local list shadows the field; execute() assigns the result to the field.
		List modules = new ArrayList();
		try {
			InputStream inputStream = new FileInputStream(file);
			Reader r = new InputStreamReader(inputStream);
			BufferedReader in = new BufferedReader(r);
			String line = null;
			// Only lines starting with '#' are skipped, so a blank line is kept and becomes a
			// module name, and leading spaces are kept as part of the name.
			while ((line = in.readLine()) != null)
				if (!line.startsWith("#"))
					modules.add(line);

			return modules;
		} catch (IOException ex) {
			throw new BuildException("Could not read file " + file, ex);
		}
	}

	public void execute() throws BuildException {
		// Must come first, because getTechpacks() and every later step log through this field.
		logger = LoggingManager.getLogger(ApplyTechpacksTask.class);
		if (tpRoot == null)
			throw new BuildException("tpRoot not set");
		if (lcmAdmin == null) {
			throw new BuildException("lcmAdmin not set");
		}
		if (newTechpacks != null) {
			modules = getTechpacks();
		}
		// An empty list, from no addModule() calls or a file with only comments, ends the task
		// with a warning and no database work.
		if (modules.size() == 0) {
			log(logger.localise(33, new String[0]), Project.MSG_WARN);
			return;
		}
		
		// Verification runs over every module before any is processed, so one bad signature
		// anywhere stops the install before the database is touched.
		try {
			//Checks the digest of each file.
			verifyModules(modules);
			
			processModules(modules);
		} catch (SQLException ex) {
			throw new BuildException(ex);
		} catch (LocalizedException ex) {
			logger.error(ex);
			throw new BuildException(ex);
		} catch (VMMException ex) {
			logger.error(ex);
			throw new BuildException(ex);
		} finally {
			// Runs on success and on every failure, including BuildExceptions thrown by
			// verification, so the connections opened through getConnection() are always released.
			closeConnections();
		}
	}

	void processModules(List modules) throws SQLException, LocalizedException {
		// Two connections, both with auto-commit off: the DDL one goes only to DBServiceManager,
		// while the DML one carries the metadata writes and is the one committed at the end.
		Connection ddlConnection = getConnection();
		ddlConnection.setAutoCommit(false);
		Connection dmlConnection = getConnection();
		dmlConnection.setAutoCommit(false);
		// The hierarchy mode read from the database picks between the system-module path and the
		// generic-technology path below, and is also fed to EntityTableData and the XML processor.
		ncMode = EntityHierarchyTypeDAO
				.getHierarchyMode(dmlConnection);
		EntityTableData.initMode(ncMode);
		
		DBServiceManager dbServiceManager = null;
		ArchiveService archiveService = null;
		String name = "SYSTEM";

		logger.debug1("Using Field Ids for Columns Names = "
				+ useFieldIdsForColumns);
		try {
			log(logger.localise(28, new String[0]), Project.MSG_INFO);
			TableManager relationManager = new TableManager(
					allowTableExtensions, useFieldIdsForColumns);

			serviceMgr = new ServiceManager(dmlConnection, relationManager,
					useFieldIdsForColumns);

			XMLFileProcessor xmlFileProcessor = new XMLFileProcessor(
					serviceMgr, summaryTypes, ncMode);
			dbServiceManager = new DBServiceManager(
					ddlConnection, dmlConnection, useFieldIdsForColumns);

			archiveService = serviceMgr.getArchiveService();

			// In this mode the system module is applied only once: if a previous run already
			// installed it, this whole block is skipped.
			if (ncMode == false) {
				logger.debug1("NCMode is false and I am installing the system values");
				SystemModule systemModule = new SystemModule(dmlConnection);
				
				if (!systemModule.isSystemInstalled()) {

					systemModule.applyModule(
							xmlFileProcessor.getMainParser(),
							xmlFileProcessor.getNeParser());

					relationManager.process(dbServiceManager, dmlConnection,
							xmlFileProcessor.getMainParser().getTPModuleInfo());

					// The system module is committed on its own, so a later failure among the
					// modules does not roll it back.
					dmlConnection.commit();
					systemModule.updateInstanceTables();
				}
			} 
			else {
				
				logger.debug1("NCMode is true");
				// create generic technology

				final DescriminatorServiceImpl ns = (DescriminatorServiceImpl) serviceMgr
						.getService(100);

				final DescriminatorData tech = new DescriminatorData();

				tech.setName("Generic");
				tech.setShortName("R");
				tech.setDescription("Generic Technology");

				ns.createTechnologies(new DescriminatorData[] { tech });
			}

			// Modules are processed strictly in list order, and each one's tables exist before the
			// next module is parsed.
			Iterator iter = modules.iterator();
		    
			while (iter.hasNext()) {
				// Kept outside the loop so the failure message names the module that failed, or
				// "SYSTEM" when the failure happens before the first module.
				name = (String) iter.next();
				
				log(logger.localise(1, new String[] { name }),
						Project.MSG_VERBOSE);
				long start = System.currentTimeMillis();
				logger.debug1("processModules() Processing tech pack " + name);
				
				// Throws BuildException if the module or metalayer directory is missing; that
				// exception is caught by the catch-all below and triggers a rollback.
				xmlFileProcessor.processModule(name, getMetaLayerDir(name));
				// Gives DBServiceManager the debug directory and module name; debugDir may be null
				// when no debug directory was set.
				dbServiceManager.debug(debugDir, name);
				logger.debug1("processModules() creating tech pack database objects "
						+ name);

				relationManager.process(dbServiceManager, dmlConnection,
						xmlFileProcessor.getMainParser().getTPModuleInfo());

				archiveService
						.updateArchiveDetails(xmlFileProcessor.getMainParser()
								.getTPModuleInfo());

				logger.debug1("processModules() applying loadmaps "
						+ name);
				// Loadmaps are looked up only in the new layout, under <module dir>/loadmaps.
				if (!oldLayout)
					applyModuleLoadmaps(name);
				logger.debug1("processModules() loadmaps applied "
						+ name);
				long finish = System.currentTimeMillis();
				String timing = getElapsedTime(start, finish);
				log(logger.localise(2, new String[] {
						name, timing }));
			}
			log(logger.localise(3, new String[0]), Project.MSG_VERBOSE);
			// Single commit for every module's DML work; a failure in any module rolls back all of
			// it.
			dmlConnection.commit();
			
			// A failure to clear the system value or start the dictionary task is logged as a
			// warning only, because the modules are already committed.
			try
			{
			   runDictionaryTask();
			}
			catch(RunDictionaryTaskException re)
			{
				log(logger.localise(38, new String[0]), Project.MSG_WARN);	
			}
			
			log(logger.localise(4, new String[0]), Project.MSG_INFO);
		} catch (ModuleInstallException ex) {
			
			log(logger.localise(5, new String[] { ex.getMessage() }),
					Project.MSG_ERR);
			log(logger.localise(6, new String[] { ex.getMessage() }), Project.MSG_WARN);
			// Both connections are rolled back, but only work since the last commit is undone, so
			// an already committed system module stays.
			dmlConnection.rollback();
			ddlConnection.rollback();
			throw new BuildException(logger.localise(7, new String[]{name}));
		} catch (ProcessingException ex) {
			
			logger.error(ex);
			log(logger.localise(5, new String[] { ex.getMessage() }),
					Project.MSG_ERR);
			log(logger.localise(6, new String[0]), Project.MSG_WARN);
			dmlConnection.rollback();
			ddlConnection.rollback();
			throw new BuildException(logger.localise(7, new String[]{name}));
		} catch (Exception ex) {
		    logger.error(ex);
			log(logger.localise(5, new String[] { ex.getMessage() }),
					Project.MSG_ERR);
			
			log(logger.localise(6, new String[0]), Project.MSG_WARN);
			dmlConnection.rollback();
			ddlConnection.rollback();
			throw new BuildException(logger.localise(7, new String[]{name}));
		} finally {
			// DDL and undo output are written even when installation failed and the connections
			// were rolled back.
			if (dbServiceManager != null) {
				dbServiceManager.outputDDL();
				dbServiceManager.outputUndo();
			}
		}
	}

	/**
	 * Gets the top-level directory for a named module. Dies an
	 * ungraceful death if the directory does not exist.
	 */
	private File getModuleDir(String module) {
		// Old layout: the whole module string is the directory name under the tech pack root.
		File versionDir = new File(tpRoot, module);
		// New layout: "name version" maps to <tpRoot>/<name>/<version>, so "foo 2.1" gives
		// <tpRoot>/foo/2.1.
		if (!oldLayout) {
			FastTokenizer tokenizer = new FastTokenizer(" ");
			ArrayList tokens = tokenizer.parse(module);
			String name = (String) tokens.get(0);
			// With no version token, "foo" resolves to <tpRoot>/foo/1.0.
			String version = "1.0";
			if (tokens.size() > 1)
				version = (String) tokens.get(1);
			File moduleDir = new File(tpRoot, name);
			versionDir = new File(moduleDir, version);
		}

		if (versionDir.exists() && versionDir.isDirectory())
			return versionDir;

		throw new BuildException("Could not find directory " + versionDir
				+ " for module " + module);
	}

	/**
	 * Gets the metalayer directory for a named module. Dies an
	 * ungraceful death if the directory does not exist.
	 */
	private File getMetaLayerDir(String module) {
		File tpDir = getModuleDir(module);
		// Old layout keeps the module directory itself; the new layout looks in its "metalayer"
		// child.
		File metalayerDir = tpDir;
		if (!oldLayout)
			metalayerDir = new File(tpDir, METALAYER);
		if (metalayerDir.exists() && metalayerDir.isDirectory())
			return metalayerDir;

		throw new BuildException("Could not find metalayer directory "
				+ metalayerDir + " for module " + module);
	}

	private static final String LOADMAPS = "loadmaps";

	private static int lcmAdminRuns = 0;

	/**
	 * Applies any loadmaps included with the techpack. These are .xml files
	 * that can be applied using lcm_admin.
	 * 
	 * @param techpack
	 *            the module name to apply.
	 */
	private void applyModuleLoadmaps(String techpack) {
		// getModuleDir() throws BuildException if the module directory is missing; a missing
		// loadmaps directory just means there is nothing to apply.
		File loadMapDir = new File(getModuleDir(techpack), LOADMAPS);
		if (!loadMapDir.isDirectory())
			return;
		String[] files = loadMapDir.list();
		CTLogger logger = LoggingManager
				.getLogger(ApplyTechpacksTask.class);
		// Each subdirectory of loadmaps is treated as one loader named after the directory; plain
		// files at this level are ignored.
		for (int i = 0; i < files.length; i++) {
			File dir = new File(loadMapDir, files[i]);
			if (dir.isDirectory()) {
				logger.debug1("Processing loadmap " + files[i]);

				// The three groups are applied in this order; a failure in one skips the later
				// groups for this loader, and only a warning is logged.
				try {
					applyLoadmapFiles(dir, "datasource*.xml");
					applyLoadmapFiles(dir, "loaderconfiguration*.xml");
					applyLoadmapFiles(dir, "relations*.xml");
				} catch (ApplyLoadmapException ex) {
					log(logger.localise(
							34,
							new String[] { files[i] }), Project.MSG_WARN);
				}

				// Runs even when the loadmap files above failed; its failure is also only a
				// warning, so the install continues.
				try {
					applyLoader(dir, files[i]);
				}

				catch (ApplyLoaderException ex) {
					log(
							logger.localise(
									35,
									new String[] { files[i] }),
							Project.MSG_WARN);
				}
			}
		}
	}

	/**
	 * Applies the XML files in a directory that match a filter to VMM.
	 * 
	 * @param dir
	 *            the directory to search for files
	 * @param filter
	 *            the include pattern for the files
	 */
	private void applyLoadmapFiles(File dir, String filter)
			throws ApplyLoadmapException {
		// Matches the Ant include pattern within dir only, and returns paths relative to dir.
		FileSet fileSet = new FileSet();
		fileSet.setDir(dir);
		fileSet.setIncludes(filter);
		// The first file that fails throws out of the loop, so the remaining matches in this group
		// are not applied.
		DirectoryScanner scanner = fileSet.getDirectoryScanner(getProject());
		String[] xmlFiles = scanner.getIncludedFiles();
		for (int i = 0; i < xmlFiles.length; i++) {
			applyLoadmapFile(new File(dir, xmlFiles[i]));
		}
	}

	/**
	 * Applies a single XML file to VMM.
	 * 
	 * @param file
	 * @throws ApplyLoadmapException
	 */
	private void applyLoadmapFile(File file) throws ApplyLoadmapException {
		// Setup and run lcm_admin to load the file into vmm...
		ExecTask exec = new ExecTask();
		// The ExecTask is created by hand, so it must be bound to this task's project and target
		// before it can run and set properties.
		exec.setProject(getProject());
		exec.setOwningTarget(getOwningTarget());
		// The static counter gives every run in the JVM a new property name; Ant properties cannot
		// be overwritten, so reusing a name would return the first run's output.
		String outputProperty = "lcm_admin.output." + (lcmAdminRuns++);
		exec.setExecutable(lcmAdmin);
		// stdout and stderr go to one property, so the check below scans the combined text for
		// [FATAL] or [ERROR]. Without an error property of its own stderr goes with stdout: a
		// property is set only once, so an error property of the same name would be dropped.
		exec.setOutputproperty(outputProperty);

		Commandline.Argument arg1 = exec.createArg();
		arg1.setValue("-load");
		Commandline.Argument arg2 = exec.createArg();
		arg2.setFile(file);

		exec.execute();

		// Output is logged only at verbose level; failure is decided from its text below.
		String output = getProject().getProperty(outputProperty);
		log(output, Project.MSG_VERBOSE);

		String error = getProject().getProperty(outputProperty);

		// Failure is recognised only by the markers [FATAL] or [ERROR] appearing in the captured
		// text; empty or missing output counts as success.
		if (error != null && error.length() > 0
				&& (error.indexOf("[FATAL]") != -1
				|| error.indexOf("[ERROR]") != -1)) {
			logger.localise(39, new String[] { error });
			throw new ApplyLoadmapException("Failed to apply loadmaps "
					+ "for module: " + file);
		}
	}

	/**
	 * Signals that a loader's properties files could not be written; applyModuleLoadmaps() catches
	 * it and logs a warning.
	 */
	private class ApplyLoaderException extends Exception {
		private static final long serialVersionUID = 238840303412529345L;

		ApplyLoaderException(String message, Exception ex) {
			super(message, ex);
		}

		ApplyLoaderException(String message) {
			super(message);
		}

	}

	/**
	 * Signals that an lcm_admin load reported an error; applyModuleLoadmaps() catches it and logs
	 * a warning.
	 */
	private class ApplyLoadmapException extends Exception {
		private static final long serialVersionUID = 1538840303412529345L;

		ApplyLoadmapException(String message, Exception ex) {
			super(message, ex);
		}

		ApplyLoadmapException(String message) {
			super(message);
		}

	}
	
	/**
	 * Applies a single loader to VMM. Writes the loader properties file and
	 * the process properties file for the loader.
	 * 
	 * @param loaderDir,
	 *            the directory with the datasource file
	 * @param loader,
	 *            the loader name
	 * @throws ApplyLoaderException
	 */
	private void applyLoader(File loaderDir, String loader)
			throws ApplyLoaderException {
		try {
			// The filter matches only names starting "datasource_" and ending ".xml", narrower
			// than the "datasource*.xml" pattern used for loading.
			String[] files = loaderDir.list(new FilenameFilter() {

				public boolean accept(File dir, String name) {
					if (name.startsWith("datasource_")
							&& name.endsWith(".xml")) {
						return true;
					}
					return false;
				}

			});
			// Exactly one match is required: none or several both fail this loader.
			if (files.length != 1) {
				String error = new String(
						"Failed to find datasource file in " +
								loaderDir.getAbsolutePath());
				logger.warn(40,
						new String[] { error });
				throw new ApplyLoaderException(error);
			}
			
			String datasourceFile = files[0];
			SAXBuilder builder = new SAXBuilder();
			FileReader reader = new FileReader(new File(loaderDir,
					datasourceFile));
			// Every external entity resolves to empty content, so parsing never opens a referenced
			// DTD or entity file.
			builder.setEntityResolver(new NoOpEntityResolver());

			Document datasourceDoc = builder.build(reader);

			Element root = datasourceDoc.getRootElement();
			// The data source name comes from the Name attribute of the root's DataSource child
			// element and is the key for the database lookup below.
			Element datasourceElmt = root.getChild("DataSource");
			String datasourceName = datasourceElmt.getAttributeValue("Name");

			if (datasourceName == null || datasourceName.length() == 0) {
				String error = new String(
						"Failed to read data source name for loader " +
								loader);
				logger.warn(40,
						new String[] { error });
				throw new ApplyLoaderException(error);
			}
			String wmcroot = getWMCROOT().getAbsolutePath();
			// The database lookup happens before either properties file is written, so a failed
			// lookup leaves both files untouched.
			LoaderConfiguration loaderConfig = getLoaderConfiguration(datasourceName);
			// Underscores, spaces and any other non-word character are removed, then the result is
			// lower-cased; "My_Loader 2" becomes "myloader2".
			String loaderStripped = loader.replaceAll("_", "").replaceAll(" ",
					"").replaceAll("\\W", "").toLowerCase();
			
			// This path is relative to the installation root that getWMCROOT() derives from the
			// tech pack root.
			File properties = new File(wmcroot + "/conf/loader/" + loaderStripped + ".properties");
			// The loader properties file is always rewritten, since an existing one is deleted
			// first.
			if(properties.exists()){
				properties.delete();
			}
			// createNewFile() returns true here unless the file reappeared after the delete.
			if (properties.createNewFile()) {
				FileWriter writer = new FileWriter(properties);
				writer.write(getProperties(loaderStripped, loaderConfig,
						wmcroot));
				writer.flush();
			}
			// The process entry is written only when its file is new: an existing
			// processes-load<loader>.properties file is left unchanged.
			File sapDir = new File(wmcroot + "/conf/processes/");
			File sapFile = new File(sapDir, "processes-load" + loaderStripped
					+ ".properties");
			// createNewFile() runs before getSapEntry(), so the count of process files in
			// getSeqBase() already includes this new file.
			if (sapFile.createNewFile()) {
				FileWriter writer = new FileWriter(sapFile);
				writer.write(getSapEntry(sapDir, loaderStripped));
				writer.flush();
			}
		} catch (IOException ioe) {
			String error = new String(
					"Could not apply loader for module " +
							loader + ": "
							+ ioe.getMessage());
			logger.warn(40,
					new String[] { error });
			throw new ApplyLoaderException(
					"Could not apply loader for module " + loader, ioe);
		} catch (JDOMException e) {
			String error = new String(
					"Could not apply loader for module " +
							loader + ": " + e.getMessage());
			logger.warn(40,
					new String[] { error });
			throw new ApplyLoaderException(
					"Could not apply loader for module " + loader, e);
		}
	}

	private LoaderConfiguration getLoaderConfiguration(String datasource)
			throws ApplyLoaderException {
		LoaderConfiguration
		loaderConfiguration = null;

		try {
			// Looks up the loader configuration for the data source through a connection from
			// getConnection(); SQL errors become ApplyLoaderException, so the loader is only
			// warned about.
			Connection conn = getConnection();
			loaderConfiguration = LoaderConfigurationDAO
					.getLoaderConfiguration(conn, datasource);

		} catch (SQLException e) {
			logger.debug1("Could not retrieve ruleset_id for datasource " +
					datasource + " : " + e.getMessage());
			throw new ApplyLoaderException(
					"Could not retrieve ruleset_id for datasource " + datasource,
							e);

		}
		return loaderConfiguration;
	}

	private int getSeqBase(File sapDir) {
		// Counts every "processes-*.properties" file in the directory, including the one just
		// created by applyLoader().
		String[] files = sapDir.list(new FilenameFilter() {

			public boolean accept(File dir, String name) {
				if (name.startsWith("processes-")
						&& name.endsWith(".properties")) {
					return true;
				}
				return false;
			}
		});
		// Minus one excludes the new file, so with two existing files plus the new one the base is
		// 2.
		return (files.length - 1);
	}

	private String getSapEntry(File sapDir, String loader) {
		StringBuffer buf = new StringBuffer();
		// The base is scaled by 100 and offset by one: a base of 2 gives start.sequence=201.
		int seqBase = (getSeqBase(sapDir) * 100) + 1;
		String key = new StringBuffer().append("com.caldazo.process.load")
		.append(loader).toString();
		// The Java escape "\\" writes one backslash into the file before @{WMCROOT} and, below,
		// before ${WMCHOST}.
		buf.append(key).append(".exec=\\@{WMCROOT}/bin/run_loader\n");
		buf.append(key).append(".params=").append(loader).append("\n");
		buf.append(key).append(".group=");
		if (processGroup == null)
			buf.append("load").append(loader).append("\n");
		else
			buf.append(processGroup).append("\n");
		buf.append(key).append(".host=\\${WMCHOST}\n");
		buf.append(key).append(".start.pmgtprovider=false\n");
		buf.append(key).append(".start.sequence=").append(seqBase).append("\n");
		buf.append(key).append(".start.timeout=30000\n");

		return buf.toString();
	}

	private String getProperties(String loader,
			LoaderConfiguration loaderConfiguration,
			String wmcRoot) {
		StringBuffer buf = new StringBuffer();
		// A ruleset id of -1 from the configuration means none is set.
		int rulesetId = loaderConfiguration.getRulesetID();
		String errorActionType = loaderConfiguration.getErrorActionType();
		
		// With a ruleset, the spool path is <root>/var/loader/spool/<loader>/<id>: loader
		// "myloader2" with id 7 gives .../spool/myloader2/7.
		if (rulesetId != -1) {
			buf.append(new StringBuffer().append("com.valvalia.rulesetid=")
					.append(rulesetId).append("\n").toString());
			buf.append(new StringBuffer().append("com.valvalia.dirPath=")
					.append(wmcRoot).append("/var/loader/spool/")
					.append(loader).append("/").append(rulesetId)
					.append("\n").toString());
		} 
		else {
			buf.append("com.valvalia.rulesetid=\n");
			buf.append("com.valvalia.dirPath=\n");
		}
		// The time zone is taken from the JVM running this task.
		buf.append(new StringBuffer().append("com.valvalia.timezone=")
				.append(TimeZone.getDefault().getID())
				.append("\n").toString());
		buf.append(new StringBuffer().append("com.valvalia.errorActionType=")
				.append(errorActionType).append("\n").toString());
		buf.append(new StringBuffer().append("com.valvalia.logname=")
				.append(loader).append(".log").append("\n").toString());
		return buf.toString();
	}

	private String getElapsedTime(long start, long finish) {
		// Each unit's number is the factor from the previous unit, so dividing diff by it step by
		// step converts milliseconds to seconds, minutes, hours, days, then weeks.
		long diff = finish - start;
		Object[][] units = {

				{ "milliseconds", new Integer(1) },
				{ "seconds", new Integer(1000) },
				{ "minutes", new Integer(60) }, { "hours", new Integer(60) },
				{ "days", new Integer(24) }, { "weeks", new Integer(7) }, };
		// Starts at index 1, so each step compares diff, in the previous unit, against twice the
		// next unit.
		for (int i = 0; ++i < units.length;) {
			int unit = ((Integer) units[i][1]).intValue();
			// For example 5000 ms: 5000 is not under 2000, so it becomes 5 seconds; 5 is under
			// 120, giving "under 5 seconds". 1500 ms gives "under 1500 milliseconds".
			if (diff < 2 * unit)
				return "under " + diff + " " + units[i - 1][0];
			// The division rounds up, so 1001 ms becomes 2 seconds.
			diff = (diff + unit - 1) / unit;
		}
		// Reached when the day count is 14 or more, since the loop stops after checking weeks.
		return "over two weeks!";
	}

	/**
	 * Created in processModules() and later used by runDictionaryTask(), so the dictionary task
	 * can only run after processModules() has set it.
	 */
	private ServiceManager serviceMgr = null;
	/**
	 * Read from the database in processModules(); it picks between the system-module and
	 * generic-technology paths.
	 */
	private boolean ncMode;
	/**
	 * Name of the system value that runDictionaryTask() removes before starting the dictionary
	 * task.
	 */
	private static final String DDIMPORTER_SYSTEM_VALUE = "DICTIONARY_AGENT_DISABLE";
	
	private void runDictionaryTask() throws RunDictionaryTaskException
	{
	  logger.debug1("Re-enabling DDImporter task");
	  // Uses the ServiceManager built in processModules(), so this must run after processModules()
	  // has set it.
	  SystemServiceImpl systemService = serviceMgr.getSystemService();
	 
	  try
	  {
	    
	    // Failure to remove the value stops the method before any external command runs.
	    systemService.removeSystemValue(DDIMPORTER_SYSTEM_VALUE);
	  }
	  catch(SystemValueException sysEx)
	  {
		  throw new RunDictionaryTaskException(sysEx.getMessage());
	  }
	  
	  logger.debug1("Running Dictionary task. Please look in the as-agent.log file for info.");
	  
      //Dictionary table installation has completed successfully. Run dictionary task
	  String wmcroot = getWMCROOT().getAbsolutePath();
	  
	  // Runs under csh -c so the pipe through grep works; the command lists current agent tasks
	  // and keeps only lines mentioning DICTIONARY.
	  String[] getIDCmd = {"/bin/csh", "-c", wmcroot + "/bin/agent_admin -u sysadm -p PASSWORD_PLACEHOLDER -list current | grep DICTIONARY"};
	  String runIDCmd = wmcroot + "/bin/agent_admin -u sysadm -p PASSWORD_PLACEHOLDER -run ";
	  
	  Runtime runtime;
	  Process p;
	  
	  try
	  {
	     runtime = Runtime.getRuntime();
	     
	     p = runtime.exec(getIDCmd);
		
	     BufferedReader stdOut = new BufferedReader(new InputStreamReader(p.getInputStream()));
		 BufferedReader stdErr = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			
		 String getIDCmdLine = null;
		     
		 String dictIdStr = null;
		 int dictId = -1;
		 
		 // Each output line with a tab gives an id from the text before the first tab; when
		 // several lines match, the last one's id is used.
		 while((getIDCmdLine = stdOut.readLine()) != null)
		 {
			int idx = getIDCmdLine.indexOf('\t');
			
		    if (idx != -1)
		    {
			   dictIdStr = getIDCmdLine.substring(0, idx);
			   
			   if (dictIdStr != null && dictIdStr.length() > 0)
			   {
				   // Non-numeric text before the tab throws NumberFormatException, which is not
				   // caught here and leaves this method.
				   dictId = Integer.valueOf(dictIdStr);
			   }
			   else
			   {
			       String error = new String("Failed to run DICTIONARY task::could not find DICTIONARY task id.");	
				   logger.localise(41,
							new String[] { error });
				   throw new RunDictionaryTaskException(error);
			  }
			  continue;
		    }
		 }
			
		 String error = null; 
		 // Any stderr line containing "ERROR" stops the method before the run command is issued.
		 while ((error = stdErr.readLine()) != null)
		{
		    if (error.indexOf("ERROR") != -1) 
		    { 
		       String errorString = new String("Failed to run DICTIONARY task::could not find DICTIONARY task id." + error);	
			   logger.localise(41,
					   new String[] { errorString });
		       throw new RunDictionaryTaskException(errorString);
		    }
		 }
		 
	     // If no tab-separated line was found, dictId is still -1 and that value is passed to
	     // -run.
	     runtime.exec(runIDCmd + dictId);
	     
	     while ((error = stdErr.readLine()) != null)
		 {
		    if (error.indexOf("ERROR") != -1) 
		    { 
			   String errorString = new String("Failed to run DICTIONARY task: " + error);	
			   logger.localise(41,
					   new String[] { errorString });
			   throw new RunDictionaryTaskException(errorString);
		    }
		 }
	  } 
	  catch (IOException e)
	  {
	     String errorString = new String("Failed to run DICTIONARY task: " + e.getMessage());
	     logger.localise(41,
	    		 new String[] { errorString });
		 throw new RunDictionaryTaskException("Failed to run DICTIONARY task: ", e);
	  }
	}
	
	/**
	 * Caught in processModules(), where it only produces a warning, because the modules are
	 * already committed by then.
	 */
	private class RunDictionaryTaskException extends Exception {
		private static final long serialVersionUID = 56388403034125295L;

		RunDictionaryTaskException(String message, Exception ex) {
			super(message, ex);
		}

		RunDictionaryTaskException(String message) {
			super(message);
		}
	}
	
	private File getWMCROOT() { 
		// Computed once and cached; the root is the part of the tech pack root's absolute path
		// before the first "admin", so "/opt/wmc/admin/techpacks" gives "/opt/wmc/".
		if (wmcRoot == null) { 
			String tpRootDir = tpRoot.getAbsolutePath() ; 
			// If the path has no "admin" in it, indexOf returns -1 and substring throws
			// StringIndexOutOfBoundsException.
			String wmcrootDir = tpRootDir.substring(0, tpRootDir.indexOf("admin")); 
			wmcRoot = new File(wmcrootDir);  
		}
		return wmcRoot ;
	}
	
	public static void main(String[] args) {
		ApplyTechpacksTask task = new ApplyTechpacksTask();
		Project project = new Project();
		// Arguments: config root, tech pack root, module list file, lcm_admin path, then
		// optionally "-s<types>" and/or an old-layout boolean.
		project.setProperty("com.caldazo.config.root", args[0]);
		project.addTaskDefinition("wmcInit", BootstrapHelper.class);
		project.addTaskDefinition("db", task.getClass());

		Target target = new Target();
		target.setProject(project);
		target.setName("test");

		BootstrapHelper helper = new BootstrapHelper(); 
		helper.setProject(project);
		helper.setOwningTarget(target);
		helper.execute();  

		task.setProject(project);
		task.setDbConnection("vtdb");
		task.setTPRoot(args[1]);
		task.setNewTechpacks(args[2]);
		task.setLcmAdmin(args[3]);
		task.setProcessGroup("loaders");

		// The fifth argument is either summary types such as "-sDW", followed optionally by the
		// layout flag, or the layout flag itself.
		if (args.length > 4) {
			String arg = args[4];
			if (arg.startsWith("-s")) {
				task.setSummarize(arg.substring(2));
				if (args.length > 5) {
					task.setOldLayout(Boolean.valueOf(args[5]).booleanValue());
				}
			} else {
				task.setOldLayout(Boolean.valueOf(args[4]).booleanValue());
			}
		}
		task.execute();
	} 
	
	
	/*-------------------------------------------------
	 * Used for checking the digest of each file.
	 -------------------------------------------------*/
	
	private static final String SIGNATURE_EXTENSION = ".signature";
	/**
	 * Key location handed to the shared verifier; the key is looked up from this path.
	 */
	private static final String KEYFILE_LOCATION = "/resources/com/valvalia/pm/vmm/P";
	
	/**
	 * One static verifier is shared by every instance, and each verifySignature() call overwrites
	 * its file and signature settings, so calls must not overlap.
	 */
	private static FileVerifier fileVerifier = new FileVerifier();
	  
	static {
	    	// Runs once when the class loads, so ASCII mode and the key location apply to every
	    	// verification.
	    	fileVerifier.setAscii(true);
	    	fileVerifier.setKeyLocation(KEYFILE_LOCATION);	    	
	}

	private void verifyModules(List modules ) throws LocalizedException,VMMException{
		
		 // Errors from every module are collected first and reported together, so one run lists
		 // all failing files.
		 List errorList = new ArrayList();
		 List depFileList;
		 List xmlFileList ;		
		 String xmlFileName;
		 String depFileName ;
		 String fileName;
		 String errorMessage = null;
		 
		 for (Iterator iter = modules.iterator(); iter.hasNext();) 
		 {
			 String name = (String) iter.next();
			 logger.debug1("Verifying Signature files for Module " + name);
			 // Throws BuildException at once if a module's directories are missing, before the
			 // collected errors are reported.
			 File metaLayerDir = getMetaLayerDir(name);
			 depFileList  = getDepFileList(metaLayerDir);
			 xmlFileList  = getXmlFileList(metaLayerDir);
			 logger.debug1("Found "+xmlFileList.size()+" xml files \n");
			 Iterator xmlIter = xmlFileList.iterator();
			 // Only names ending in ".xml" are checked, so the ".xml.signature" files themselves
			 // are not treated as data files.
			 while(xmlIter.hasNext()){
			 	 xmlFileName = (String) xmlIter.next();
			 	File xmlFile = new File(metaLayerDir.getPath(),xmlFileName);
			 	errorMessage = verifySignature(name,xmlFile);
			 	if( errorMessage != null ){
			   		errorList.add(errorMessage);
			  	}
			 }
			 
			 //Verify Signature of dependencies
			 depFileName = (String) depFileList.get(0);
			 // A metalayer directory must contain a file named "dependencies" in any letter case;
			 // with none, get(0) throws IndexOutOfBoundsException.
			 File depFile = new File(metaLayerDir.getPath(),depFileName);
			 errorMessage = verifySignature(name,depFile);
			 if( errorMessage != null ){
			   errorList.add(errorMessage);
			 }
			 
			 //Verify the signature of the load maps
			 File loadMapDir = new File(getModuleDir(name), LOADMAPS);
			 
			 // Covers the same loadmap subdirectories that applyModuleLoadmaps() later applies,
			 // checking every XML file in each of them.
			 if (loadMapDir.isDirectory()){
			 	String[] files = loadMapDir.list();
			 
			 	for (int i = 0; i < files.length; i++) {
					File dir = new File(loadMapDir, files[i]);
					if (dir.isDirectory()) {
						final List fileList = getXmlFileList(dir);
						Iterator fileIter = fileList.iterator();
						while(fileIter.hasNext()){
						  fileName = (String) fileIter.next();
						  errorMessage = verifySignature(name,new File(dir.getPath(),fileName));
						  if( errorMessage != null ){
						    errorList.add(errorMessage);
						  }	
						}
					}
				}
			 }
		} 
		// Each error is logged individually before one BuildException ends the task, which happens
		// before processModules() opens any connection.
		if(errorList.size()>0){
			for(Iterator i = errorList.iterator(); i.hasNext();){
				String error = (String)i.next();
				logger.debug3(error);
				log(error,Project.MSG_ERR);
			}
			throw new BuildException("Tech Pack Modules have failed verification");
		}
	}	
	/**
	 * Verifies a file against its signature file.
	 * 
	 * @param tpName The techpack name that is being verified 
	 * @param rawFile the User data file to verify
	 * @return a localised error message, or null if the file verified
	 */
	private String verifySignature(String tpName,File rawFile)
	{ 
		String errorMessage = null;
		String filePath = rawFile.getPath();
		// The signature is expected beside the file with ".signature" appended to the full name,
		// so a.xml needs a.xml.signature.
		File sigFile = new File(rawFile.getPath() + SIGNATURE_EXTENSION);
		
		logger.debug1("verifySignature() check signature file exists " + sigFile.getPath());
		// A missing signature file is reported as its own message without running the verifier.
		if(false == sigFile.exists()){
		  errorMessage = 
		  	logger.localise(MessageCodes.VERIFY_FAILED_NO_SIGNATURE_FILE,new String[] {tpName,filePath});
		  return errorMessage;
		}
		
		logger.debug1("verifySignature() " + filePath + " with Signature "+ sigFile.getPath());
		
		try	{
			
			// Any exception from the verifier, whatever its kind, is turned into a corrupted-file
			// message naming the module and path.
			fileVerifier.setFile(rawFile);
	      	fileVerifier.setSignatureFile(sigFile);
	      	fileVerifier.execute();
		}
		catch(Exception ex){
		  	errorMessage = 
		  		logger.localise(MessageCodes.VERIFY_FAILED_CORRUPTED_FILE,new String[] {tpName,ex.getMessage(),filePath});
		  	return errorMessage;
		}
		return null;
    }
	/**
	 * @param dir Directory or the metalayer directory of the techpack
	 * @return String list of .xml extension files in the directory
	 * @throws LocalizedException if the specified File does not exist
	 */
	private List getXmlFileList(File dir)
	throws LocalizedException{
		
		if(!dir.exists()) 
		{
			throw new LocalizedException("Directory " + dir + " does not exist");
		}
		if(!dir.isDirectory()){
		  throw new LocalizedException(dir + " is not a directory");
		}
		// The match is case-sensitive, so ".XML" files are skipped; the returned list is
		// fixed-size.
		return Arrays.asList(dir.list(new FilenameFilter()
			{		
				public boolean accept(File dir, String name) 
				{			  
					if(name.endsWith(".xml")){
						return true;
					}
					return false;
				}	
			}));
	}
	/**
	 * @param dir Directory or the metalayer directory of the techpack
	 * @return String list of dependency file in the directory
	 * @throws LocalizedException if the specified File does not exist
	 */
	private List getDepFileList(File dir) throws LocalizedException{		
		if(!dir.exists()) 
		{
			throw new LocalizedException("Directory " + dir + " does not exist");
		}
		if(!dir.isDirectory()){
		 	throw new LocalizedException(dir + " is not a directory");
		}
		// Matches the name "dependencies" in any letter case, so the list can hold more than one
		// entry on case-sensitive file systems.
		return Arrays.asList(dir.list(new FilenameFilter()
		{
			
			public boolean accept(File dir, String name) 
			{			  
				if(name.equalsIgnoreCase("dependencies")){
					return true;
				}
				return false;
			}
			
		}));		
	} 	
	
	public void setUseFieldIdsForColumns(boolean useFieldIdsForColumns){
		this.useFieldIdsForColumns = useFieldIdsForColumns;
	}
	
	/**
	 * Resolves every external entity to empty content, so parsing a data source file never reads a
	 * DTD or entity from disk or the network.
	 */
	public class NoOpEntityResolver implements EntityResolver {
		/**
		 * Resolves every entity to empty content.
		 */
		public InputSource resolveEntity(String publicId, String systemId) {
			// A fresh empty stream is returned on each call, so every entity reads as zero bytes.
			return (new InputSource(new ByteArrayInputStream(new byte[0])));
		}
	}
}
