/*
 * Tests native library loading, a thread signal and a runnable that records exceptions. Loading is
 * driven through a recording loader, so the order of tried names can be checked without any
 * library on disk. The synchronizer test has a second thread signal one thread state, then checks
 * that the signal stays visible and that a state nobody signalled times out.
 */
package com.elnetec.FDM.sharedClasses.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest
{
    @TempDir
    File dir;

    /** A loader handed in by the caller: it records each name and loads only the one it has. */
    static class RecordingLoader implements INativeLibraryLoader
    {
        final List<String> tried = new ArrayList<String>();
        final String available;

        RecordingLoader(String available)
        {
            this.available = available;
        }

        public void loadLibrary(String libName)
        {
            load(libName);
        }

        public void loadLibraryAbsolutePath(String absPath)
        {
            load(absPath);
        }

        private void load(String name)
        {
            // Every attempt is recorded before it fails, so the list shows the full search order.
            tried.add(name);
            if (!name.equals(available))
            {
                throw new UnsatisfiedLinkError(name);
            }
        }
    }

    @Test
    void libraryNamesAreTriedFromMostToLeastSpecific()
    {
        String arch = System.getProperty("os.arch");
        String bits = CWSystem.is64bitVM ? "_64" : "_32";
        String x = CWSystem.is64bitVM ? "_x64" : "_x86";
        // For example, on a 64-bit VM with os.arch "amd64" the names tried are foo_amd64, foo_64,
        // foo_x64 and finally foo.
        List<String> names = Arrays.asList("foo_" + arch, "foo" + bits, "foo" + x, "foo");

        RecordingLoader none = new RecordingLoader(null);
        UnsatisfiedLinkError last = assertThrows(UnsatisfiedLinkError.class, () -> CWSystem.loadLibrary(none, "foo"));
        assertEquals(names, none.tried);
        // When no candidate loads, the error thrown is the one from the last, plain name.
        assertEquals("foo", last.getMessage());

        RecordingLoader third = new RecordingLoader("foo" + x);
        CWSystem.loadLibrary(third, "foo");
        // The search stops at the first name that loads, here the third.
        assertEquals(names.subList(0, 3), third.tried);

        String path = dir.getPath() + File.separator;
        RecordingLoader plain = new RecordingLoader(path + System.mapLibraryName("foo"));
        // With a directory, each candidate goes through System.mapLibraryName, is prefixed with
        // the path and is passed to loadLibraryAbsolutePath.
        CWSystem.loadLibrary(plain, path, "foo");
        assertEquals(Arrays.asList(path + System.mapLibraryName("foo_" + arch), path + System.mapLibraryName("foo" + bits),
            path + System.mapLibraryName("foo" + x), path + System.mapLibraryName("foo")), plain.tried);

        // The overload without a loader also throws when the temporary directory holds no such
        // library.
        assertThrows(UnsatisfiedLinkError.class, () -> CWSystem.loadLibrary(path, "nosuch"));
    }

    @Test
    void signalFromAnotherThreadIsSeenAndOtherSignalsTimeOut() throws Exception
    {
        final ThreadSynchronizer sync = new ThreadSynchronizer();
        final ThreadState done = new ThreadState();
        Thread sender = new Thread(new Runnable()
        {
            public void run()
            {
                sync.sendSignal(done);
            }
        });

        synchronized (sync)
        {
            // The sender can signal only once this thread waits and so releases the monitor.
            sender.start();
            assertTrue(sync.waitForSignal(done, 10000));
        }
        sender.join();
        long start = System.currentTimeMillis();
        // A signal already sent is seen again at once instead of waiting out the timeout.
        assertTrue(sync.waitForSignal(done, 10000));
        assertTrue(System.currentTimeMillis() - start < 5000);
        // A state that no thread signalled makes the wait return false after 20 ms.
        assertFalse(sync.waitForSignal(new ThreadState(), 20));
    }

    @Test
    void runnableRecordsTheExceptionOfItsTarget() throws Exception
    {
        final IllegalStateException failure = new IllegalStateException("worker failed");
        ExceptionReportingRunnable failing = new ExceptionReportingRunnable(new Runnable()
        {
            public void run()
            {
                throw failure;
            }
        });
        ExceptionReportingRunnable fine = new ExceptionReportingRunnable(new Runnable()
        {
            public void run()
            {
            }
        });

        Thread first = new Thread(failing);
        Thread second = new Thread(fine);
        first.start();
        second.start();
        first.join();
        second.join();

        assertTrue(failing.hasException());
        // The target's failure is kept as the same instance, while a target that returns normally
        // leaves no exception recorded.
        assertSame(failure, failing.getException());
        assertFalse(fine.hasException());
    }
}
