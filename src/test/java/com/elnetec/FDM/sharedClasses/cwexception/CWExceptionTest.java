/*
 * Tests the exception classes: message text looked up by code in a dictionary and formatted with
 * parameters, and the order of chained messages across added messages and causes. It also covers
 * how plain JDK causes such as IOException and SQLException appear in the chain. Finally it checks
 * the XML round trip of each exception kind, including the error raised when a stored class name
 * cannot be rebuilt.
 */
package com.elnetec.FDM.sharedClasses.cwexception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.elnetec.FDM.sharedClasses.messageresources.Message;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

import org.junit.jupiter.api.Test;

class CWExceptionTest
{
    /**
     * Class name of the dictionary given to the checked and base exceptions; the runtime
     * exceptions here are built without one and still find their texts.
     */
    static final String SHARED = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";

    @Test
    void messagesComeFormattedFromTheDictionary()
    {
        CWException checked = new CWException(80000, new Object[] { "convertOld" }, SHARED);
        // The single parameter, convertOld, is placed into the text stored for code 80000.
        assertEquals("The obsolete value could not be converted by the method convertOld.", checked.getMessage());

        CWRuntimeException unchecked = new CWRuntimeException(80413, new Object[] { "MSG" });
        assertEquals("The MSG element was saved by an earlier version of the data model.", unchecked.getMessage());
    }

    @Test
    void chainedMessagesCarryCodeAndText()
    {
        CWRuntimeException cause = new CWRuntimeException(80000, new Object[] { "convertOld" });
        CWRuntimeException top = new CWRuntimeException(72015, new Object[] { "Owner", "p.Child" }, cause);
        // An added message ranks after the exception's own message but before its cause in the
        // chain.
        top.addMessage(80414, "LOG");

        // Each entry is the code, a colon and the formatted text.
        assertEquals(Arrays.asList(
                "72015:Could not create a child entry for Owner: neither p.Child nor the default child class could be instantiated.",
                "80414:The LOG element was saved by a newer version of the data model; loading was stopped.",
                "80000:The obsolete value could not be converted by the method convertOld."),
            top.getChainedMessagesWithCodes());
    }

    @Test
    void messageTextSurvivesXmlRoundTrip() throws Exception
    {
        CWException original = new CWException(80000, new Object[] { "convertOld" }, SHARED);

        CWException back = CWException.fromXMLString(original.toXMLString());

        assertEquals(original.getMessage(), back.getMessage());
    }

    @Test
    void plainCausesKeepTheirMessagesInTheChain()
    {
        CWException io = new CWException(80000, new Object[] { "m" }, new IOException("disk full"), SHARED, null);
        // A plain cause has no code, so its entry is the bare message at index 1, right after the
        // top exception.
        assertEquals("disk full", io.getChainedMessagesWithCodes().get(1));

        SQLException sql = new SQLException("sql text", "S1000", 99);
        sql.setNextException(new SQLException("next text"));
        CWRuntimeException top = new CWRuntimeException(80000, new Object[] { "m" }, sql);
        List<String> messages = top.getChainedMessagesWithCodes();
        // An SQLException contributes its vendor code, 99, and its next exception follows with
        // code 0 because none was given.
        assertEquals(Arrays.asList("99:sql text", "0:next text"), messages.subList(1, 3));

        List<?> chain = top.getChainedExceptions();
        // Three entries: the top exception, a wrapper for the SQLException, and one for the
        // exception chained to it with setNextException.
        assertEquals(3, chain.size());
        assertEquals(80000, ((ICWException) chain.get(0)).getErrorCode());
        ICWException sqlWrapper = (ICWException) chain.get(1);
        assertEquals("sql text", sqlWrapper.getMessage());
        assertTrue(sqlWrapper.getDetailedMessage().startsWith("java.sql.SQLException: sql text"));
        assertEquals("next text", ((ICWException) chain.get(2)).getMessage());
    }

    @Test
    void checkedExceptionWithPlainCauseSurvivesXml() throws Exception
    {
        StorageException original = new StorageException(80000, new Object[] { "convertOld" }, new IOException("disk full"));
        // Level 2 is checked on read-back, along with the cause's level, which comes back one
        // higher at 3.
        original.setLevel(2);
        original.addMessage(80410);
        original.addMessage(80413, "MSG");

        CWException back = CWException.fromXMLString(original.toXMLString());

        // The stored class name is rebuilt, so the read-back object is a StorageException and not
        // a plain CWException.
        assertSame(StorageException.class, back.getClass());
        assertEquals(80000, back.getErrorCode());
        assertEquals(Arrays.asList("convertOld"), back.getParms());
        assertEquals(2, back.getLevel());
        Iterator<?> extras = back.getMessages();
        Message plain = (Message) extras.next();
        assertEquals(80410, plain.getKey());
        assertEquals("Objects saved by an earlier version will be migrated to the current version.", plain.getMessage());
        Message withParm = (Message) extras.next();
        assertEquals(80413, withParm.getKey());
        assertEquals("The MSG element was saved by an earlier version of the data model.", withParm.getMessage());
        CWException cause = (CWException) back.getCause();
        // The IOException returns as a CWException whose message is the IOException's toString.
        assertEquals("java.io.IOException: disk full", cause.getMessage());
        assertEquals(3, cause.getLevel());
        // Index 3 follows the top message and the two added messages; the rebuilt cause has code
        // 0.
        assertEquals("0:java.io.IOException: disk full", back.getChainedMessagesWithCodes().get(3));
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        // The rebuilt cause prints a Caused by header and keeps the stack frames from this test
        // class, where the IOException was created.
        assertTrue(trace.toString().startsWith("Caused by:" + System.lineSeparator() + "java.io.IOException: disk full"));
        assertTrue(trace.toString().contains("at " + CWExceptionTest.class.getName()));
    }

    @Test
    void storedTypesThatCannotBeBuiltFailAsSerializationErrors() throws Exception
    {
        String runtime = new CWRuntimeException(80000, new Object[] { "m" }).toXMLString();
        String checked = new StorageException(80000, new Object[] { "m" }, new IOException("disk full")).toXMLString();
        CWBaseException inner = new CWBaseException(72015, new Object[] { "Owner", "p.Child" }, SHARED);
        String base = new CWBaseException(80000, new Object[] { "m" }, inner, SHARED, null).toXMLString();

        // A class that does not exist and a real class of the wrong kind both fail as MISC_ERROR,
        // not as a class-loading or cast error.
        assertMiscError(() -> CWRuntimeException.fromXMLString(runtime.replace(CWRuntimeException.class.getName(), "no.such.Error")));
        assertMiscError(() -> CWRuntimeException.fromXMLString(runtime.replace(CWRuntimeException.class.getName(), "java.lang.IllegalStateException")));
        // The quotes make the replacement match only a whole quoted value equal to the CWException
        // class name, not longer names that begin with it, such as this test class.
        assertMiscError(() -> CWException.fromXMLString(checked.replace("\"" + CWException.class.getName() + "\"", "\"no.such.Error\"")));
        assertMiscError(() -> CWBaseException.fromXMLString(base.replace(CWBaseException.class.getName(), "no.such.Error")));
    }

    private static void assertMiscError(org.junit.jupiter.api.function.Executable read)
    {
        XMLSerializationException e = assertThrows(XMLSerializationException.class, read);
        assertEquals(XMLSerializationException.MISC_ERROR, e.getErrorCode());
    }

    @Test
    void chainedExceptionReturnsItselfFromInitCauseAndIteratesEmptyLists()
    {
        CWChainedException chained = new CWChainedException("top");
        assertSame(chained, chained.initCause(new IOException("disk full")));

        // Uses the constructor whose third argument holds object ids: the null parameter array
        // yields an empty iterator, and a null id becomes the string null.
        CWRuntimeException runtime = new CWRuntimeException(80000, null, new Object[] { "id1", null });
        assertFalse(runtime.parmsIterator().hasNext());
        assertEquals(Arrays.asList("id1", "null"), runtime.getObjIDs());
    }

    @Test
    void runtimeExceptionAndBaseExceptionChainsSurviveXml() throws Exception
    {
        CWRuntimeException runtime = new CWRuntimeException(80000, new Object[] { "m" }, new IllegalStateException("bad state"));
        CWRuntimeException runtimeBack = CWRuntimeException.fromXMLString(runtime.toXMLString());
        assertEquals(runtime.getMessage(), runtimeBack.getMessage());
        CWRuntimeException runtimeCause = (CWRuntimeException) runtimeBack.getCause();
        assertEquals("java.lang.IllegalStateException: bad state", runtimeCause.getMessage());
        // The detailed message of the rebuilt cause still holds the original stack trace.
        assertTrue(runtimeCause.getDetailedMessage().contains("at " + CWExceptionTest.class.getName()));

        CWBaseException inner = new CWBaseException(72015, new Object[] { "Owner", "p.Child" }, SHARED);
        CWBaseException outer = new CWBaseException(80000, new Object[] { "m" }, inner, SHARED, null);
        CWBaseException baseBack = CWBaseException.fromXMLString(outer.toXMLString());
        assertEquals(80000, baseBack.getErrorCode());
        // A CWBaseException cause comes back as a CWBaseException with its own code, not as a
        // wrapped plain cause.
        assertEquals(72015, ((CWBaseException) baseBack.getCause()).getErrorCode());
        assertEquals(inner.getMessage(), baseBack.getCause().getMessage());
    }
}
