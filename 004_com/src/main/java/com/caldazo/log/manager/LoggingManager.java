package com.caldazo.log.manager;

import com.caldazo.config.ConfigurationException;
import com.caldazo.log.LogConfigurationException;
import com.caldazo.log.LogParamNotFoundException;
import com.caldazo.log.LoggingLevel;
import com.caldazo.log.appender.ExtDailyRollingAppender;
import com.caldazo.log.appender.LogConsoleAppender;
import com.caldazo.log.appender.LogSyslogAppender;
import com.caldazo.log.config.system.LoggingSystemConfiguration;
import com.caldazo.log.config.url.LoggingURLConfiguration;
import com.caldazo.log.config.url.LoggingURLManager;
import com.caldazo.log.internal.InternalLogger;
import com.caldazo.log.logger.AdapterLogger;
import com.caldazo.log.logger.GenericLogger;
import com.caldazo.log.logger.LoggerRoot;
import com.caldazo.log.spi.CTLogAppender;
import com.caldazo.log.spi.CTLogLayout;
import com.caldazo.log.spi.CTLogger;
import com.caldazo.log.spi.CTLoggingConfiguration;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Appender;
import org.apache.log4j.LogManager;

/**
 * This is the class that manages all the <code>CTLoggers</code> and their configurations.
 */
public class LoggingManager 
{	
    public static final String LOG_SRV_FILE_POSTFIX = "-server.log";
    public static final String LOG_UI_FILE_POSTFIX = "-ui.log";
    public static final String LOG_CMN_FILE_POSTFIX = "-common.log";
    public static final String LOG_TP_FILE_POSTFIX = "-tp.log";
    
	public static final String LOGGING_DEFAULT = "default";
	
	public static final String LOGGING_CMNTL = "com.caldazo";
    public static final String LOGGING_VLNT = "com.valvalia";
    
    public static final String LOGGING_CMNTL_PATTERN = "com.caldazo";
    public static final String LOGGING_VLNT_PATTERN = "com.valvalia";
    public static final String LOGGING_CMNTL_ABBREV = "@";
    
	private CTLoggingConfiguration configuration = null;
	
	private String process = null;
	
	protected LoggingLevel level = null;
	
	private static ArrayList loggerNames = null;
	
	protected CTLogAppender appender = null;

    /**
     * Created eagerly during class initialisation, so every configuration file is read and every
     * logger built before the first getLogger call can run.
     */
    private static LoggingManager manager = new LoggingManager();
    
	/**
	 * Gets the only instance.
	 * 
	 * @return
	 * 		the unique instance. 
	 */			
	public static LoggingManager getLoggingManager() 
	{
		return manager;
	}

	private LoggingManager()
	{
		// Must be filled before loadDefaultConfiguration, which adds the root name "@" to it.
		loggerNames = new ArrayList();
		
		// The default configuration has to load first, because later steps read process, level,
		// appender and configuration from it.
		loadDefaultConfiguration();
		
		LoggingURLManager manager = new LoggingURLManager();
		
		String[] types = {"logging/common",	"logging/server", "logging/ui", "logging/tp"};
		
		for ( int i = 0; i < types.length; i++ )
		{
			try
			{
				// get the list of configuration files
				List files = manager.listNames(types[i]);
				
				// load them one by one
				loadLoggingConfiguration(types[i], files, manager);
			}
			catch (ConfigurationException ex)
			{
				InternalLogger listErrorLogger = InternalLogger.getInternalLogger();
				listErrorLogger.error(31, new Object[]{types[i], ex.getMessage()});
			}
		}

		// getLogger takes the first name that prefixes the class name, so the sort order held by
		// NameComparator decides which entry wins when several match.
		Collections.sort(loggerNames, new NameComparator());
		
	}
	
	/**
	 * Gets the default configuration, looked up from the logging
	 * configuration, or loaded from system properties.
	 * 
	 * @return
	 * 		the default logging configuration.
	 */	
	public CTLoggingConfiguration getLoggingConfiguration()
	{
		return configuration;
	}
	
	/**
	 * Load the default configuration, falling back to system properties
	 * when the lookup fails, and set up the default logger.
	 */			
	private void loadDefaultConfiguration()
	{
		try 
		{
	        LoggingURLManager manager = new LoggingURLManager();
	        
	        // Any failure, including a failed cast, falls back to system properties, so
	        // configuration is never null after this block.
	        configuration = (LoggingURLConfiguration) manager.lookup("logging", LoggingManager.LOGGING_DEFAULT);
		}
		catch (Exception ex) 
		{
			configuration = new LoggingSystemConfiguration();
		} 
		
		
		// get the process name
		process = configuration.getProcessLogName();
		
		// get the default logging level
		level = configuration.getLoggingLevel();
		
		// Set the logging level for the root logger
		LoggerRoot.setLoggingLevel(level);
		
		// Create a new log appender for the root logger
		// get the default layout
		CTLogLayout layout = configuration.getLogLayout();
		
		if (configuration.isConsoleLoggingEnabled()) 
		{
			appender = new LogConsoleAppender(layout, true);
		}
		else
		{
			try
			{
				// try to create a root file appender
				String logFileName = buildFileName("logging", process, process);
				
				appender = new ExtDailyRollingAppender(layout, logFileName);
			}
			catch (LogParamNotFoundException ex)
			{
				// no directory specified for logging
				appender = new LogConsoleAppender(layout, true);
			}
			catch (IOException ex)
			{
				// unable to create log file
				InternalLogger problemLogger = InternalLogger.getInternalLogger();
				problemLogger.warn(9, new Object[]{ex.getMessage()});
				appender = new LogConsoleAppender(layout, true);
			}
			
		}

		if (configuration.isSyslogLoggingEnabled())
		{
			// create a Syslog appender
			
			String host = configuration.getSyslogHost(); 
			int facility = configuration.getSyslogFacility();        
			
			LogSyslogAppender syslogAppender = new LogSyslogAppender(layout, host, facility);
			
			// Syslog is added to the root logger in addition to the console or file appender, not
			// in place of it.
			LoggerRoot.addAppender(syslogAppender);
		}
		
		
		GenericLogger gl = (GenericLogger) GenericLogger.getInstance(LOGGING_CMNTL_ABBREV);
		
		// add an appender, to log to console or to rolling file.
		gl.addAppender(appender);
		
		// add default logging level
		gl.setLoggingLevel(configuration.getLoggingLevel());
				
		// Add the logger name to the list
		loggerNames.add(gl.getName());
	}
	

	
	/**
	 * Loads the configurations of the given type.
	 * 
	 * @param type
	 * 			the configuration type.
	 * @param files
	 * 			the names of the configurations to load.
	 * @param manager
	 * 			the manager used to look the configurations up.
	 */		
	private void loadLoggingConfiguration(String type, List files, LoggingURLManager manager)
	{
		if ( files != null && files.size() != 0 )
		{
			int sz = files.size();
			
			String name = null;
			
			LoggingURLConfiguration config = null;
			
			for (int i = 0; i < sz; i++)
			{
				name = (String)files.get(i);
				
				config = null;
								
				try 
				{
					// get the configuration for each file
					config = (LoggingURLConfiguration) manager.lookup(type, name.toLowerCase());
				} 
				catch (Exception ex) 
				{
					InternalLogger lookupErrorLogger = InternalLogger.getInternalLogger();
					lookupErrorLogger.warn(10, new Object[]{ex.getMessage()});
					
					// skip to the next name
					continue;					
				} 

				if ( config != null )
				{
					// process the configuration
					Properties cfg = config.getLoggingProperties();
							
					String expr = "caldazo.logger.name";
					
					Enumeration keys = cfg.keys();
					
					String key = null;
					
					while (keys.hasMoreElements())
					{
						key  = (String) keys.nextElement(); 
						
						// Every key starting with this prefix is taken as a logger declaration;
						// its value is the full logger name.
						if ( key.startsWith(expr) )
						{
							// load the logger name
							String loggerName = cfg.getProperty(key);
							
							// replaceAll takes a regex, so each '.' in the pattern matches any
							// character; "com.caldazo.db.Pool" becomes "@.db.Pool", and the
							// abbreviated name is what gets stored and matched.
							String abbrevLoggerName = loggerName.replaceAll(LoggingManager.LOGGING_CMNTL_PATTERN, LoggingManager.LOGGING_CMNTL_ABBREV);
							
							abbrevLoggerName = abbrevLoggerName.replaceAll(LoggingManager.LOGGING_VLNT_PATTERN, LoggingManager.LOGGING_CMNTL_ABBREV);
							
							boolean createFileAppenders = false;
							
							// if the configuration name is the same as the service name
							// create file appenders
							// otherwise, just create the loggers and set the resource bundle
							if ( name.toLowerCase().equals(process.toLowerCase()) )
							{
								createFileAppenders = true;
							}
							
							if (loadLoggerProperties(type, loggerName, abbrevLoggerName, cfg, createFileAppenders))
							{
								loggerNames.add(abbrevLoggerName);
							}
						}
					}
				}
			}
		} 
	}
	
	/**
	 * Always returns true in the shown code, so every declared logger name is added to
	 * loggerNames.
	 */
	private boolean loadLoggerProperties(String type, String loggerName, String abbrevLoggerName , Properties cfg, boolean createFileAppenders)
	{
		// does caldazo log property exist ?
		String ctlLogPropName = "caldazo.logger.resource.[{0}]";
		ctlLogPropName = MessageFormat.format(ctlLogPropName, new Object[]{loggerName});
		// The property keys use the full, not abbreviated, name in brackets, e.g.
		// "caldazo.logger.level.[com.caldazo.db]".
		String ctlResourceName = cfg.getProperty(ctlLogPropName);
		
		// does a logger code exist ?
				
		String codePropName = "caldazo.logger.code.[{0}]";				
		codePropName = MessageFormat.format(codePropName, new Object[]{loggerName});
		String codeName = cfg.getProperty(codePropName);

		// does a logger level exist ?
		String levelPropName = "caldazo.logger.level.[{0}]";
		levelPropName = MessageFormat.format(levelPropName, new Object[]{loggerName});
		String levelName = cfg.getProperty(levelPropName);
        
		// create the logger
		GenericLogger gl = null;
		
		// A name that did not start with a known prefix keeps no "@" and is treated as a
		// third-party logger, which also registers its own name.
		if ( abbrevLoggerName.startsWith(LoggingManager.LOGGING_CMNTL_ABBREV) )
		{
			gl = (GenericLogger) GenericLogger.getInstance(abbrevLoggerName);
		}
		else // third party logger
		{
			gl = getThirdPartyLogger(abbrevLoggerName);
		}


		// add resource bundle and code
		if ( ctlResourceName != null && ctlResourceName.length() > 0)
		{
			// A resource bundle without a numeric code is rejected, so the base code and the
			// bundle are always set together.
			if ( codeName == null )
			{
				// log the exception
				InternalLogger errorCodeLogger = InternalLogger.getInternalLogger();
				errorCodeLogger.error(35, new Object[]{loggerName});
			}
			else
			{
				try 
				{
					// setBaseCode runs first; if the code does not parse, the bundle name is not
					// set either.
					gl.setBaseCode(Integer.parseInt(codeName));
					
					gl.setResourceBundleName(ctlResourceName);					
				} 
				catch (NumberFormatException ex) 
				{
					InternalLogger errorFormatLogger = InternalLogger.getInternalLogger();
					errorFormatLogger.error(36, new Object[]{loggerName});
				}	
			}			
		}

		
		// set the logger level, if not found, use the default one
		gl.setLoggingLevel((LoggingLevel) LoggingLevel.toLevel(levelName, level));
		
		// if console logging enabled at this level, this is it
        
		boolean consoleEnabled = configuration.isConsoleLoggingEnabled();
        
		// With console logging, per-logger files are never created; messages reach the console
		// through the appender set up at startup.
		if (consoleEnabled) 
		{
			return true;
		}
		
		// is a file name for this logger defined?
		
		String fileNamePropName = "caldazo.logger.filename.[{0}]";	
		fileNamePropName = MessageFormat.format(fileNamePropName, new Object[]{loggerName});
		String fileName = cfg.getProperty(fileNamePropName);
		
		// if there is no log file, or the current service is not the configuration
		if ( fileName == null || fileName.length() == 0 || !createFileAppenders )
		{
			return true;
		}
		
		CTLogLayout layout = configuration.getLogLayout();				
		
		// For process "svc" and filename "db" of type logging/ui this gives
		// "<dir>/svc/svc-db-ui.log".
		String loggerFileName = buildFileName(type, process, process+"-"+fileName);
		
		
		try 
		{
			CTLogAppender loggerAppender = new ExtDailyRollingAppender(layout, loggerFileName);
			
			gl.addAppender(loggerAppender);
		} 
		catch (IOException ex) 
		{
			InternalLogger problemLogger = InternalLogger.getInternalLogger();
			problemLogger.error(11, new Object[]{fileName, ex.getMessage()});
		}	
		
		return true;
	}
	
	
	/**
	 * 
	 * @return a CTLogger
	 */			
	public static CTLogger getLogger(Class cls)
	{
		if ( cls == null )
		{
			InternalLogger illegalArgLogger = InternalLogger.getInternalLogger(); 
			throw new IllegalArgumentException(illegalArgLogger.error(12));
		}
		
		String className = cls.getName();		
		
		// Both prefixes are abbreviated the same way as in loadLoggingConfiguration, so class
		// names and configured logger names compare in one form; "com.caldazo.ui.Main" becomes
		// "@.ui.Main".
		String abbrevClassName = className.replaceAll(LoggingManager.LOGGING_VLNT_PATTERN, LoggingManager.LOGGING_CMNTL_ABBREV);

		abbrevClassName = abbrevClassName.replaceAll(LoggingManager.LOGGING_CMNTL_PATTERN, LoggingManager.LOGGING_CMNTL_ABBREV);		
		
		int sz = loggerNames.size();
		
		String str = null;
		
		CTLogger ctlLogger = null;
				
		// Plain prefix match on the sorted list; "@.ui" also matches "@.uix.Foo". With no match
		// the root "@" logger is returned.
		for (int i = 0; i < sz; i++)
		{
			str = (String)loggerNames.get(i);
			
			if ( abbrevClassName.startsWith(str) )
			{
				ctlLogger = (CTLogger) GenericLogger.getInstance(str);
				break;
			}
		}
		
		if ( ctlLogger == null )
		{
			ctlLogger = (CTLogger) GenericLogger.getInstance(LoggingManager.LOGGING_CMNTL_ABBREV);
		}
		
		return ctlLogger;
	}

	private GenericLogger getThirdPartyLogger(String loggerName)
	{		
		GenericLogger gl = (GenericLogger) GenericLogger.getLogger(loggerName);
		
		// Third-party loggers get the shared root appender and the default level, and any
		// configured level is applied afterwards by the caller.
		gl.addAppender(appender);
		
		gl.setLoggingLevel(configuration.getLoggingLevel());
				
		loggerNames.add(gl.getName());
		
		return gl;
	}
	
    /**
	 * 
	 * @return an AdapterLogger wrapping the class's CTLogger
	 */	    
    public static AdapterLogger getAdapterLogger(Class cls, String sub)
    {
    	// get the standard Logger
    	GenericLogger gl = (GenericLogger) LoggingManager.getLogger(cls);
    	
		return new AdapterLogger(sub, gl);
    } 
    
	public static void shutdown()
	{
		// Only the name list is cleared; the singleton stays, so later getLogger calls all fall
		// back to the root "@" logger.
		loggerNames.clear();
		
		LogManager.shutdown();
	}
	
	private String buildFileName(String type, String process, String loggerName)
	{
		// is the directory valid ?
		
		if ( process == null || process.length() == 0 )
		{
			InternalLogger illegalArgLogger = InternalLogger.getInternalLogger(); 
			throw new IllegalArgumentException(illegalArgLogger.error(24));
		}
		
		if ( loggerName == null || loggerName.length() == 0 )
		{
			InternalLogger illegalArgLogger = InternalLogger.getInternalLogger(); 
			throw new IllegalArgumentException(illegalArgLogger.error(7));
		}
            
		StringBuffer logDir = new StringBuffer();
		
		// The base directory is checked, and created with any missing parents if absent, before
		// the process subdirectory.
		logDir.append(configuration.getLoggingDirectory());
        
		// checks if the log directory exists, if not, create it
		checkDirectory(logDir.toString());
		
		// add a separator
		String separator = "/";
		if ( !configuration.getLoggingDirectory().endsWith(separator) )
		{
			logDir.append(separator);
		}
		// add the process name to the path
		logDir.append(process.toLowerCase());

		// checks if the log directory exists, if not, create it
		checkDirectory(logDir.toString());
		// add a separator
		logDir.append(separator);
		
		logDir.append(loggerName.toLowerCase());
	    
		// append the postfix matching the configuration type
		if ( type.equals("logging") 
		 	 || type.equals("logging/server"))
		{		
			logDir.append(LoggingManager.LOG_SRV_FILE_POSTFIX);
		}
		else if( type.equals("logging/ui") )
		{
			logDir.append(LoggingManager.LOG_UI_FILE_POSTFIX);
		}
		else if( type.equals("logging/common") )
		{
			logDir.append(LoggingManager.LOG_CMN_FILE_POSTFIX);
		}
		else if( type.equals("logging/tp") )
		{
			logDir.append(LoggingManager.LOG_TP_FILE_POSTFIX);
		}

		return logDir.toString(); 			
	}

	public Appender getLog4JAppender()
	{
		// Holds only when the chosen appender is a log4j Appender; otherwise the cast throws
		// ClassCastException.
		return (Appender)appender;
	}
    
	private void checkDirectory(String logDirectory)
	{
	    InternalLogger logger = InternalLogger.getInternalLogger();
	    
	    // Retrieve the logging directory
	    File dir = new File(logDirectory);
	    
	    // Check the directory
	    if (!dir.exists())
	    {
	            // mkdirs also creates missing parents; if it still fails, that failure ends in
	            // LogConfigurationException, which is unchecked and propagates out of the
	            // singleton's construction.
	            boolean created = dir.mkdirs();
	            
	            if (created)
	            {
	                logger.debug("Created Logging Directory : " + logDirectory);
	            }
	            else
	            {
	                Object[] args = new Object[1];
	                args[0] = logDirectory;
	                throw new LogConfigurationException(logger.error(23, args));
	            }
	    }
	}    
}
