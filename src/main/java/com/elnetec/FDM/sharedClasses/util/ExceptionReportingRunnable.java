/*
 * Wraps a Runnable so that an Exception it throws is logged at SEVERE and stored, not propagated.
 * Callers then read it through getException or hasException.
 */
package com.elnetec.FDM.sharedClasses.util;

import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExceptionReportingRunnable implements Runnable {
    private final Logger logger = LogHelper.getRootLogger();

    private Runnable target = null;

    private Throwable exception = null;

    public ExceptionReportingRunnable(Runnable target) {
        this.target = target;
    }

    public void run() {
        try {
            target.run();
        }
        catch (Exception ex) {
            logger.log(Level.SEVERE, "Threaded exception", ex);
            exception = ex;
        }
    }

    public Throwable getException() {
        return exception;
    }

    public boolean hasException() {
        if (exception != null)
            return true;
        return false;
    }
}
