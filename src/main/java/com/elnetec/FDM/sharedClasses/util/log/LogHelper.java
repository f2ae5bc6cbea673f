package com.elnetec.FDM.sharedClasses.util.log;

import com.elnetec.FDM.sharedClasses.configurable.BaseLoggingProperties;
import com.elnetec.FDM.sharedClasses.cwexception.CWException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class with common java logger routines.
 */
public class LogHelper {
    /**
     * Lists properties and settings.
     * 
     * @param logger destination for properties
     * @param logProps container of properties to list
     */
    public static void listProperties(Logger logger, BaseLoggingProperties logProps) {
        // A null logger or null property set is ignored without logging anything.
        if (null == logger || null == logProps)
            return;

        Enumeration propertyNamesEnum = logProps.propertyNames();
        StringBuffer msg = new StringBuffer();
        msg.append("Logging Properties:\r\n");
        while (propertyNamesEnum.hasMoreElements()) {
            String name = (String)propertyNamesEnum.nextElement();
            String value = logProps.getProperty(name);

            msg.append("\t");
            msg.append(name);
            msg.append(" = ");
            msg.append(value);
            msg.append("\r\n");
        }

        Handler[] handlers = logger.getHandlers();
        int size = handlers.length;

        // backup logging levels
        Level[] levels = new Level[size];
        // The logger's own level is lowered to CONFIG too, so the message below is not dropped when
        // the logger level is above CONFIG.
        Level origLoggerLevel = logger.getLevel();
        logger.setLevel(Level.CONFIG);
        for (int index = 0; index < size; index++) {
            levels[index] = handlers[index].getLevel();
            // Handlers are lowered to CONFIG only for this one record and then restored from the
            // saved array.
            handlers[index].setLevel(Level.CONFIG);
        }

        // log the info
        logger.log(Level.CONFIG, msg.toString());

        // Restore logging level to original state
        logger.setLevel(origLoggerLevel);
        for (int index = 0; index < size; index++) {
            handlers[index].setLevel(levels[index]);
        }
    }

    /**
     * Creates the root logger and applies settings.
     * 
     * @param logProps container of settings for logger
     * @return Handle to logger
     */
    public static Logger setupLogger(BaseLoggingProperties logProps) {
        return setupLogger(getRootLogger(), logProps, false);
    }

    /**
     * Creates the root logger and applies settings.
     * 
     * @param logProps container of settings for logger
     * @param useParentHandlers Will parent loggers be notified. See java.util.logging
     * user guide for more info on loggers.
     * @return Handle to logger
     */
    public static Logger setupLogger(BaseLoggingProperties logProps, boolean useParentHandlers) {
        return setupLogger(getRootLogger(), logProps, useParentHandlers);
    }

    /**
     * Creates specified logger and applies settings.
     * 
     * @param logger Parent logger
     * @param logProps container of settings for logger
     * @return Handle to logger
     */
    public static Logger setupLogger(Logger logger, BaseLoggingProperties logProps) {
        return setupLogger(logger, logProps, false);
    }

    /**
     * Creates specified logger and applies settings.
     * 
     * @param logger Parent logger
     * @param logProps container of settings for logger
     * @param useParentHandlers Will parent loggers be notified. See java.util.logging
     * user guide for more info on loggers.
     * @return Handle to logger
     */
    public static Logger setupLogger(Logger logger, BaseLoggingProperties logProps, boolean useParentHandlers) {
        if (logProps.isLoggingEnabled()) {
            // Backup has to run before addFileHandler, which opens the file with append false and
            // so overwrites the previous log.
            backupLog(logProps);
            logger.setLevel(Level.parse(logProps.getLoggingLevel()));
            logger.setUseParentHandlers(useParentHandlers);
            // Old handlers are removed first so records are not written twice. Closing them also
            // releases the file before it is reopened.
            removeHandlers(logger);
            addFileHandler(logger, false, logProps, null);
            addConsoleHandler(logger, logProps);
            configureHibernateLogging();
            // Runs last so the property listing reaches the new handlers.
            listProperties(logger, logProps);
        }
        return logger;
    }

    /**
     * Removes all of the handlers registered with the log.
     * @param logger the log
     */
    public static void removeHandlers(Logger logger) {
        Handler[] handlers = logger.getHandlers();
        int size = handlers.length;
        for (int index = 0; index < size; index++) {
            handlers[index].close();
            logger.removeHandler(handlers[index]);
        }
    }

    /**
     * Replaces logger handlers from a reset of names/attributes.
     * 
     * @param logger Parent logger
     * @param logProps container of settings for logger
     * @return Handle to logger
     */
    public static Logger resetLogger(Logger logger, BaseLoggingProperties logProps) {
        if (logProps.isLoggingEnabled()) {
            logger.setLevel(Level.parse(logProps.getLoggingLevel()));
            // Append mode true keeps the current file contents across a reset.
            replaceFileHandler(logger, getFileHandler(logger), true, logProps);
            replaceConsoleHandler(logger, getConsoleHandler(logger), logProps);
        }
        return logger;
    }

    /**
     * Retrieves root logger for FDM.
     * 
     * @return logger
     */
    public static Logger getRootLogger() {
        // Every call turns off parent handlers, so records never also reach the global root
        // logger's handlers.
        Logger logger = Logger.getLogger("com.elnetec");
        boolean useParent = logger.getUseParentHandlers();
        if (useParent) {
            logger.setUseParentHandlers(false);
        }
        return logger;
    }

    /**
     * Retrieves the file handler from the logger.
     * 
     * @param logger Parent logger
     * @return File handler, null if none registered.
     */
    public static FileHandler getFileHandler(Logger logger) {
        Handler[] handlers = logger.getHandlers();
        int size = handlers.length;
        for (int index = 0; index < size; index++) {
            // Only the first FileHandler is returned if several are attached.
            if (handlers[index] instanceof FileHandler)
                return (FileHandler)handlers[index];
        }
        return null;
    }

    /**
     * Get ConsoleHandler for FDM root logger.
     * 
     * @param logger Parent logger
     * @return Console handler, null if none registered.
     */
    public static ConsoleHandler getConsoleHandler(Logger logger) {
        Handler[] handlers = logger.getHandlers();
        int size = handlers.length;
        for (int index = 0; index < size; index++) {
            if (handlers[index] instanceof ConsoleHandler)
                return (ConsoleHandler)handlers[index];
        }
        return null;
    }

    /**
     * Backup the log for future diagnostics
     * 
     * @param logProps container of settings for logger
     */
    public static void backupLog(BaseLoggingProperties logProps) {
        String fileName = logProps.getLogFileName();
        File f = new File(fileName);
        // The backup name is the log name plus the file count. For example, "app.log" with count
        // "5" becomes "app.log.5".
        String destFileName = fileName + "." + logProps.getFileCount();
        File destFile = new File(destFileName);
        // An existing target is deleted first because File.renameTo may fail when the destination
        // exists. Both results are ignored.
        destFile.delete();
        f.renameTo(destFile);
    }

    /**
     * Replaces the file handler from the logger.
     * 
     * @param logger current logger for handler removal/add
     * @param fh current file handler to be replaced
     * @param appendToFile true, appends to existing file. false, overwrites existing
     * file
     * @param logProps container of settings for logger
     * @return new file handler
     */
    public static FileHandler replaceFileHandler(Logger logger, FileHandler fh, boolean appendToFile, BaseLoggingProperties logProps) {
        if (!logProps.isLoggingEnabled())
            return null;
        if (null != fh) {
            // The handler is closed before removal to release its file.
            fh.close();
            logger.removeHandler(fh);
        }
        fh = addFileHandler(logger, appendToFile, logProps, null);
        return fh;
    }

    /**
     * Add file handler to root logger.
     * @param logProps container of settings for logger
     * @param logFileName override of a logging file name
     * @return new file handler
     */
    public static FileHandler addFileHandler(BaseLoggingProperties logProps, String logFileName) {
        return addFileHandler(getRootLogger(), false, logProps, logFileName);
    }

    /**
     * Creates a new file handler and adds to existing logger.
     * 
     * @param logger Parent logger
     * @param appendToFile true, appends to existing file. false, overwrites existing
     * file
     * @param logProps container of settings for logger
     * @param logFileName override of a logging file name; null uses the configured name
     * @return new file handler
     */
    public static FileHandler addFileHandler(Logger logger, boolean appendToFile, BaseLoggingProperties logProps, String logFileName) {
        if (!logProps.isLoggingEnabled())
            return null;
        FileHandler fh = null;
        if (null == logger || null == logProps)
            return fh;

        // Setup the logger with level and file handler
        try {
            String logDir = logProps.getLogDir();
            logProps.createLogPath(logDir);

            // A non-numeric limit or count throws NumberFormatException, which is an
            // IllegalArgumentException and is caught below.
            int limit = Integer.parseInt(logProps.getFileLimit());
            int count = Integer.parseInt(logProps.getFileCount());
            String fileName = logFileName;
            if (null == fileName)
                fileName = logProps.getLogFileName();

            fh = new FileHandler(fileName, limit, count, appendToFile);

            try {
                // Reflection failures are turned into IOException so one catch handles them. The
                // formatter class needs a public no-arg constructor.
                fh.setFormatter((Formatter)Class.forName(logProps.getFileFormatter()).newInstance());
            }
            catch (ClassNotFoundException ex) {
                throw new IOException(ex.getMessage());
            }
            catch (InstantiationException ex) {
                throw new IOException(ex.getMessage());
            }
            catch (IllegalAccessException ex) {
                throw new IOException(ex.getMessage());
            }

            fh.setLevel(Level.parse(logProps.getLoggingLevel()));
            logger.addHandler(fh);
        }
        catch (IOException ex) {
            // Failures are printed, not thrown. The result is null if the FileHandler was never
            // built; one that a later step failed to set up is closed, releasing its file.
            ex.printStackTrace();
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        if (fh != null && !Arrays.asList(logger.getHandlers()).contains(fh))
            fh.close();
        return fh;
    }

    /**
     * Replaces a console handler from a logger.
     * 
     * @param logger Parent logger
     * @param ch current console handler to be replaced
     * @param logProps container of settings for logger
     * @return new console handler
     */
    public static ConsoleHandler replaceConsoleHandler(Logger logger, ConsoleHandler ch, BaseLoggingProperties logProps) {
        if (!logProps.isLoggingEnabled())
            return null;
        if (null != ch)
            logger.removeHandler(ch);
        ch = addConsoleHandler(logger, logProps);
        return ch;
    }

    /**
     * Creates a console handler and adds it to the
     * existing logger.
     * 
     * @param logger Parent logger
     * @param logProps container of settings for logger
     * @return new console handler
     */
    public static ConsoleHandler addConsoleHandler(Logger logger, BaseLoggingProperties logProps) {
        if (!logProps.isLoggingEnabled())
            return null;
        ConsoleHandler ch = null;
        if (null == logger || null == logProps)
            return ch;
        // Setup console handler
        try {
            ch = new ConsoleHandler();

            try {
                // The console formatter is loaded the same way as the file formatter.
                ch.setFormatter((Formatter)Class.forName(logProps.getConsoleFormatter()).newInstance());
            }
            catch (ClassNotFoundException ex) {
                throw new IOException(ex.getMessage());
            }
            catch (InstantiationException ex) {
                throw new IOException(ex.getMessage());
            }
            catch (IllegalAccessException ex) {
                throw new IOException(ex.getMessage());
            }

            // An invalid level name throws IllegalArgumentException, which is not caught here and
            // reaches the caller.
            ch.setLevel(Level.parse(logProps.getLoggingLevel()));
            logger.addHandler(ch);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }

        return ch;
    }

    /**
     * Sets default logging system properties used by Hibernate and its logging
     * libraries: the Pax logging default level and the log4j init override.
     * Properties that are already set are left alone.
     */
    public static void configureHibernateLogging() {
        // Default the Pax log level to WARN if not already set.
        String paxlevel = System.getProperty(BaseLoggingProperties.OPS4J_PAX_LOGGING_LEVEL);
        // A value already set by the JVM or the caller always wins.
        if (paxlevel == null)
            System.setProperty(BaseLoggingProperties.OPS4J_PAX_LOGGING_LEVEL, "WARN");

        // The log4j override property has to be addressed before Hibernate is ever
        // initialized.
        // Set the default here. If the property is already set, then we leave it alone.
        String log4jLevel = System.getProperty(BaseLoggingProperties.LOG4J_INIT_OVERRIDE);
        // This must be set before Hibernate initializes to take effect.
        if (log4jLevel == null)
            System.setProperty(BaseLoggingProperties.LOG4J_INIT_OVERRIDE, "true"); // to disable log4j configuration
    }

    /**
     * If an exception generated from ICD Common Data Access classes has been thrown, this
     * code takes that exception and logs information about it, including any chained
     * exceptions.
     * 
     * @param cwe the exception to log.
     */
    @SuppressWarnings("unchecked")
    public static void logChainedExceptionMessages(CWException cwe) {

        StringBuffer msgBuf = new StringBuffer();

        Iterator itr = cwe.getChainedExceptions().iterator();
        while (itr.hasNext()) {
            // Each chained exception goes on its own tab-indented line, and all of them are logged
            // as one SEVERE record.
            msgBuf.append("\r\n\t");

            Throwable thrown = (Throwable)itr.next();
            // CWException entries get their error code. Any other Throwable uses toString.
            if (thrown instanceof CWException) {
                CWException cwe2 = (CWException)thrown;
                msgBuf.append(formatChainedException(cwe2));
            }
            else
                msgBuf.append(thrown.toString());
        }

        getRootLogger().severe(msgBuf.toString());
    }

    /**
     * Handle formatting the chained exceptions.
     * 
     * @param cwe the ICD-base chained exception 
     * @return the error code followed by the detailed message, or the message if none
     */
    private static String formatChainedException(CWException cwe) {
        StringBuffer msgBuf = new StringBuffer();


		msgBuf.append(cwe.getErrorCode());
        msgBuf.append(": ");
        // Produces "code: detail", falling back to the plain message when there is no detailed
        // message.
        if (cwe.getDetailedMessage() != null)
            msgBuf.append(cwe.getDetailedMessage());
        else
            msgBuf.append(cwe.getMessage());
		
        return msgBuf.toString();
    }
}
