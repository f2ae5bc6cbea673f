package com.elnetec.FDM.sharedClasses.cwexception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CWExceptionTest
{
    static final String SHARED = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";

    @Test
    void messagesComeFormattedFromTheDictionary()
    {
        CWException checked = new CWException(80000, new Object[] { "convertOld" }, SHARED);
        assertEquals("The obsolete value could not be converted by the method convertOld.", checked.getMessage());

        CWRuntimeException unchecked = new CWRuntimeException(80413, new Object[] { "MSG" });
        assertEquals("The MSG element was saved by an earlier version of the data model.", unchecked.getMessage());
    }

    @Test
    void chainedMessagesCarryCodeAndText()
    {
        CWRuntimeException cause = new CWRuntimeException(80000, new Object[] { "convertOld" });
        CWRuntimeException top = new CWRuntimeException(72015, new Object[] { "Owner", "p.Child" }, cause);
        top.addMessage(80414, "LOG");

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
}
