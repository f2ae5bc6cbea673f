/*
 * Tests message lookup in resource bundles and the XML round trip of messages, which keeps key,
 * parameters and bundle.
 */
package com.elnetec.FDM.sharedClasses.messageresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class MessageResourcesTest
{
    @Test
    void missingKeyOrBundleGivesNull()
    {
        // An unknown key or an unknown bundle name yields null instead of an exception.
        assertNull(new Dictionary(FDMClassesConstants.DICTIONARY).getMessage("99999", new Object[] { "x" }));
        assertNull(new Dictionary("no.such.Bundle").getMessage("80000"));
    }

    @Test
    void messageSurvivesXmlWithKeyAndParameters() throws Exception
    {
        Message original = new Message(72015, "Owner", "p.Child", FDMClassesConstants.DICTIONARY);

        // After the round trip, the key, both parameters in order, and the formatted text all
        // match the original.
        Message back = Message.fromXMLString(original.toXMLString());

        assertEquals(72015, back.getKey());
        assertEquals(Arrays.asList("Owner", "p.Child"), back._parms);
        assertEquals(original.getMessage(), back.getMessage());
    }

    @Test
    void eachMessageKeepsItsOwnBundleAndTakesNullOrLaterParameters() throws Exception
    {
        Message shared = new Message(80413, "MSG", FDMClassesConstants.DICTIONARY);
        // This message uses the exception dictionary, and the XML round trip keeps that bundle.
        Message engine = Message.fromXMLString(new Message(40300, new Object[0], FDMExceptionConstants.DICTIONARY).toXMLString());
        // A null parameter is rendered as "null", and with a null bundle key 80413 is still found,
        // as the expected text shows.
        Message defaulted = new Message(80413, (Object) null, null);

        assertEquals("The MSG element was saved by an earlier version of the data model.", shared.getMessage());
        assertEquals("The field type is not supported for masking.", engine.getMessage());
        assertEquals("The null element was saved by an earlier version of the data model.", defaulted.getMessage());

        // The key and parameters can also be supplied after construction, one parameter at a time.
        Message built = new Message();
        built.setKey(80413);
        built.addParm("LOG");
        assertEquals("The LOG element was saved by an earlier version of the data model.", built.getMessage());
    }
}
