/*
 * Supplies logging properties based on a folder. The defaults point the file handler at
 * logs/test.log inside the folder, with a fixed level, size limit, count and formatters. The
 * overrides file is logging.properties in that same folder.
 */
package com.elnetec.FDM.sharedClasses.configurable;

import java.io.File;

/**
 * Logging properties as a caller defines them: defaults that log to logs/test.log in a given
 * folder, overridden by logging.properties in that folder.
 */
public class TestLoggingProperties extends BaseLoggingProperties
{
    private static final long serialVersionUID = 1L;

    private final File folder;

    public TestLoggingProperties(File folder)
    {
        // The folder is stored before the defaults are set, since setDefaultValues builds the log
        // path from it.
        this.folder = folder;
        setDefaultValues();
    }

    protected String getDefaultLogFileName()
    {
        return "test" + LOG_FILE_NAME_EXT;
    }

    protected String getDefaultLogSubDirectory()
    {
        return LOGS;
    }

    public String getPathName()
    {
        return new File(folder, getPropFileName()).getPath();
    }

    public String getConfigPath()
    {
        return folder.getPath();
    }

    protected void setDefaultValues()
    {
        File logDir = new File(folder, getDefaultLogSubDirectory());
        setProperty(FILEHANDLER_LOGFILE, new File(logDir, getDefaultLogFileName()).getPath());
        setProperty(FILEHANDLER_LOG_LEVEL, "INFO");
        setProperty(FILEHANDLER_LIMIT, "100000");
        setProperty(FILEHANDLER_COUNT, "1");
        setProperty(FILEHANDLER_FORMATTER, SIMPLE_FORMATTER);
        // No console level and no logging-enabled value are set here, so a rejected override for
        // either leaves that property empty.
        setProperty(CONSOLEHANDLER_FORMATTER, SIMPLE_FORMATTER);
    }

    public String getPropFileName()
    {
        return "logging.properties";
    }

    public String getPropFileHeader()
    {
        return "Test logging properties";
    }

    public String getPropDisplayName()
    {
        return "Test logging";
    }
}
