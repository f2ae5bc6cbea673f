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
        assertNull(new Dictionary(FDMClassesConstants.DICTIONARY).getMessage("99999", new Object[] { "x" }));
        assertNull(new Dictionary("no.such.Bundle").getMessage("80000"));
    }

    @Test
    void messageSurvivesXmlWithKeyAndParameters() throws Exception
    {
        Message original = new Message(72015, "Owner", "p.Child", FDMClassesConstants.DICTIONARY);

        Message back = Message.fromXMLString(original.toXMLString());

        assertEquals(72015, back.getKey());
        assertEquals(Arrays.asList("Owner", "p.Child"), back._parms);
        assertEquals(original.getMessage(), back.getMessage());
    }
}
