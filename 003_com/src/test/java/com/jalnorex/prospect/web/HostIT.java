package com.jalnorex.prospect.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.soap.common.exception.LocalizedException;
import com.jalnorex.soap.prospect.api.datasource.DataSource;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;
import com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI;
import com.jalnorex.soap.prospect.api.datasource.DataSourceManager_Impl;
import com.jalnorex.soap.prospect.api.document.Document;
import com.jalnorex.soap.prospect.api.document.DocumentDownloadHttpForm;
import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.document.DocumentManagerSEI;
import com.jalnorex.soap.prospect.api.document.DocumentManager_Impl;
import com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm;
import com.jalnorex.soap.prospect.api.security.RoleId;
import com.jalnorex.soap.prospect.api.security.SecurityManagerSEI;
import com.jalnorex.soap.prospect.api.security.SecurityManager_Impl;
import com.jalnorex.soap.prospect.api.security.UserId;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys the built web application in the embedded host (Apache TomEE, as exec:exec starts it)
 * on a free 127.0.0.1 port with a new database and directory, asks for the login page and for a precompiled
 * page, calls SOAP services through their client stubs, uploads and downloads a document through the
 * forms the document service gives, and stops the host.
 * Runs after packaging (surefire execution host-it), with the host's class path written by the
 * exec plugin.
 * <p>
 * The precompiled pages are mapped under WEB-INF, which no browser may ask for, and every action
 * that forwards to them needs a signed-in session, which the licence check ends here. So the host
 * gets a copy of the exploded war with one extra page that includes monitor/simpleSearch.jspf
 * through its web.xml mapping.
 */
public class HostIT {

    /**
     * Context path of the deployment; every URL here, including the expected upload URL and the
     * SOAP endpoint addresses, is built from it.
     */
    private static final String CONTEXT = "pweb";

    private static Path war;
    private static Process host;
    private static int port;

    @BeforeClass
    public static void startHost() throws Exception {
        // The war is copied, so the added page and edited settings change only the copy.
        war = Files.createTempDirectory("pweb");
        copy(Paths.get(System.getProperty("host.war")), war);
        // Written at the war root, where it is reachable as /pweb/hostit.jsp.
        Files.write(war.resolve("hostit.jsp"),
            "<jsp:include page=\"/WEB-INF/jsp/monitor/simpleSearch.jspf\"/>".getBytes(StandardCharsets.UTF_8));
        // the settings with the directory on a free port of its own
        Path home = war.resolve("virtuo");
        // The settings directory goes inside the war copy, so the teardown's delete of war removes
        // it too.
        copy(Paths.get(System.getProperty("virtuo.home")), home);
        Path ldap = home.resolve("conf/as/ldap-default.properties");
        // Read and written as ISO-8859-1, which maps each byte to one char and back, so the rest
        // of the properties file survives the replace unchanged.
        Files.write(ldap, new String(Files.readAllBytes(ldap), StandardCharsets.ISO_8859_1)
            .replace("127.0.0.1:10389", "127.0.0.1:" + freePort()).getBytes(StandardCharsets.ISO_8859_1));

        port = freePort();
        // The class path file holds one line; trim drops the trailing line break.
        String classpath = new String(Files.readAllBytes(Paths.get(System.getProperty("host.classpath.file"))),
            StandardCharsets.UTF_8).trim();
        // Host output goes to host-it.log beside the class path file, whose directory is also the
        // process's working directory.
        File log = new File(new File(System.getProperty("host.classpath.file")).getParentFile(), "host-it.log");
        // Launched with the running JDK's java; host.db puts the database inside the war copy, so
        // each run starts with a new one, and the connector address property keeps the listener on
        // 127.0.0.1.
        host = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djdk.attach.allowAttachSelf=true", "-Dvirtuo.home=" + home,
                "-Dhost.db=" + war.resolve("db/prospect"), "-classpath", classpath, "host.Launcher",
                "--path", war.toString(), "--context", CONTEXT, "--port", String.valueOf(port),
                "--property", "connector.attributes.address=127.0.0.1")
            .directory(log.getParentFile()).redirectErrorStream(true).redirectOutput(log).start();

        // Waits at most three minutes, polling every 500 ms, and gives up at once if the process
        // has exited, naming the log.
        long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
        while (!listening()) {
            if (!host.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("The host did not start; see " + log);
            }
            Thread.sleep(500);
        }
    }

    @AfterClass
    public static void stopHost() throws Exception {
        // The null checks cover a setup that failed before the process or the directory existed.
        if (host != null) {
            host.destroy();
            // destroy asks the process to end; if it has not exited after 30 seconds it is killed
            // forcibly and awaited.
            if (!host.waitFor(30, TimeUnit.SECONDS)) host.destroyForcibly().waitFor();
        }
        if (war != null) {
            try (Stream<Path> files = Files.walk(war)) {
                // Reverse order puts children before their parents, so each directory is empty
                // when its delete runs.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    @Test
    public void loginPageIsTheContainersSignInForm() throws IOException {
        String page = get("/login.do");
        // The page is the assertion message, so a failure shows what the host served.
        assertTrue(page, page.contains("<h1>Sign in</h1>"));
        assertTrue(page, page.contains("/" + CONTEXT + "/j_security_check"));
    }

    @Test
    public void precompiledPageIsServedAtItsJspPath() throws IOException {
        String page = get("/hostit.jsp");
        // The response must hold the fragment's bean:message and html:form tags literally.
        assertTrue(page, page.contains("<bean:message bundle=\"monitor\" key=\"monitor.search.text.selectserver\"/>"));
        assertTrue(page, page.contains("<html:form action=\"/ServerSelection.do\">"));
    }

    @Test
    public void dataSourceServiceReadsTheSeededDataSource() throws Exception {
        // remote is one of the seeded data sources; description and host name are those of the
        // seed.
        DataSource remote = dataSources().getGlobalDataSource(new DataSourceId("remote"));
        assertEquals("A remote data source", remote.getDescription());
        assertEquals("127.0.0.1", remote.getHostName());
    }

    @Test
    public void dataSourceServiceFindsTheDataSourceItAdded() throws Exception {
        DataSource north = new DataSource();
        north.setId(new DataSourceId("north"));
        north.setDescription("North region");
        north.setHostName("db-north");
        north.setWmPmAdminPort("8090");
        north.setFxDsPort("8091");
        north.setJdbcUrl("jdbc:h2:tcp://db-north/pm");
        north.setDbUser("pm");
        north.setDbPassword("pm");
        north.setMaxTrafficAgentFetchHours(24);
        north.setActive(true);
        // The added row stays in the shared database, so later tests see data source north too.
        dataSources().createGlobalDataSource(north);
        assertEquals("North region", dataSources().getGlobalDataSource(new DataSourceId("north")).getDescription());
    }

    @Test
    public void dataSourceServiceFaultsOnAnUnknownDataSource() throws Exception {
        try {
            // Any return without a fault reaches fail; the fault must carry the message key and
            // the text with the id filled in.
            dataSources().getGlobalDataSource(new DataSourceId("nowhere"));
            fail();
        } catch (LocalizedException e) {
            assertEquals("datasource.value.not_found", e.getKey());
            assertEquals("The data source nowhere was not found.", e.getMessage());
        }
    }

    @Test
    public void securityServiceGivesTheSeededUsersRolesOnTheEnterpriseDataSource() throws Exception {
        // Roles of admin on the enterprise data source; the call returns a holder whose getValue
        // gives the array.
        RoleId[] roles = ((SecurityManagerSEI) client(new SecurityManager_Impl().getSecurityManagerSEIPort(), "SecurityManager"))
            .findRolesForUserByDataSource(new UserId("admin"), new DataSourceId("enterprise")).getValue();
        assertEquals(1, roles.length);
        assertEquals("administrator", roles[0].getRoleId());
    }

    @Test
    public void soapCallWithoutCredentialsIsRefused() throws IOException {
        // No credentials are sent and redirects are not followed, so 401 is the server's first
        // answer.
        assertEquals(401, open("/ws/SecurityManager").getResponseCode());
    }

    /**
     * A SOAP user uploads a file with the upload form that the document service gives him, as
     * admin: it is filed in the public root as an External Document, and the download form gives
     * back its bytes.
     */
    @Test
    public void externalDocumentIsUploadedAndDownloadedWithTheDocumentServicesForms() throws Exception {
        DocumentManagerSEI documents = (DocumentManagerSEI) client(new DocumentManager_Impl().getDocumentManagerSEIPort(), "DocumentManager");
        DocumentUploadHttpForm form = documents.getDocumentUploadForm();
        assertEquals("http://127.0.0.1:" + port + "/" + CONTEXT + "/UploadFileExternal.do", form.getHttpUrl());
        byte[] content = "Cell traffic notes\n".getBytes(StandardCharsets.US_ASCII);
        assertEquals(200, upload(form, "admin", "notes1.txt", content).getResponseCode());

        DocumentId notes = new DocumentId("notes1.txt", "/Users/public");
        // Finds the file by name in the public root's listing; get throws NoSuchElementException
        // if it is missing, failing the test.
        Document filed = Arrays.stream(documents.getFolderContents(documents.getPublicRoot().getId()).getValue())
            .filter(document -> document.getId().getName().equals("notes1.txt")).findFirst().get();
        assertEquals("External Document", filed.getDocumentType());
        assertEquals("text/plain", filed.getMIMEType());
        assertEquals(content.length, filed.getSize());

        DocumentDownloadHttpForm download = documents.getDocumentDownloadForm(notes);
        // Credentials and the document's path, name and MIME type go as query parameters on the
        // download URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(download.getHttpUrl() + "?userName=admin&password=admin"
            + "&documentPath=/Users/public&documentName=notes1.txt&mimeType=text/plain").openConnection();
        assertEquals("text/plain", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            // The bytes returned must equal the 19 ASCII bytes uploaded.
            assertArrayEquals(content, in.readAllBytes());
        }
    }

    @Test
    public void uploadWithAWrongPasswordIsRefusedByTheDirectory() throws Exception {
        // Same user admin with password wrong; the upload answers 500 and the error body carries
        // the directory's bind failure.
        HttpURLConnection refused = upload(((DocumentManagerSEI) client(new DocumentManager_Impl().getDocumentManagerSEIPort(),
            "DocumentManager")).getDocumentUploadForm(), "wrong", "notes2.txt", new byte[] { 1 });
        assertEquals(500, refused.getResponseCode());
        try (InputStream in = refused.getErrorStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Cannot bind to LDAP server"));
        }
    }

    /** Posts the form as multipart/form-data: admin with the password, the file into the public root. */
    private static HttpURLConnection upload(DocumentUploadHttpForm form, String password, String name, byte[] content)
            throws IOException {
        // System.nanoTime makes the boundary differ per call; the content here is short text or
        // one byte.
        String boundary = "hostit" + System.nanoTime();
        StringBuilder fields = new StringBuilder();
        // Input names come from the form the service returned; the user is admin and the path the
        // public root.
        String[][] values = { { form.getUserIdInputName(), "admin" }, { form.getPasswordInputName(), password },
            { form.getDocumentPathInputName(), "/Users/public" }, { form.getDocumentNameInputName(), name },
            { form.getMimeTypeInputName(), "text/plain" } };
        for (String[] field : values) {
            // Each text field is one part: the boundary line, Content-Disposition with the field's
            // name, an empty line, the value and a CRLF.
            fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field[0])
                .append("\"\r\n\r\n").append(field[1]).append("\r\n");
        }
        // The file part's headers end with the blank line; its bytes are written raw after the
        // text parts.
        fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
            .append(form.getFileInputName()).append("\"; filename=\"").append(name)
            .append("\"\r\nContent-Type: text/plain\r\n\r\n");
        HttpURLConnection connection = (HttpURLConnection) new URL(form.getHttpUrl()).openConnection();
        // With output enabled, HttpURLConnection sends the request as a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
            out.write(content);
            // The closing boundary with two trailing hyphens ends the body; the caller reads the
            // response code afterwards.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    /** The SOAP client stub of the DataSourceManager service, as a SOAP user calls it. */
    private static DataSourceManagerSEI dataSources() throws Exception {
        return (DataSourceManagerSEI) client(new DataSourceManager_Impl().getDataSourceManagerSEIPort(), "DataSourceManager");
    }

    /** A client stub calling the service at its address here as the seeded user. */
    private static Object client(Object servicePort, String service) {
        // The generated port is a JAX-RPC Stub; its endpoint is set to this host and it sends
        // admin and admin as HTTP basic credentials.
        Stub stub = (Stub) servicePort;
        stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://127.0.0.1:" + port + "/" + CONTEXT + "/ws/" + service);
        stub._setProperty(Stub.USERNAME_PROPERTY, "admin");
        stub._setProperty(Stub.PASSWORD_PROPERTY, "admin");
        return stub;
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Each file keeps its path relative to from; walk lists a directory before its
                // contents, so the directory exists before a file in it is copied.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
    }

    private static int freePort() throws IOException {
        // Port 0 lets the system pick a free port; the socket closes on return, leaving the port
        // for the host to bind.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }

    /** True once the application answers its login page. */
    private static boolean listening() {
        try {
            // Any I/O failure, such as a refused connection while the host starts, counts as not
            // listening; only 200 counts as ready.
            return open("/login.do").getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private static HttpURLConnection open(String path) throws IOException {
        HttpURLConnection connection =
            (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + CONTEXT + path).openConnection();
        // Redirects are not followed, so each caller sees the server's own first status, such as
        // 401, not a followed page.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    private static String get(String path) throws IOException {
        HttpURLConnection connection = open(path);
        // Fails with the path as message unless the status is 200.
        assertEquals(path, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
