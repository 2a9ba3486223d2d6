/*
 * A command-line tool that parses connection options and an XML file name, opens one Oracle
 * connection, and unmarshals the file with a Castor mapping into DatasourceAccessDbCommand
 * objects. It wraps each command's SQL in CDATA and runs it through an add or update stored
 * procedure. doWork fixes the order: default port, argument parsing, connection, reading the file,
 * then executing commands in file order. Usage errors surface as IllegalArgumentException from
 * printFatalErrorUsageMessage, which doWork catches without printing more, since the message is
 * already on stderr.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.tool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class LoadDashboardXml {

    /**
     * Matched case-insensitively against each command's action; any other action is reported and
     * skipped.
     */
    private static final String ADD = "add";
    private static final String UPDATE = "update";

    /**
     * The insertion points for the CDATA wrapper in readInDbCommandList.
     */
    private static final String START_SQL_ELEMENT = "<sql>";
    private static final String END_SQL_ELEMENT = "</sql>";
    private static final char JDBC_SEPARATOR = ':';
    private static final String _driver = "jdbc:oracle:thin";

    /**
     * Both procedures take seven parameters, bound in the same order by addDatasourceAccessRow and
     * updateDatasourceAccessRow; changing one side means changing the other.
     */
    private static final String ADD_DATASOURCE_ACCESS = "{call af_module_api.add_datasource_access(?, ?, ?, ?, ?, ?, ?) } ";
    private static final String UPDATE_DATASOURCE_ACCESS = "{call af_module_api.update_datasource_access(?, ?, ?, ?, ?, ?, ?) } ";

    private static final String USER_NAME_OPTION = "-u";
    private static final String PASSWORD_OPTION = "-p";
    private static final String SERVER_NAME_OPTION = "-s";
    private static final String DATABASE_SCHEMA_NAME_OPTION = "-d";
    private static final String PORT_OPTION = "-port";

    /**
     * Every flag here is checked as present after parsing; "-port" always passes because doWork
     * seeds it with "1521" before parsing.
     */
    private static final String[] COMMAND_LINE_OPTIONS = { USER_NAME_OPTION,
            PASSWORD_OPTION, SERVER_NAME_OPTION, DATABASE_SCHEMA_NAME_OPTION,
            PORT_OPTION };

    /**
     * Built once by getDbUrl and reused.
     */
    private String _dbUrl;
    private Connection _connection;
    private String _fileName;
    /**
     * Keyed by the flag text itself, for example "-s", with the following argument as its value.
     */
    private Properties _optionsMap = new Properties();

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        LoadDashboardXml xmlLoader = new LoadDashboardXml();
        xmlLoader.doWork(args);
    }

    private String getDbUrl() {
        if (_dbUrl == null) {
            StringBuffer sb = new StringBuffer();
            sb.append(_driver).append(JDBC_SEPARATOR);
            sb.append('@');
            sb.append(_optionsMap.getProperty(SERVER_NAME_OPTION));
            sb.append(JDBC_SEPARATOR);
            sb.append(_optionsMap.getProperty(PORT_OPTION));
            sb.append(JDBC_SEPARATOR);
            sb.append(_optionsMap.getProperty(DATABASE_SCHEMA_NAME_OPTION));
            this._dbUrl = sb.toString();
        }
        return _dbUrl;
    }

    /**
     * Consumes leading flag/value pairs and stops at the first argument not starting with "-",
     * which becomes the input file name; arguments after it are ignored. A repeated flag
     * overwrites the earlier value.
     */
    private void setCommandLineArgs(String[] args) {
        boolean found = true;
        int i;
        for (i = 0; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                try {
                    found = false;
                    for (int j = 0; j < COMMAND_LINE_OPTIONS.length; j++) {
                        if (args[i].equals(COMMAND_LINE_OPTIONS[j])) {
                            // Moves i onto the value so the outer loop continues after it; if the
                            // flag is last, args[i] throws and the catch below reports the missing
                            // value.
                            i++;
                            String option = args[i];
                            // A following "-" argument means the flag was given no value, so "-u
                            // -p x" fails on "-u".
                            if (option.startsWith("-")) {
                                System.err
                                        .println("The option '"
                                                + args[i - 1]
                                                + "' is missing its required value.");
                                printFatalErrorUsageMessage();
                            }
                            _optionsMap.put(COMMAND_LINE_OPTIONS[j], option);
                            found = true;
                        }
                    }
                    if (!found) {
                        System.err
                                .println("Unrecognized option encountered:<"
                                        + args[i] + ">");
                        printFatalErrorUsageMessage();
                    }
                    found = true;
                } catch (ArrayIndexOutOfBoundsException aobe) {
                    // After the increment i is past the end, so i - 1 points back at the flag that
                    // lacked a value.
                    System.err.println("The option '" + args[i - 1]
                            + "' is missing its required value.");
                    printFatalErrorUsageMessage();
                }
            } else {
                break;
            }
        }
        // The loop ran out of arguments without meeting a non-flag one, so no file name was given.
        if (i >= args.length) {
            System.err.println("XML input file required.");
            printFatalErrorUsageMessage();
        }
        // okay, there must have been options followed by a file name.
        this._fileName = args[i];
        // Confirm all required options were present
        for (i = 0; i < COMMAND_LINE_OPTIONS.length; i++) {
            found = _optionsMap.containsKey(COMMAND_LINE_OPTIONS[i]);
            if (!found) {
                System.err.println("Missing option '"
                        + COMMAND_LINE_OPTIONS[i] + "'.");
                printFatalErrorUsageMessage();
            }
        }
    }

    /**
     * Always throws after printing, so no caller continues past a call to it.
     */
    private void printFatalErrorUsageMessage() {
        System.err.println("Usage:");
        System.err
                .println("command -u userName -p password -s serverName -d database/schemaName [-port #### (default=1521)] inputFileName");
        System.err.println("All options shown are required.");
        throw new IllegalArgumentException("Command Usage Error");
    }

    /**
     * Each stored-procedure call runs with auto-commit on, so it commits on its own. An
     * SQLException stops the remaining commands but leaves earlier ones committed. The finally
     * block closes the connection on every path.
     */
    @SuppressWarnings("unchecked")
    private void doWork(String[] args) {
        try {
            // Set before parsing so a user-supplied "-port" overwrites it.
            _optionsMap.put(PORT_OPTION, "1521");
            setCommandLineArgs(args);
            getDbConnection(true);

            List cmdList = readInDbCommandList();

            for (Iterator iter = cmdList.iterator(); iter.hasNext();) {
                DatasourceAccessDbCommand cmd = (DatasourceAccessDbCommand) iter
                        .next();
                if (ADD.equalsIgnoreCase(cmd.getAction())) {
                    addDatasourceAccessRow(cmd);
                } else if (UPDATE.equalsIgnoreCase(cmd.getAction())) {
                    updateDatasourceAccessRow(cmd);
                } else {
                    System.err.println("+++++++++++++++++++++++++++++++++++++");
                    System.err.println("IllegalCommandAction found");
                    System.err.println(cmd);
                    System.err.println("CONTINUING...");
                    System.err.println("+++++++++++++++++++++++++++++++++++++");
                }
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (_connection != null) {
                try {
                    _connection.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Prints the working directory first, which helps with a relative file name. An unreadable
     * file is reported as IllegalArgumentException, which doWork handles like a usage error.
     */
    @SuppressWarnings("unchecked")
    private List readInDbCommandList() throws IOException, MappingException,
            FileNotFoundException, MarshalException, ValidationException {

        File f = new File(".");
        System.out.println("Current Working Directory: "
                + f.getAbsolutePath());
        Unmarshaller unmarshaller = new Unmarshaller(
                DatasourceAccessDbCommandList.class);

        // Load the Castor mapping
        unmarshaller.setMapping(loadCastorMapping());

        // open up the input stream.
        f = new File(this._fileName);
        if (!f.canRead()) {
            System.err.println("Cannot read file: " + f.getAbsoluteFile());
            throw new IllegalArgumentException("Cannot read file: "
                    + f.getAbsoluteFile());
        }
        System.out.println("Loading: " + f.getAbsolutePath());
        FileReader in = new FileReader(f);
        // now unmarshal
        DatasourceAccessDbCommandList cmdList = (DatasourceAccessDbCommandList) unmarshaller
                .unmarshal(in);
        in.close();
        System.out.println(cmdList);
        List cmds = cmdList.getCommands();

        // Wrap the contents of the <sql> element in a CDATA section
        for (Iterator iter = cmds.iterator(); iter.hasNext();) {
            DatasourceAccessDbCommand cmd = (DatasourceAccessDbCommand) iter
                    .next();
            // Requires a non-null accessConfigXml containing both sql tags.
            StringBuffer sb = new StringBuffer(cmd.getAccessConfigXml());
            // For example, "<a><sql>select 1</sql></a>" becomes "<a><sql>\n<![CDATA[select
            // 1]]>\n</sql></a>".
            int idx = sb.indexOf(START_SQL_ELEMENT) + START_SQL_ELEMENT.length();
            sb.replace(idx, idx, "\n<![CDATA[");
            // Searched again after the first insertion, because that insertion shifted the end
            // tag's position.
            idx = sb.indexOf(END_SQL_ELEMENT);
            sb.replace(idx, idx, "]]>\n");
            cmd.setAccessConfigXml(sb.toString());
        }

        return cmds;
    }

    /**
     * Reads the mapping from the classpath, not the working directory. A missing resource becomes
     * FileNotFoundException, which the catch reports and rethrows like any other IOException.
     */
    private Mapping loadCastorMapping() throws IOException, MappingException {
        Mapping mapping;
        String MAPPING_FILE = "castor/DatasourceAccess.xml";
        try {
            mapping = new Mapping();
            URL url = LoadDashboardXml.class.getClassLoader().getResource(MAPPING_FILE);
            if (url == null) {
                throw new FileNotFoundException(MAPPING_FILE);
            }
            mapping.loadMapping(url);
        } catch (IOException e) {
            System.out
                    .println("Unable to load resource (mapping file): "
                            + MAPPING_FILE);
            System.out.println("Check your classpath.");
            throw e;
        }
        return mapping;
    }

    private void addDatasourceAccessRow(DatasourceAccessDbCommand cmd)
            throws SQLException {
        // The logged delta covers statement preparation and execution in milliseconds.
        long start = System.currentTimeMillis();
        CallableStatement cs = _connection
                .prepareCall(ADD_DATASOURCE_ACCESS);
        try {
            int i = 1;
            cs.setString(i++, cmd.getDatasourceAccessName());
            cs.setString(i++, cmd.getCategoryName());
            cs.setString(i++, cmd.getDatasourceName());
            cs.setString(i++, cmd.getJndiName());
            cs.setString(i++, cmd.getDaoClassName());
            cs.setString(i++, cmd.getDbObjectName());
            cs.setString(i++, cmd.getAccessConfigXml());
            cs.execute();
            long end = System.currentTimeMillis();
            int delta = (int) (end - start);
            this.log("delta=<" + delta + ">");
        } finally {
            // Runs even when execute throws, so a failed call does not leave the statement open.
            cs.close();
        }

    }

    /**
     * Mirrors addDatasourceAccessRow with the update procedure; the same seven values go into the
     * same positions.
     */
    private void updateDatasourceAccessRow(DatasourceAccessDbCommand cmd)
            throws SQLException {
        long start = System.currentTimeMillis();
        CallableStatement cs = _connection
                .prepareCall(UPDATE_DATASOURCE_ACCESS);
        try {
            int i = 1;
            cs.setString(i++, cmd.getDatasourceAccessName());
            cs.setString(i++, cmd.getCategoryName());
            cs.setString(i++, cmd.getDatasourceName());
            cs.setString(i++, cmd.getJndiName());
            cs.setString(i++, cmd.getDaoClassName());
            cs.setString(i++, cmd.getDbObjectName());
            cs.setString(i++, cmd.getAccessConfigXml());
            cs.execute();
            long end = System.currentTimeMillis();
            int delta = (int) (end - start);
            this.log("delta=<" + delta + ">");
        } finally {
            cs.close();
        }

    }

    /**
     * Opens the connection only on the first call and returns the cached one afterwards. The
     * auto-commit flag applies only to that first connection.
     */
    private Connection getDbConnection(boolean autoCommitFlag)
            throws SQLException {
        if (this._connection == null) {
            this.log("Connecting to: " + this.getDbUrl());
            // Register the JDBC driver for oracle.
            DriverManager.registerDriver(new OracleDriver());
            this._connection = DriverManager.getConnection(this.getDbUrl(),
                    _optionsMap.getProperty(USER_NAME_OPTION),
                    _optionsMap.getProperty(PASSWORD_OPTION));
            this._connection.setAutoCommit(autoCommitFlag);
        }
        return this._connection;
    }

    /**
     * Writes to stdout, while errors in this class go to stderr.
     */
    private void log(String msg) {
        System.out.println(msg);
    }
}
