/*
 * Ant task that reports every tech pack module the inventory lists as uninstalled.
 * listUninstalledModules opens a connection and fetches the list from the inventory service. It
 * writes one line per module using the module's own toString, and execute logs the result at info
 * level before closing connections. main runs it from the command line with args[0] as the
 * configuration root and the fixed connection name "vtdb".
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.BootstrapHelper;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.InventoryServiceImpl;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;

import java.io.File;
import java.sql.Connection;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;

public class UninstallModuleInventoryTask extends DatabaseTask {

  private File debugDir = null;

  /**
   * Sets the debug directory; it must exist and be a directory.
   */

  public void setDebugDir(String dir) {
    // A missing path or a non-directory path raises a BuildException as soon as the attribute is
    // set.
    this.debugDir = new File(dir);
    if (!debugDir.exists()) {
      throw new BuildException("debugDir " + dir + " does not exist");
    } else if (!debugDir.isDirectory()) {
      throw new BuildException(dir + " is not a directory");
    }
  }

  /**
   * Logs the list of uninstalled modules.
   */

  public void execute() throws BuildException {
    // A VMMException is wrapped for Ant, and the finally block closes the connection opened while
    // listing.
    try {
      log(listUninstalledModules(), Project.MSG_INFO);
    } catch (VMMException ex) {
      throw new BuildException(ex);
    } finally {
      closeConnections();
    }
  }

  /**
   * An empty list produces only the "No Tech Pack Modules are uninstalled." line; the header is
   * written once, before the first module.
   */
  public String listUninstalledModules() throws VMMException {
    Connection connection = getConnection();
    InventoryServiceImpl service = new InventoryServiceImpl();
    service.setConnection(connection);
    List modules = service.getUninstallTPMList();

    StringBuffer buf = new StringBuffer();
    boolean hasRows = false;
    boolean firstPass = true;
    for (int i = 0; i < modules.size(); i++) {
      if (firstPass) {
        buf.append("The following Tech Pack Modules are uninstalled:\n");
        buf.append('\n');
      }
      TPModuleInfo module = (TPModuleInfo) modules.get(i);

      // Uses the module's toString rather than the labelled layout of ModuleInventoryTask.format.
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

  /**
   * Command-line entry point.
   * @param args - expect one parameter:
   *   (1) the configuration root
   */

  public static void main(String[] args) {
    // args[0] is read without a length check; the connection name "vtdb" is fixed.
    UninstallModuleInventoryTask task = new UninstallModuleInventoryTask();
    Project project = new Project();

    project.setProperty("com.caldazo.config.root", args[0]);
    project.addTaskDefinition("wmcInit", BootstrapHelper.class);
    project.addTaskDefinition("db", task.getClass());
    Target target = new Target();
    target.setProject(project);
    target.setName("UninstallModuleInventoryTask");
    BootstrapHelper helper = new BootstrapHelper();
    helper.setProject(project);
    helper.setOwningTarget(target);
    helper.execute();
    task.setProject(project);
    task.setDbConnection("vtdb");
    task.execute();
  }

}
