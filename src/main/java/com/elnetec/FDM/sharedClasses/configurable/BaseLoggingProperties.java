package com.elnetec.FDM.sharedClasses.configurable;

import java.io.File;

/**
 * This is the base class for logging properties of ANY configurable Java application.
 */
public abstract class BaseLoggingProperties extends BaseProperties
{
	private static final long serialVersionUID = 607927348509761689L;

	// Formatters
	public static final String SIMPLE_FORMATTER = "java.util.logging.SimpleFormatter";
	public static final String XML_FORMATTER = "java.util.logging.XMLFormatter";
	public static final String LOG_MESSAGE_FORMATTER = "com.elnetec.FDM.sharedClasses.util.log.LogMessageFormatter";
	public static final String SIMPLE_LOG_FORMATTER = "com.elnetec.FDM.sharedClasses.util.log.SimpleLogFormatter";
	/** The global log level setting. */
	public static final String GLOBAL_LOG_LEVEL = "com.elnetec.level";
	public static final String HANDLERS = "handlers";
	public static final String LOGGING_ENABLED = "loggingEnabled";
	public static final String LOGS = "logs";
	
	/** Log file name extension. */
	public static final String LOG_FILE_NAME_EXT = ".log";
	
	public static final String FILEHANDLER_LOG_LEVEL = "java.util.logging.FileHandler.level";
	public static final String FILEHANDLER_LOGFILE = "java.util.logging.FileHandler.pattern";
	public static final String FILEHANDLER_LIMIT = "java.util.logging.FileHandler.limit";
	public static final String FILEHANDLER_COUNT = "java.util.logging.FileHandler.count";
	public static final String FILEHANDLER_FORMATTER = "java.util.logging.FileHandler.formatter";
	public static final String CONSOLEHANDLER_LOG_LEVEL = "java.util.logging.ConsoleHandler.level";
	public static final String CONSOLEHANDLER_FORMATTER = "java.util.logging.ConsoleHandler.formatter";
	/** The version of the log properties. */
	public static final String LOG_VERSION = "java.util.logging.version";
	
	public static final String OPS4J_PAX_LOGGING_LEVEL = "org.ops4j.pax.logging.DefaultServiceLog.level";
	public static final String LOG4J_INIT_OVERRIDE = "log4j.defaultInitOverride";

	// ----------Configurable settings for logging----------
	
	protected BaseLoggingProperties() { }
	
	/**
	 * This method sets the version for the log property.
	 * @param p_version
	 */
	public void setVersion(String p_version)
	{
		// Unlike the other setters, this one does not mark the properties dirty.
		this.setProperty(LOG_VERSION, p_version);
	}
	
	/**
     * Get the content of the path portion of the file handler logfile pattern property.
     * 
     * @return String
     */
    public String getLogDir()
    {
    	// Applies only when the pattern contains ".log". The directory is then everything before
    	// the last platform separator, so with "/" as separator "logs/app.log" gives "logs". A
    	// pattern without ".log", or without a separator, is returned whole.
    	String logDir = getLogFileName();
		if(logDir.indexOf(BaseLoggingProperties.LOG_FILE_NAME_EXT) != -1)
		{
			int endPos = logDir.lastIndexOf(File.separator);
			if(endPos != -1)
				logDir = logDir.substring(0, endPos);
		}
        return logDir;
    }

    /**
     * Get the "java.util.logging.FileHandler.pattern" property.
     * 
     * @return String
     */
    public String getLogFileName()
    {
        // The key must be present, since get returns null for an absent key. The same holds for
        // the other getters below.
        return get(FILEHANDLER_LOGFILE).toString();
    }

    /**
     * Get the "java.util.logging.FileHandler.level" property.
     * @return String
     */
    public String getLoggingLevel()
    {
        return get(FILEHANDLER_LOG_LEVEL).toString();
    }

    /**
     * Get the "java.util.logging.FileHandler.limit" property.
     * @return String
     */
    public String getFileLimit()
    {
        return get(FILEHANDLER_LIMIT).toString();
    }

    /**
     * Get the "java.util.logging.FileHandler.count" property.
     * @return String
     */
    public String getFileCount()
    {
        return get(FILEHANDLER_COUNT).toString();
    }

    /**
     * Get the "com.elnetec.level" global FDM log level property.
     * @return String
     */
    public String getGlobalLoggingLevel()
    {
        return get(GLOBAL_LOG_LEVEL).toString();
    }

    /**
     * Get the "java.util.logging.ConsoleHandler.level" property.
     * @return String
     */
    public String getConsoleLoggingLevel()
    {
        return get(CONSOLEHANDLER_LOG_LEVEL).toString();
    }

    /**
     * Get the "java.util.logging.FileHandler.formatter" property.
     * @return String
     */
    public String getFileFormatter()
    {
        return get(FILEHANDLER_FORMATTER).toString();
    }

    /**
     * Get the "java.util.logging.ConsoleHandler.formatter" property.
     * @return String
     */
    public String getConsoleFormatter()
    {
        return get(CONSOLEHANDLER_FORMATTER).toString();
    }
    
    /**
     * Get the "java.util.logging.version" property.
     * @return String
     */
    public String getVersion()
    {
        return get(LOG_VERSION).toString();
    }
    
    /**
     * Set the "java.util.logging.FileHandler.pattern" property.
     */
    public void setLogFileName(String p_logFileName)
    {
        // setProperty goes through the put override below, so an invalid value is dropped,
        // although the properties are still marked dirty.
        this.setProperty(FILEHANDLER_LOGFILE, p_logFileName);
        setDirty();
    }
    
    /**
     * Set the "java.util.logging.FileHandler.level" property.
     * @param p_level(java.lang.String) The logging level.
     */
    public void setLoggingLevel(String p_level)
    {
        this.setProperty(FILEHANDLER_LOG_LEVEL, p_level);
        setDirty();
    }

    /**
     * Set the "com.elnetec.level" global FDM log level property.
     * @param p_level(java.lang.String) The logging level.
     */
    public void setGlobalLoggingLevel(String p_level)
    {
        this.setProperty(GLOBAL_LOG_LEVEL, p_level);
        setDirty();
    }
    
    /**
     * Set the "java.util.logging.ConsoleHandler.level" property.
     * @param p_level(java.lang.String) The logging level.
     */
    public void setConsoleLoggingLevel(String p_level)
    {
        this.setProperty(CONSOLEHANDLER_LOG_LEVEL, p_level);
        setDirty();
    }
    
    /**
     * Set the "loggingEnabled" property to true.
     */
    public void enableLogging()
    {
        this.setProperty(LOGGING_ENABLED, "true");
        setDirty();
    }
    
    /**
     * Set the "loggingEnabled" property to false.
     */
    public void disableLogging()
    {
    	this.setProperty(LOGGING_ENABLED, "false");
    	setDirty();
    }
    
    public boolean isLoggingEnabled()
    {
        // An absent flag means logging is enabled. Any value other than "true", in any case, means
        // disabled.
        Object value = get(LOGGING_ENABLED);
        if (value != null)
        	return Boolean.valueOf(value.toString());
        
        return true;
    }
    
    /**
     * This method will check whether a specified level of logging is valid.
     * @param p_level(java.lang.Object) the logging level to check.
     * @return boolean
     */
    public boolean validLevel(Object p_level)
    {
    	// Only the seven named java.util.logging levels are accepted, in any case. OFF, ALL and
    	// numeric levels are rejected.
    	if (p_level != null)
    	{
    		String levelToCheck = p_level.toString();
    		if (levelToCheck.equalsIgnoreCase("SEVERE"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("WARNING"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("INFO"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("CONFIG"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("FINE"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("FINER"))
    		{
    			return true;
    		}
    		else if (levelToCheck.equalsIgnoreCase("FINEST"))
    		{
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * This method will check whether a specified formatter is valid.
     * @param p_formatter(java.lang.Object) the formatter to check.
     * @return boolean
     */
    public boolean validFormatter(Object p_formatter)
    {
    	// The full class name is compared in any case.
    	if (p_formatter != null)
    	{
    		String formatterToCheck = p_formatter.toString();
    		if (formatterToCheck.equalsIgnoreCase(SIMPLE_FORMATTER))
    		{
    			return true;
    		}
    		else if (formatterToCheck.equalsIgnoreCase(XML_FORMATTER))
    		{
    			return true;
    		}
    		else if (formatterToCheck.equalsIgnoreCase(LOG_MESSAGE_FORMATTER))
    		{
    			return true;
    		}
    		else if (formatterToCheck.equalsIgnoreCase(SIMPLE_LOG_FORMATTER))
    		{
    			return true;
    		}																		
    	}
    	return false;
    }
    
    /**
     * Validates logging levels, formatters and the enabled flag before storing them;
     * an invalid value leaves the current value in place and returns it.
     */
    public Object put(Object key, Object value)
    {
		// Properties.load and setProperty both call put, so this check applies to file overrides
		// as well as to setters. Keys are matched in any case. A rejected value leaves the
		// existing entry untouched and returns it.
		String keyStr = key.toString();
		if (GLOBAL_LOG_LEVEL.equalsIgnoreCase(keyStr))
    	{
    		// Level values must be Strings for this cast. They are stored upper-cased, so "fine"
    		// is stored as "FINE".
    		value = ((String)value).toUpperCase();
			if (!validLevel(value))
    			return get(key);
    	}
    	// FILEHANDLER_LOG_LEVEL
    	else if (FILEHANDLER_LOG_LEVEL.equalsIgnoreCase(keyStr))
    	{
    		value = ((String)value).toUpperCase();
			if (!validLevel(value))
    			return get(key);
    	}
    	// FILEHANDLER_FORMATTER
    	else if (FILEHANDLER_FORMATTER.equalsIgnoreCase(keyStr))
    	{
    		if (!validFormatter(value))
    			return get(key);
    	}
    	// CONSOLEHANDLER_LOG_LEVEL
    	else if (CONSOLEHANDLER_LOG_LEVEL.equalsIgnoreCase(keyStr))
    	{
    		value = ((String)value).toUpperCase();
			if (!validLevel(value))
    			return get(key);
    	}
    	// CONSOLEHANDLER_FORMATTER
    	else if (CONSOLEHANDLER_FORMATTER.equalsIgnoreCase(keyStr))
    	{
    		if (!validFormatter(value))
    			return get(key);
    	}
		else if (!HANDLERS.equalsIgnoreCase(keyStr))
		{
			// LOGGING_ENABLED
			if (LOGGING_ENABLED.equalsIgnoreCase(keyStr))
			{
				if (!validBoolean(value))
					return get(key);
			}
		}    		
    	return super.put(key, value);
    }
    
    /**
     * Supplied by each concrete subclass.
     */
    protected abstract String getDefaultLogFileName();
    
    protected abstract String getDefaultLogSubDirectory();
    
    /**
     * Creates p_path and any missing parent directories unless p_path is already a directory. The
     * caller gets no result telling whether creation succeeded.
     */
    public void createLogPath(String p_path)
    {
        File logFile = new File(p_path);
        if(!logFile.isDirectory())
        {
        	logFile.mkdirs();
        }
    }
    
    /**
     * Prints to standard output for manual inspection.
     */
    public void testPrintPropValue(String p_name)
    {
        System.out.println("The loaded property is: " + p_name);
        System.out.println("The property's value is: " + getPropertyValue(p_name));
    }

    /**
     * Prints to standard output for manual inspection. getLogFileName throws if the pattern key is
     * absent.
     */
    public void testAPICalls()
    {
        System.out.println();
        System.out.println("Test getLogFileName()...");
        System.out.println(getLogFileName());
        
        System.out.println("Test getLoggingLevel()...");
        System.out.println(getLoggingLevel());
        
        System.out.println("Test isLoggingEnabled()...");
        System.out.println(isLoggingEnabled());
    }
}
