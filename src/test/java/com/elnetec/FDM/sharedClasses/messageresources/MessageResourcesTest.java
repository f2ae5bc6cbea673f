package com.elnetec.FDM.sharedClasses.messageresources;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MessageResourcesTest
{
    @Test
    void missingKeyOrBundleGivesNull()
    {
        assertNull(new Dictionary(FDMClassesConstants.DICTIONARY).getMessage("99999", new Object[] { "x" }));
        assertNull(new Dictionary("no.such.Bundle").getMessage("80000"));
    }
}
