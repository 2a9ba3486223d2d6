// Stand-in for the hosts the product ran beside, not one of the product's classes: it starts their
// replacements here, then Apache TomEE embedded (org.apache.tomee.embedded.Main) with the same
// arguments. The product's database (Oracle) is replaced by H2 in Oracle mode, a file database
// created on the first start from the schema and seed scripts that the war's modules ship; its
// directory server by an in-memory LDAP directory; its sign-in service by the users file
// host/pweb-users.xml (realm pweb, see the war's META-INF/context.xml); its login configuration by
// host/login.config.
package host;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarFile;

/**
 * Starts the host of the war given by --path. The database file is the system property host.db
 * (without H2's .mv.db suffix). On its first start it runs every sql/*.sql, then every seed/*.sql,
 * of the war's modules (WEB-INF/lib/NNN_*.jar by name, then WEB-INF/classes), each folder in name
 * order. DefaultDS and each data source of pe_datasource are bound as DataSources of that database.
 */
public final class Launcher {

    public static void main(String[] args) throws Exception {
        File war = new File(args[Arrays.asList(args).indexOf("--path") + 1]);
        File db = new File(System.getProperty("host.db")).getAbsoluteFile();
        String url = "jdbc:h2:file:" + db + ";MODE=Oracle;NON_KEYWORDS=VALUE";
        File dbFile = new File(db + ".mv.db");
        boolean create = !dbFile.exists();
        try (Connection conn = DriverManager.getConnection(url, "sa", "sa")) {
            if (create) {
                try {
                    runScripts(conn, war, "sql/");
                    runScripts(conn, war, "seed/");
                    try (PreparedStatement s = conn.prepareStatement(
                            "UPDATE pe_datasource SET jdbc_url = ?, db_user = 'sa', db_password = 'sa'")) {
                        s.setString(1, url);
                        s.executeUpdate();
                    }
                } catch (Exception e) {
                    conn.close();
                    dbFile.delete();
                    throw e;
                }
            }
            bindDataSource("DefaultDS", url);
            try (ResultSet rs = conn.createStatement().executeQuery("SELECT datasource_name FROM pe_datasource")) {
                while (rs.next()) {
                    bindDataSource(rs.getString(1), url);
                }
            }
        }
        startDirectory();
        System.setProperty("pweb.users", Launcher.class.getResource("pweb-users.xml").toString());
        System.setProperty("java.security.auth.login.config", Launcher.class.getResource("login.config").toString());
        // the web tier's address and port, where DefaultDocumentURLFactory points the document forms
        for (int i = 1; i < args.length; i++) {
            if (args[i - 1].equals("--port")) {
                System.setProperty("valvalia.as.web.http.port", args[i]);
            } else if (args[i].startsWith("connector.attributes.address=")) {
                System.setProperty("web.host.name", args[i].substring(args[i].indexOf('=') + 1));
            }
        }
        // Session beans take their arguments by reference, as in the server the product was written for
        System.setProperty("openejb.localcopy", "false");
        Class.forName("org.apache.tomee.embedded.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /**
     * The directory of ${virtuo.home}/conf/as/ldap-${jboss.server.name}.properties (server name
     * "default" unless set), listening at its java.naming.provider.url with its bind account, and
     * loaded from host/directory.ldif. The schema is not checked: the wm* attributes are the
     * product's own.
     */
    private static void startDirectory() throws Exception {
        if (System.getProperty("jboss.server.name") == null) {
            System.setProperty("jboss.server.name", "default");
        }
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("virtuo.home") + "/conf/as/ldap-"
                + System.getProperty("jboss.server.name") + ".properties")) {
            settings.load(in);
        }
        URI url = new URI(settings.getProperty("java.naming.provider.url"));
        // read by the login entry wmLdap (host/login.config)
        System.setProperty("host.ldap.url", url.toString());
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=prospect");
        config.addAdditionalBindCredentials(settings.getProperty("java.naming.security.principal"),
            settings.getProperty("java.naming.security.credentials"));
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getByName(url.getHost()), url.getPort(), null));
        config.setSchema(null);
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.importFromLDIF(true, new LDIFReader(Launcher.class.getResourceAsStream("directory.ldif")));
        directory.startListening();
    }

    /** A TomEE resource, declared the way its system properties declare one. */
    private static void bindDataSource(String name, String url) {
        System.setProperty(name, "new://Resource?type=DataSource");
        System.setProperty(name + ".JdbcDriver", "org.h2.Driver");
        System.setProperty(name + ".JdbcUrl", url);
        System.setProperty(name + ".UserName", "sa");
        System.setProperty(name + ".Password", "sa");
    }

    private static void runScripts(Connection conn, File war, String folder) throws Exception {
        List<String> scripts = new ArrayList<>();
        File[] jars = new File(war, "WEB-INF/lib").listFiles((dir, name) -> name.matches("\\d{3}_.*\\.jar"));
        Arrays.sort(jars);
        for (File jar : jars) {
            List<String> inJar = new ArrayList<>();
            try (JarFile file = new JarFile(jar)) {
                for (Enumeration<java.util.jar.JarEntry> e = file.entries(); e.hasMoreElements();) {
                    String name = e.nextElement().getName();
                    if (name.startsWith(folder) && name.endsWith(".sql") && name.indexOf('/', folder.length()) < 0) {
                        inJar.add("zip:" + jar + "!/" + name);
                    }
                }
            }
            Collections.sort(inJar);
            scripts.addAll(inJar);
        }
        File[] classes = new File(war, "WEB-INF/classes/" + folder).listFiles((dir, name) -> name.endsWith(".sql"));
        if (classes != null) {
            Arrays.sort(classes);
            for (File script : classes) {
                scripts.add(script.toString());
            }
        }
        for (String script : scripts) {
            conn.createStatement().execute("RUNSCRIPT FROM '" + script.replace("'", "''") + "' CHARSET 'UTF-8'");
        }
    }
}
