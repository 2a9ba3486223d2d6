/*
 * Ant task that reports every installed tech pack module. execute calls listModules, which opens a
 * connection, fetches the installed list from the inventory service and turns each module into a
 * labelled block through format. The result is logged at info level, and connections are closed
 * afterwards. main runs the same steps from the command line against the fixed dbConnection name
 * "vtdb".
 */
package com.valvalia.pm.vmm.ui;

import com.caldazo.ant.BootstrapHelper;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.InventoryServiceImpl;
import com.valvalia.pm.vmm.service.spi.dictionary.model.RequiredTPModule;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleIdentifier;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;

import java.io.File;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;

public class ModuleInventoryTask extends DatabaseTask {

  private File debugDir = null;

  // Shared formatter; SimpleDateFormat is not thread-safe.
  private static final SimpleDateFormat dateFormat =
    new SimpleDateFormat("d MMM yyyy HH:mm:ss");

  /**
   * Sets the debug directory; it must exist and be a directory.
   */

  public void setDebugDir(String dir) {
    // Rejects a path that does not exist, or that is a plain file, with a BuildException at the
    // moment the attribute is set.
    this.debugDir = new File(dir);
    if (!debugDir.exists()) {
      throw new BuildException("debugDir " + dir + " does not exist");
    } else if (!debugDir.isDirectory()) {
      throw new BuildException(dir + " is not a directory");
    }
  }

  /**
   * Logs the list of installed modules.
   */

  public void execute() throws BuildException {
    // A VMMException is wrapped for Ant, and the finally block closes the connection opened in
    // listModules.
    try {
      log(listModules(), Project.MSG_INFO);
    } catch (VMMException ex) {
      throw new BuildException(ex);
    } finally {
      closeConnections();
    }
  }

  /**
   * Returns a header followed by one block per module; an empty list yields only the "No Tech Pack
   * Modules are installed." line.
   */
  public String listModules() throws VMMException {
    Connection connection = getConnection();
    InventoryServiceImpl service = new InventoryServiceImpl();
    service.setConnection(connection);
    List installedModules = service.getInstallTPMList();

    StringBuffer buf = new StringBuffer();
    boolean hasRows = false;
    boolean firstPass = true;
    for (int i = 0; i < installedModules.size(); i++) {
      if (firstPass) {
        buf.append("The following Tech Pack Modules are installed:\n");
        buf.append('\n');
      }

      TPModuleInfo module = (TPModuleInfo) installedModules.get(i);

      buf.append(format(module));
      buf.append('\n');
      firstPass = false;
      hasRows = true;
    }
    if (!hasRows) {
      buf.append("No Tech Pack Modules are installed.");
    }

    return buf.toString();
  }

  /**
   * Builds a tab-separated block with one labelled line per field; the Subsystem, Last Updated,
   * Requires and Required by lines appear only when they have a value.
   */
  public static String format(TPModuleInfo moduleInfo) {
    StringBuffer buf = new StringBuffer();

    buf.append("TechPack:\t\t").append(moduleInfo.getTechpack());
    buf.append(" (").append(moduleInfo.getVersion()).append(")\n");
    buf.append("Module:\t\t").append(moduleInfo.getName()).append("\n");
    buf.append("Release:\t\t").append("(").append(moduleInfo.getRelease()).
        append(")\n");
    buf.append("Technology:\t\t").append(moduleInfo.getTechnology()).
        append("\n");

    String subSystem = moduleInfo.getSubSystem();
    if (subSystem != null) {
      buf.append("Subsystem:\t\t").append(subSystem).append("\n");
    }

    buf.append("Vendor:\t\t").append(moduleInfo.getVendor());
    buf.append(" (").append(moduleInfo.getVendorShortName()).append(")\n");

    String formattedDate = formatDate(moduleInfo.getInstallDate());
    buf.append("Installed:\t\t").append(formattedDate).append("\n");

    // A value of zero means no update time is recorded, so the Last Updated line is left out.
    long lastUpdate = moduleInfo.getLastUpdateTime();
    if (lastUpdate != 0) {
      formattedDate = formatDate(lastUpdate);
      buf.append("Last Updated:\t\t").append(formattedDate).append("\n");
    }
    List requiredList = moduleInfo.getRequiredTPMList();
    // Both dependency lists must be non-null; only the first entry gets the label. For example, A
    // (1.0) and B (2.0) give "Requires:\t\tA (1.0)" and then "\t\t\tB (2.0)", aligned under the
    // first.
    if (false == requiredList.isEmpty()) {
      boolean first = true;
      for (Iterator i = requiredList.iterator(); i.hasNext(); ) {
        RequiredTPModule module = (RequiredTPModule) i.next();
        if (first) {
          first = false;
          buf.append("Requires:\t\t");
          buf.append(module.getName()).append(" (").append(module.getRelease()).
              append(")\n");
        } else {
          buf.append("\t\t\t").append(module.getName());
          buf.append(" (").append(module.getRelease()).append(")\n");
        }
      }
    }

    List dependentList = moduleInfo.getDependentTPMList();
    if (false == dependentList.isEmpty()) {
      boolean first = true;
      for (Iterator i = dependentList.iterator(); i.hasNext(); ) {
        TPModuleIdentifier module = (TPModuleIdentifier) i.next();
        if (first) {
          first = false;
          buf.append("Required by:\t\t");
          buf.append(module.getName()).append(" (").append(module.getRelease()).
              append(")\n");
        } else {
          buf.append("\t\t\t").append(module.getName());
          buf.append(" (").append(module.getRelease()).append(")\n");
        }
      }
    }

    return buf.toString();
  }

  /**
   * Treats the value as milliseconds since the epoch in the default time zone; with a UTC zone, 0
   * becomes "1 Jan 1970 00:00:00".
   */
  private static String formatDate(long utcDate) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(utcDate);

    return dateFormat.format(cal.getTime());
  }

  /**
   * Command-line entry point.
   * @param args - expect one parameter:
   *   (1) the configuration root
   */

  public static void main(String[] args) {
    // args[0] is read without a length check, so running with no arguments throws
    // ArrayIndexOutOfBoundsException.
    ModuleInventoryTask task = new ModuleInventoryTask();
    Project project = new Project();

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
    // Only the configuration root comes from the command line; the connection name is fixed.
    task.setDbConnection("vtdb");
    task.execute();
  }
}
