/*
 * Resolves the configuration root URL from a system property, builds properties-file URLs beneath
 * it, lists the names available under a type, and opens streams with optional Basic
 * authentication. The first getRoot call caches the root and then loads each listed
 * environment/<name>.properties file. It keeps the keys that carry the caldazo.env. prefix in a
 * shared map that getEnvProperty reads. Listing reads the directory for file roots and a
 * '<type>.dir!' text resource for http and https roots. The root and the map are static.
 */
package com.caldazo.config.url;

import com.caldazo.jaas.AuthHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;

public final class URLConfigurationAdapter {

    /* static constants */
    public static final String ENV_PREFIX = "caldazo.env.";
    public static final String PROP_SUFFIX = ".properties";
    public static final String DIR_SUFFIX = ".dir!";
    public static final String SEPARATOR = "/";
    public static final String ENVIRONMENT = "environment";
    public static final String CONFIGURATION_ROOT = "com.caldazo.config.root";

    /* static variables */
    private static URL root = null;
    /**
     * Environment values are keyed without the caldazo.env. prefix; a later environment file
     * overwrites an earlier one's key of the same name.
     */
    private static Properties environmentMap = new Properties();

    private URLConfigurationAdapter() {
        super();
    }

    public static synchronized URL getRoot() throws MalformedURLException, IOException{
        if(root !=null) return root;
        // When the property is unset, the placeholder has no standard protocol handler, so the URL
        // constructor normally throws MalformedURLException.
        root = new URL(System.getProperty(CONFIGURATION_ROOT,"unknown:<unknown>"));
        String rootText = root.toExternalForm();
        int lastIndex = rootText.length()-1;
        // These two steps make the path end with a separator: "file:/etc/conf/" is trimmed to
        // "file:/etc/conf", whose path "/etc/conf" then becomes "/etc/conf/".
        if(rootText.charAt(lastIndex)==SEPARATOR.charAt(0)) {
            root = new URL(rootText.substring(0,lastIndex));
        }

        String file = root.getFile();
        if(!file.endsWith(SEPARATOR)) {
            file = file + SEPARATOR;
            root = new URL(root.getProtocol(),root.getHost(),root.getPort(),file);
        }

        // Runs only after root is assigned, because listNames inside calls getRoot, which then
        // returns the cached value instead of recursing.
        loadEnvironment(root);
        return root;

    }
    

    public static URL getPropertiesURL(String path,String file) throws MalformedURLException,IOException {
        URL root = getRoot();
        StringBuffer buf = new StringBuffer();
        // The root path already ends with a separator, so only one is added between path and file.
        // Root "/etc/conf/", path "db" and file "Main" give "/etc/conf/db/main.properties"; only
        // the file name is lower-cased.
        buf.append(root.getFile());
        buf.append(path);
        if(!path.endsWith(SEPARATOR)) buf.append(SEPARATOR);
        buf.append(file.toLowerCase());
        buf.append(PROP_SUFFIX);
        file = buf.toString();
        return new URL(root.getProtocol(),root.getHost(),root.getPort(),file);
    }


    /**
     * This method allows to access environment properties.
     * @param key the environment property key, without the env prefix
     * @return the associated value
     */
    public static synchronized String getEnvProperty(String key) {
        return environmentMap.getProperty(key);
    }
    
    /**
     * HTTP and HTTPS connections get a Keep-Alive header, plus a Basic Authorization header when
     * AuthHelper supplies a signature; other schemes open the stream directly. The caller owns the
     * returned stream and must close it.
     */
    public static InputStream getStream(URL url) throws IOException{
        InputStream stream = null;
        URLConnection uc = url.openConnection();
        if(uc instanceof HttpsURLConnection) {
            HttpsURLConnection huc = (HttpsURLConnection)uc;
            String signature = AuthHelper.getAuthHelper().getBasicSignature();
            huc.setRequestProperty("Connection","Keep-Alive");
            if(signature!=null) {
                huc.setRequestProperty("Authorization", "Basic " + signature);
            }
            stream = huc.getInputStream();
        }else if(uc instanceof HttpURLConnection) {
            HttpURLConnection huc = (HttpURLConnection)uc;
            String signature = AuthHelper.getAuthHelper().getBasicSignature();
            huc.setRequestProperty("Connection","Keep-Alive");
            if(signature!=null) {
                huc.setRequestProperty("Authorization", "Basic " + signature);
            }
            stream = huc.getInputStream();
        }else {
            stream = url.openStream();
           
        }
        return stream;
    }
    
    /**
     * Initializes environment properties.
     * @param root configuration root url
     * @throws IOException
     * @throws MalformedURLException
     */
    private synchronized static void loadEnvironment(URL root) throws IOException, MalformedURLException {
        // Names come from listNames, so the file or http listing rules decide which environment
        // files are read.
        List entries = listNames(ENVIRONMENT);
        InputStream stream = null;
        Iterator entryIter = entries.iterator();
        while(entryIter.hasNext()) {
            String entry = (String)entryIter.next();
            Properties temp = new Properties();
            try {
                StringBuffer buf = new StringBuffer();
                buf.append(root.getFile());
                if(!root.getFile().endsWith(SEPARATOR)) buf.append(SEPARATOR);
                buf.append(ENVIRONMENT);
                buf.append(SEPARATOR);
                buf.append(entry);
                buf.append(PROP_SUFFIX);
                entry = buf.toString();
                URL url = new URL(root.getProtocol(),root.getHost(),root.getPort(),entry);

                stream = getStream(url);
                temp.load(stream);


                Iterator iter = temp.keySet().iterator();
                while(iter.hasNext()) {
                    String key = (String) iter.next();
                    // Only prefixed keys are kept, and they are stored without the prefix:
                    // "caldazo.env.host=db1" becomes "host" -> "db1".
                    if(key.startsWith(ENV_PREFIX)) {
                        environmentMap.setProperty(key.substring(ENV_PREFIX.length()),temp.getProperty(key));
                    }
                }
                // Closing and nulling here keeps the finally block from closing the same stream
                // twice; the finally block still closes it when load fails, and the failure
                // propagates.
                if(stream!=null) {try{stream.close();}catch(Exception ee){}stream = null;}
            }finally {
                if(stream!=null) try{stream.close();}catch(Exception ee){}
            }
        }
    }


    public static List listNames(String type) throws MalformedURLException, IOException {
        // Protocols other than file, http and https, in any letter case, yield the immutable empty
        // list.
        String protocol = getRoot().getProtocol().toLowerCase();
        if(protocol.compareTo("file")==0) {
            return fileNames(type);
        }else if(protocol.compareTo("http")==0) {
            return httpNames(type);
        }else if(protocol.compareTo("https")==0) {
            return httpNames(type);
        }
        return Collections.EMPTY_LIST;
    }

    private static List fileNames(String type) throws MalformedURLException, IOException {

        type = type.trim();
        String file = "";
        File dir = null;
        StringBuffer buf = new StringBuffer();
        // Reads the root field directly; it is set because listNames called getRoot first. No
        // separator is inserted, since the root path already ends with one.
        buf.append(root.getFile());
        buf.append(type);
        file = buf.toString();
        URL context = new URL(getRoot().getProtocol(),getRoot().getHost(),getRoot().getPort(),file);
        dir = new File(context.getFile());
        // A missing path or a plain file yields the immutable empty list, while an existing but
        // empty directory yields a new mutable list.
        if(!dir.exists() || !dir.isDirectory()) {
            return Collections.EMPTY_LIST;
        }

        ArrayList list = new ArrayList();
        File[] files = dir.listFiles();
        if(files == null || files.length==0) {
            return list;
        }
        for(int i=0;i<files.length;i++) {
            String name = files[i].getName();
            // Only regular files ending in .properties count, named without the suffix:
            // "main.properties" gives "main". Subdirectories are skipped.
            if(name.endsWith(PROP_SUFFIX) && files[i].isFile()) {
                list.add(name.substring(0,name.length()-PROP_SUFFIX.length()));
            }
        }
        return list;
    }

    private static List httpNames(String type) throws MalformedURLException, IOException {

        type = type.trim();
        String file = "";
        URL url = null;
        StringBuffer buf = new StringBuffer();
        buf.append(getRoot().getFile());
        buf.append(type);
        // For http roots the names come from a resource such as "<root>environment.dir!", with one
        // name per line.
        buf.append(DIR_SUFFIX);
        file = buf.toString();
        url = new URL(getRoot().getProtocol(),getRoot().getHost(),getRoot().getPort(), file);

        InputStream stream = null;
        BufferedReader reader = null;

        ArrayList list = new ArrayList();
        String line;

        try {

            stream = getStream(url);
            reader = new BufferedReader(new InputStreamReader(stream));

            while((line=reader.readLine())!=null) {

                line = line.trim();
                // Lines are trimmed and blank ones skipped, so padding or empty lines add no
                // names.
                if(line.length()==0) continue;
                list.add(line);
            }

        }finally {
            if(reader!=null) { try{reader.close();}catch(Exception ie){}}
            if(stream!=null) { try{stream.close();}catch(Exception ee){}}
        }
        return list;
    }
}
