package com.elnetec.FDM.sharedClasses.configurable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the base class for properties of ANY configurable Java application.
 */
public abstract class BaseProperties extends Properties
{
    private static final long serialVersionUID = 149736009898743449L;

    /**
     * Static, so it is shared by every subclass, and setLogger replaces it for all of them.
     */
    static Logger logger                    = Logger.getLogger(BaseProperties.class.getPackage().getName());

    /**
     * Set by setPropertyValue, setDirty, resetFromDefaults and the logging setters. Cleared by
     * clearDirty and persistProperties.
     */
    private boolean dirty                   = false;

    protected BaseProperties()
    {
        // nothing
    }

    /**
     * Load the external properties into the memory.
     * 
     * If the external property file can't be read, the default properties stay in use.
     */
    protected void loadOverrides()
    {
        // Entries in the file are laid over the values already present, and each one passes
        // through put, so any validation a subclass adds to put applies to them. A missing or
        // unreadable file is logged only at FINEST, and the current values stay in place. The file
        // is closed after reading.
        try (FileInputStream fis = new FileInputStream(getPathName()))
        {
            this.load(fis);
        }
        catch (FileNotFoundException e)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, BaseProperties.class.getPackage().getName(), "loadOverrides()",
                        "Debug information: " + "Unable to locate external property file \"" + getPathName()
                                + "\".   Default properties will be used.");
            }
        }
        catch (IOException e)
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, BaseProperties.class.getPackage().getName(), "loadOverrides()",
                        "Debug information: " + "I/O error happened when reading external property file \""
                                + getPathName() + "\".  Default properties will be used.");
            }
        }
    }

    /**
     * This method will validate whether a string is actually an integer or not.
     * 
     * @param p_integer(java.lang.Object) The String to check.
     * @return boolean
     */
    protected boolean validInteger(Object p_integer)
    {
        if (p_integer != null)
        {
            try
            {
                Integer.parseInt(p_integer.toString());
                return true;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        return false;
    }
    
    /**
     * This method will check whether a given value is zero or a positive number. A <b>NULL</b> value is not valid.
     * 
     * @param p_positiveInteger(java.lang.Object) The Object to check.
     * @return boolean
     */
    protected boolean validPositiveInteger(Object p_positiveInteger)
    {
    	// Zero passes, negative numbers fail. Text that is not an int, including numbers outside
    	// the int range, also fails.
    	if (p_positiveInteger != null)
    	{
            try
            {
                int value = Integer.parseInt(p_positiveInteger.toString());
                if (value >= 0)
                	return true;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
    	}
    	return false;
    }
    
    
    /**
     * This method will validate whether an integer is of the range for a port number.
     * 
     * @param p_port(java.lang.Object) The integer to validate.
     * @return boolean
     * 
     */
    protected boolean validPort(Object p_port)
    {
        if (p_port != null)
        {
            try
            {
                int portNumber = Integer.parseInt(p_port.toString());
                // Valid ports are 1 to 65535 inclusive, so 0 is rejected.
                if ((portNumber <= 0) || (portNumber > 65535))
                {
                    return false;
                }
                return true;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        return false;
    }

    /** 
     * This method will validate whether a string value is of a specified boolean type.
     *  
     * @param p_boolean(java.lang.Object) The value to validate.
     * @return boolean
     */
    protected boolean validBoolean(Object p_boolean)
    {
        // Only "true" or "false", in any case, pass. Values such as "yes" or "1" fail.
        if (p_boolean != null)
        {
            String boolStr = p_boolean.toString();
            if ((boolStr.equalsIgnoreCase("true")) || (boolStr.equalsIgnoreCase("false")))
                return true;
        }
        return false;
    }
    
    /** Gets the path name of the external property file from the various subclasses. */
    public abstract String getPathName();

    /** Using the default values set up in setDefaultValues() as the base to reset the parameters of this Properties object. */
    public void resetFromDefaults()
    {
        // Marks the properties dirty so the reset values count as needing to be saved.
        dirty = true;
        setDefaultValues();
    }
    
    /**
     * Returns the logger shared by all subclasses.
     */
    public static Logger getLogger()
    {
        return logger;
    }

    public static void setLogger(Logger p_logger)
    {
        logger = p_logger;
    }

    /**
     * This method will persist the properties to the properties file for re-use.
     */
    public void persistProperties()
    {
        // FileOutputStream truncates an existing file, and the file is closed after writing. If
        // opening or writing the file fails, dirty stays set because it is cleared only after the
        // properties are written. A missing path and other I/O errors are logged at SEVERE.
        File file = new File(getPathName());

        try (FileOutputStream fos = new FileOutputStream(file))
        {
            this.store(fos, getPropFileHeader());
            dirty = false;
        }
        catch (FileNotFoundException e)
        {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, BaseProperties.class.getPackage().getName(), "persistProperties()",
                        "Unable to locate external property file \"" + getPathName() + "\".   Properties will not be saved.");
        }
        catch (IOException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, BaseProperties.class.getPackage().getName(), "persistProperties()",
                        "I/O error happened when writing external property file \"" + getPathName()
                                + "\".  Properties will not be saved.");
            }
        }
    }

    /** Were the properties modified? */
    public boolean isDirty()
    {
        return dirty;
    }

    public void setDirty()
    {
        dirty = true;
    }

    public void clearDirty()
    {
        dirty = false;
    }

    /**
     * This method sets a property's value given a name and marks the properties as modified.
     */
    public void setPropertyValue(String p_name, String p_value)
    {
        // super.setProperty still calls the put method, so a subclass's put override still
        // validates the value. The properties are marked dirty even if the value is rejected.
        this.dirty = true;
        super.setProperty(p_name, p_value);
    }

    /**
     * This method retrieves a property's value given a name.
     * 
     * @param p_name(java.lang.String)
     *            The name of the property.
     * @return The value of name. It will be null if this property list does not contain an entry for name.
     */
    public String getPropertyValue(String p_name)
    {
        // Properties.getProperty returns null both for an absent name and for a value that is not
        // a String.
        return this.getProperty(p_name);
    }

    /**
     * This method gets the path of where the configuration of the current type of properties is obtained.
     * 
     * @return String
     */
    public abstract String getConfigPath();

    /** Set the default value of the properties. Implemented by the subclasses. */
    protected abstract void setDefaultValues();

    /** Obtains the name of the (outer) property file. */
    public abstract String getPropFileName();
    
    /** Obtains the header describing the properties in their "configuration file". */
    public abstract String getPropFileHeader();
    
    /** Obtains a name describing the current type of properties. */
    public abstract String getPropDisplayName();
}
