package com.elnetec.FDM.sharedClasses.util.log;

import java.util.Date;
import java.util.logging.LogRecord;

/**
 * Formats each record on one line: its time, its level and its message, followed by the stack
 * trace of its exception, if any.
 */
public class SimpleLogFormatter extends LogMessageFormatter {
    public String format(LogRecord record) {
        // The message line and the stack trace come from LogMessageFormatter.
        return new Date(record.getMillis()) + " " + record.getLevel().getName() + ": " + super.format(record);
    }
}
