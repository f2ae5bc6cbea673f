package com.elnetec.FDM.sharedClasses.util.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats each record as its message alone on a line, followed by the stack trace of its
 * exception, if any.
 */
public class LogMessageFormatter extends Formatter {
    public String format(LogRecord record) {
        StringBuffer buf = new StringBuffer();
        buf.append(formatMessage(record));
        buf.append(System.getProperty("line.separator"));
        if (record.getThrown() != null) {
            StringWriter sw = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(sw));
            buf.append(sw.toString());
        }
        return buf.toString();
    }
}
