/*
 * Configuration manager built on URLConfigurationAdapter. A type and a name become a properties
 * URL wrapped in a URLNameContext, and lookup reads that URL into a new URLPropertiesConfiguration
 * with the default decoder. Listing and environment queries go straight to the adapter, and its
 * I/O exceptions become configuration exceptions.
 */
package com.caldazo.config.url;

import com.caldazo.config.ConfigurationException;
import com.caldazo.config.UnsupportedInterfaceException;
import com.caldazo.config.spi.ConfigurationManager;
import com.caldazo.config.spi.NameContext;
import com.caldazo.lang.CTException;
import com.caldazo.lang.CTIllegalArgumentException;
import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class URLConfigurationManager implements ConfigurationManager {

    private static CTLogger logger = LoggingManager
            .getLogger(URLConfigurationManager.class);
   
    public URLConfigurationManager() {
        // Resolving the root here makes a bad configuration root fail at construction with an
        // Error, rather than at the first lookup.
        try {
            logger.debug4("ROOT="+URLConfigurationAdapter.getRoot());
        }catch(Exception e) {
            throw new Error(e);
        }
    }
    
    public NameContext getNameContext(String type,String name) throws CTException,ConfigurationException{
        
        if(type==null||name==null){
            throw new CTIllegalArgumentException(logger.error(65));
        }
        
        type = type.trim();
        name = name.trim();
        URL context;
        
        try {
            context = URLConfigurationAdapter.getPropertiesURL(type,name);
        }catch(MalformedURLException e) {
            throw new CTIllegalArgumentException(logger.error(66,new Object[]{type,name}));
        }catch(IOException e) {
            throw new ConfigurationException(logger.error(64,new Object[]{type,name},e));
        }
        
        return new URLNameContext(context);
        
    }

    public synchronized Object lookup(Class expected,NameContext name) throws CTException,ConfigurationException{
    	Object object = lookup(name);
    	// The configuration is loaded first; if it is not an instance of the expected class,
    	// UnsupportedInterfaceException is raised.
    	boolean valid = validate(expected,object);
    	if(!valid) {
    	    Object[] array = new Object[]{expected.getName()};
    		throw new UnsupportedInterfaceException(logger.error(67,array));
    	}
    	return object;
    }

    public synchronized Object lookup(NameContext name) throws CTException,ConfigurationException{

	   URLPropertiesConfiguration config = null;
    	// Only contexts of the kind built by getNameContext are accepted.
    	if(!(name instanceof URLNameContext)) {
    		throw new CTIllegalArgumentException();
    	}

       URL url = ((URLNameContext)name).getURL();

		 
       InputStream stream = null;
		 try{
			 stream = URLConfigurationAdapter.getStream(url);
			 // Each call reads the URL again into a new configuration; nothing is cached between
			 // lookups.
			 config = new URLPropertiesConfiguration(new DefaultPropertyDecoder());
			 config.load(stream);
		 }catch(IOException e) {
		 		throw new ConfigurationException(e.getMessage());
		 }finally {
		 		if(stream!=null) try{stream.close();}catch(Exception ee){}
		 }
		 return config;
    
    }

    public boolean validate(Class expected,Object object) throws CTException{
    	if(expected==null) throw new CTIllegalArgumentException(logger.error(45));
    	// A null object is never an instance, so it fails validation rather than throwing.
    	return expected.isInstance(object);
    }
	
	/**
	 * This method is not synchronized itself, but the lookup it delegates to is.
	 */
	public Object lookup(String type, String name) throws CTException, ConfigurationException {
		NameContext context = getNameContext(type,name);
		return lookup(context);
	}

	public List listNames(String type) throws CTException, ConfigurationException {
		if(type==null) throw new CTIllegalArgumentException(logger.error(77));
		try{
			return URLConfigurationAdapter.listNames(type);
		}catch(MalformedURLException e) {
			throw new ConfigurationException(logger.error(78,new Object[]{type},e));
		}catch(IOException e) {
			throw new ConfigurationException(logger.error(79,new Object[]{type},e));
		}
	}

	public String getEnvProperty(String prop) {
		return URLConfigurationAdapter.getEnvProperty(prop);
	}

	public String getEnvProperty(String prop, String def) {
		 String res = URLConfigurationAdapter.getEnvProperty(prop);
		 // The default applies only when the key is absent from the environment map.
		 return res==null?def:res;
	}

}
