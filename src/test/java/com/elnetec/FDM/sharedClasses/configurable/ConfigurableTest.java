/*
 * Tests BaseLoggingProperties through TestLoggingProperties in a temporary folder: overrides read
 * from logging.properties, saving and reloading together with the dirty flag, and the value
 * validators.
 */
package com.elnetec.FDM.sharedClasses.configurable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurableTest
{
    @TempDir
    File dir;

    @Test
    void overridesAreLaidOverDefaultsAndInvalidValuesDropped() throws Exception
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);
        // Each line tests one rule: a valid level in lower case, an unknown level, a formatter
        // that is not accepted, a non-boolean flag and a valid count.
        Files.write(new File(props.getPathName()).toPath(), ("java.util.logging.FileHandler.level=fine\n"
            + "java.util.logging.ConsoleHandler.level=LOUD\n"
            + "java.util.logging.ConsoleHandler.formatter=my.Formatter\n"
            + "loggingEnabled=maybe\n"
            + "java.util.logging.FileHandler.count=3\n").getBytes(StandardCharsets.ISO_8859_1));

        props.loadOverrides();

        assertEquals("FINE", props.getLoggingLevel());
        assertEquals("3", props.getFileCount());
        // The rejected console level leaves no value because the defaults set none for it, while
        // the rejected formatter falls back to the default checked below.
        assertNull(props.getPropertyValue(BaseLoggingProperties.CONSOLEHANDLER_LOG_LEVEL));
        assertEquals(BaseLoggingProperties.SIMPLE_FORMATTER, props.getConsoleFormatter());
        assertNull(props.getPropertyValue(BaseLoggingProperties.LOGGING_ENABLED));
        // The flag was dropped as invalid, yet logging still counts as enabled when no value is
        // set.
        assertTrue(props.isLoggingEnabled());
        assertEquals(new File(dir, BaseLoggingProperties.LOGS).getPath(), props.getLogDir());
    }

    @Test
    void persistedPropertiesLoadBackAndClearDirty() throws Exception
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);
        props.setLoggingLevel("warning");
        assertTrue(props.isDirty());

        props.persistProperties();

        assertFalse(props.isDirty());
        TestLoggingProperties reloaded = new TestLoggingProperties(dir);
        reloaded.loadOverrides();
        assertEquals("WARNING", reloaded.getLoggingLevel());

        File fullDisk = new File(dir, "full");
        fullDisk.mkdir();
        // Linking the properties file to the device that fails every write with a full-disk error
        // makes the save fail; persistProperties does not throw, and the object stays dirty.
        Files.createSymbolicLink(new File(fullDisk, "logging.properties").toPath(), new File("/dev/full").toPath());
        TestLoggingProperties unsaved = new TestLoggingProperties(fullDisk);
        unsaved.setLoggingLevel("fine");
        unsaved.persistProperties();
        assertTrue(unsaved.isDirty());
    }

    @Test
    void validatorsAcceptAndRejectPerTheirRules()
    {
        TestLoggingProperties props = new TestLoggingProperties(dir);

        assertTrue(props.validPort("1") && props.validPort("65535"));
        // Ports run from 1 to 65535 inclusive; zero, 65536, text and null all fail.
        assertFalse(props.validPort("0") || props.validPort("65536") || props.validPort("http") || props.validPort(null));
        assertTrue(props.validPositiveInteger("0"));
        // Zero passes, so positive here means not negative; 99999999999 fails because it lies
        // beyond the int range.
        assertFalse(props.validPositiveInteger("-1") || props.validPositiveInteger("99999999999"));
        assertTrue(props.validInteger("-5"));
        assertFalse(props.validInteger("5.5"));
        assertTrue(props.validBoolean("TRUE") && props.validBoolean("false"));
        assertFalse(props.validBoolean("yes"));
    }
}
