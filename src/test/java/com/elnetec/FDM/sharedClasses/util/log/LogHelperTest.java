/*
 * Tests logger setup from logging properties: the choice of formatter, disabled logging, a backup
 * of the previous log on a second setup, and a chained exception logged as one record. Each test
 * writes its log into a temporary directory through the test properties. Tests that attach
 * handlers remove them afterwards, because Logger.getLogger returns the same logger for the same
 * name across the process.
 */
package com.elnetec.FDM.sharedClasses.util.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.configurable.BaseLoggingProperties;
import com.elnetec.FDM.sharedClasses.configurable.TestLoggingProperties;
import com.elnetec.FDM.sharedClasses.cwexception.CWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogHelperTest
{
    @TempDir
    File dir;

    private static String read(File file) throws Exception
    {
        // Decodes with the platform default charset.
        return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
    }

    /**
     * Logs one INFO record and one SEVERE record with an exception, then returns the file's
     * content. The logger name includes the formatter, so the two formatter tests get separate
     * loggers. Handlers are removed before the file is read.
     */
    private String logThroughFormatter(String formatter) throws Exception
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);
        props.setProperty(BaseLoggingProperties.FILEHANDLER_FORMATTER, formatter);
        Logger logger = LogHelper.setupLogger(Logger.getLogger("test." + formatter), props);

        logger.info("job started");
        logger.log(Level.SEVERE, "job failed", new IllegalStateException("disk gone"));
        LogHelper.removeHandlers(logger);

        return read(new File(props.getLogFileName()));
    }

    @Test
    void simpleLogFormatterWritesTimeLevelMessageAndTrace() throws Exception
    {
        String log = logThroughFormatter(BaseLoggingProperties.SIMPLE_LOG_FORMATTER);

        // The simple format puts the level and message after the time and ends the line with the
        // platform separator. A SEVERE record is followed by its exception and "\tat" frames.
        assertTrue(log.contains(" INFO: job started" + System.lineSeparator()), log);
        assertTrue(log.contains(" SEVERE: job failed" + System.lineSeparator()
            + "java.lang.IllegalStateException: disk gone"), log);
        assertTrue(log.contains("\tat " + LogHelperTest.class.getName()), log);
    }

    @Test
    void logMessageFormatterWritesMessageAloneAndTrace() throws Exception
    {
        String log = logThroughFormatter(BaseLoggingProperties.LOG_MESSAGE_FORMATTER);

        // The file opens with a "Logging Properties:" section, so the records are cut out from the
        // first message onward.
        assertTrue(log.startsWith("Logging Properties:"), log);
        String records = log.substring(log.indexOf("job started"));
        String[] lines = records.split(System.lineSeparator());
        assertEquals("job started", lines[0]);
        assertEquals("job failed", lines[1]);
        assertEquals("java.lang.IllegalStateException: disk gone", lines[2]);
        assertFalse(records.contains("INFO"), log);
    }

    @Test
    void unknownFormatterIsRejectedAndDisabledLoggingAddsNoHandler()
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);
        props.setProperty(BaseLoggingProperties.FILEHANDLER_FORMATTER, "my.Formatter");
        // An unknown formatter class name is replaced by the simple formatter.
        assertEquals(BaseLoggingProperties.SIMPLE_FORMATTER, props.getFileFormatter());

        props.disableLogging();
        Logger logger = LogHelper.setupLogger(Logger.getLogger("test.disabled"), props);
        // With logging disabled, setup attaches no handler at all.
        assertEquals(0, logger.getHandlers().length);
    }

    @Test
    void chainedExceptionIsLoggedAsOneSevereRecordWithEveryCode()
    {
        final List<LogRecord> records = new ArrayList<LogRecord>();
        Handler capture = new Handler()
        {
            public void publish(LogRecord record)
            {
                records.add(record);
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        };
        String shared = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";
        CWException cause = new CWException(72015, new Object[] { "Owner", "p.Child" }, shared);
        CWException top = new CWException(80000, new Object[] { "convertOld" }, cause, shared, null);

        // The capture handler goes on the root logger and is removed in finally, so it cannot leak
        // into other tests.
        LogHelper.getRootLogger().addHandler(capture);
        try
        {
            LogHelper.logChainedExceptionMessages(top);
        }
        finally
        {
            LogHelper.getRootLogger().removeHandler(capture);
        }

        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        // The chain becomes one message with a "\r\n\t<code>: <text>" part per exception,
        // outermost first: first the 80000 part, then the 72015 part.
        assertEquals("\r\n\t80000: " + top.getMessage() + "\r\n\t72015: " + cause.getMessage(),
            records.get(0).getMessage());
    }

    @Test
    void secondSetupBacksUpTheLogAndResetKeepsAppending() throws Exception
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);
        Logger logger = Logger.getLogger("test.backup");
        PrintStream err = System.err;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        try
        {
            LogHelper.setupLogger(logger, props);
            logger.info("first run");
            // System.err is swapped only after the first setup; the test expects the second
            // setup's records to reach it, and finally restores it.
            System.setErr(new PrintStream(console, true));
            LogHelper.setupLogger(logger, props);
            logger.info("second run");
            // After resetLogger, records keep appending to the current file, which still holds
            // "second run".
            LogHelper.resetLogger(logger, props);
            logger.info("after reset");
        }
        finally
        {
            LogHelper.removeHandlers(logger);
            System.setErr(err);
        }

        // The backup takes the log file name with the file count as suffix and holds only the
        // first run.
        String backup = read(new File(props.getLogFileName() + "." + props.getFileCount()));
        String current = read(new File(props.getLogFileName()));
        assertTrue(backup.contains("first run") && !backup.contains("second run"), backup);
        assertTrue(current.contains("second run") && current.contains("after reset") && !current.contains("first run"), current);
        assertTrue(console.toString().contains("second run"), console.toString());
    }
}
