/*
 * Loads a properties file on first request and caches it in a static field, returning that same
 * instance on later calls. The path is built from the system properties virtuo.home and
 * jboss.server.name. getProperties is synchronized, so concurrent first callers trigger a single
 * load. On a read failure it logs and throws LocalizedException, and the cache stays null so the
 * next call tries again.
 */
package com.jalnorex.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class TuningProperties
  {
    static final Logger _logger = LogHelper.getLogger(TuningProperties.class);
    
    private static Properties _cache = null;
    
    public static synchronized Properties getProperties() throws LocalizedException
      {
        if (_cache == null)
          {
            Properties properties = null;
              
            // Example: virtuo.home /opt/v and server name node1 give
            // /opt/v/conf/as/tuning-node1.properties; an unset property becomes the text null
            // inside the path.
            String bridgePropertiesPath = System.getProperty("virtuo.home")
              + "/conf/as/tuning-"
              + System.getProperty("jboss.server.name")
              + ".properties";
            
            InputStream is = null;
            try
              {
                is = new FileInputStream(bridgePropertiesPath);
                
                properties = new Properties();
                
                properties.load(is);
              }
            catch (IOException e)
              {
                _logger.error("Error reading file: " + bridgePropertiesPath, e);
                
                throw new LocalizedException(e, "datasource.error_bridge_properties", bridgePropertiesPath);
              }
            finally
              {
                // A failure while closing is ignored, and properties already loaded are still
                // cached.
                try
                  {
                    if (is != null)
                      is.close();
                  }
                catch (IOException e)
                  {
                    // Do nothing
                  }
              }
            
            // Reached only after a successful load, so a failed attempt never leaves a partial
            // cache.
            _cache = properties;
            
            return properties;
          }
        else
          {
            return _cache;
          }
      }
  }
