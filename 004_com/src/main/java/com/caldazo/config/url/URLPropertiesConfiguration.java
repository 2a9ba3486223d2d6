package com.caldazo.config.url;

import com.caldazo.config.ConfigurationException;
import com.caldazo.config.spi.Configuration;
import com.caldazo.jaas.AuthHelper;
import com.caldazo.lang.CTIllegalArgumentException;
import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Configuration based on a simple properties.
 * Access to value may decoded to generate the inital value (see PropertyDecoder interface)
 * 
 */
public final class URLPropertiesConfiguration implements Configuration{

    /* serial id */
    private static final long serialVersionUID = -7589513368596081932L;
    
    /* logger */
	private static CTLogger logger = LoggingManager.getLogger(URLPropertiesConfiguration.class);
    
	private Properties properties;
	
	/* PropertyDecoder */
	private transient PropertyDecoder decoder = null;

	/**
	 * Keys that had a substitution applied, so their values are masked as "????" in debug output.
	 */
	private Set hidden = new HashSet();
	
	private final boolean noDescribe;
	
	/**
	 * Defaults to dropping "describe." keys when loading.
	 */
	public URLPropertiesConfiguration(PropertyDecoder decoder) {
		this(decoder,true);
	}
	
	public URLPropertiesConfiguration(PropertyDecoder decoder, boolean noDescribe) {
		super();
		properties = new Properties();
		this.decoder = decoder;
        this.noDescribe = noDescribe;
	}
	
	/**
	 * @param stream
	 * @exception IOException
	 * @exception ConfigurationException
	 */
	public void load(InputStream stream) throws IOException,ConfigurationException,CTIllegalArgumentException {
       if(stream == null) {
        	throw new CTIllegalArgumentException(logger.error(62));
       }
	 // Loading adds to any earlier loaded keys; substitutions run only over the newly loaded
	 // keys.
	 Properties loaded = new Properties();
	 loaded.load(stream);
	 Properties previous = properties;
	 properties = loaded;
	 try {
        parseProperties(noDescribe);
	 } finally {
	    previous.putAll(properties);
	    properties = previous;
	 }
	}
    
    /**
     * @param name String
     * 	nom de la propriété
     * @return String
     * 	la valeur correspondant au nom passé en paramètre.
     * throws IllegalArgumentException if name argument is null
     */
    public String getProperty(String name) {
        if(name == null) {
        	throw new IllegalArgumentException(logger.error(69));
        }
        String value = properties.getProperty(name);
        if(logger.isDebug4On()) {
        	if(!hidden.contains(name)) {
            	logger.debug4(name+"="+value);
        	}else {
        		 logger.debug4(name+"="+"????");
        	}
        }
        // Decoding happens after logging, so the debug output shows the stored, still-encoded
        // value.
        value = decoder.decode(name,value);
        return value;
    }
    
    /**
     * @param name String
     * 	nom de la propriété
     * @return String
     * 	la valeur correspondant au nom passé en paramètre.
     * throws IllegalArgumentException if name argument is null
     * returns def value if not found for name 
     */
    public String getProperty(String name,String def) {
        if(name == null) {
        	throw new IllegalArgumentException(logger.error(70));
        }
        String value = properties.getProperty(name);
        // A default value is decoded like a stored one, so a default can itself be encoded.
        if(value==null) {
            value = def;
            if(logger.isDebug4On()) {
                logger.debug4(name+"="+"(default)"+value);
            }
        }else if(logger.isDebug4On()) {
            if(!hidden.contains(name)) {
                logger.debug4(name+"="+value);
            }else {
                logger.debug4(name+"="+"????");
            }
        }
        // Only non-null values are decoded, so a missing key with a null default returns null.
        if(value!=null) value = decoder.decode(name,value);
        return value;
    }

    /**
     * Returns decoded properties; a value that cannot be decoded is left out.
     * @return Properties
     */
    public Properties getProperties() {
        Properties props = new Properties();
        Enumeration listOfKeys = properties.propertyNames();
        while(listOfKeys.hasMoreElements()) {
            String key = (String) listOfKeys.nextElement();
            String value = properties.getProperty(key);
            if(value!=null) {
                value = decoder.decode(key,value);
                if(value!=null) props.setProperty(key,value);
            }
        }
        return props;
    }
	
	/**
	 * @return an iterator of keys (which are String).
	 */
	public Iterator iterator() {
		Enumeration listOfKeys = properties.propertyNames();
		// Keys are copied up front so the iterator is not affected by later changes to properties.
		ArrayList  listOfNames = new ArrayList(1);
		while(listOfKeys.hasMoreElements()){
			listOfNames.add(listOfKeys.nextElement());
		}
		return listOfNames.iterator();    
	}
	
    /**
     * Applies provided substitutions.
     * @param noDescribe removes 'describe.' keys when true
     */
    protected void parseProperties(boolean noDescribe) {

        /* substitutions */
        String[][] subst = new String[][]{
            {"${USERNAME}",AuthHelper.getAuthHelper().getName()},
            {"${USERPASSWORD}",AuthHelper.getAuthHelper().getPassword()},
            {"${$}","$"},
        };

        Enumeration listOfKeys = properties.propertyNames();
        // Keys are collected before the loop because entries are removed and rewritten while
        // iterating.
        ArrayList  listOfNames = new ArrayList(1);
        while(listOfKeys.hasMoreElements()){
            listOfNames.add(listOfKeys.nextElement());
        }

        Iterator iterator = listOfNames.iterator();

        while(iterator.hasNext()) {
            boolean substitutionDone = false;
            String key = (String) iterator.next();	

            /* remove describe.* keys when noDescribe */
            if(noDescribe && key.startsWith("describe.")) {
                properties.remove(key);
                continue;
            }

            /* apply */
            String value = properties.getProperty(key);
            String substitutedValue = URLSubstitutionParser.applySubstitutions(value);
            // Parser substitutions are stored without marking the key hidden; only the built-in
            // tokens below hide a value.
            if(value.compareTo(substitutedValue)==0) {
                /* no changes */
            }else {
                properties.setProperty(key,substitutedValue);
                value = substitutedValue;
            }
            
            // The tokens are replaced in order, so "${$}" turning into "$" runs last and cannot
            // trigger a user or password replacement.
            for(int i=0; i<subst.length;i++) {
                String param;
                String paramValue;
                int index;
                
                param = subst[i][0];
                paramValue = subst[i][1];

                if(paramValue == null) paramValue ="";

                index = value.indexOf(param);
                // The search restarts from the beginning after each replacement; a replacement
                // value containing its own token would loop forever.
                while(index!=-1) {
                    substitutionDone = true;
                    value =
                        value.substring(0,index) + paramValue + value.substring(index + param.length());
                    index = value.indexOf(param);
                }
                
            }
            if(substitutionDone) {
                properties.setProperty(key,value);
                if(logger.isDebug4On()) {
                    logger.debug4("Substitution done on "+key);
                }
                hidden.add(key);
            }
        }
    }

}
