/*
 * Tests data-model version tracking and the validator. The validator is a singleton, so each test
 * installs a recording handler on it after registering the fixture classes and removes it
 * afterwards. The tests check that an element read without DMVersion counts as back level, and the
 * monitor's upgrade and comparison rules. They also check which events and validated objects are
 * reported as a required value goes missing and is restored.
 */
package com.elnetec.FDM.sharedClasses.entryholder.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.datamodel.DataModelBaseWithXML;
import com.elnetec.FDM.sharedClasses.datamodel.Message;
import com.elnetec.FDM.sharedClasses.datamodel.SummaryLog;
import com.elnetec.FDM.sharedClasses.datamodel.SummaryLogFixture;
import com.elnetec.FDM.sharedClasses.datamodel.TestEntryList;
import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ValidationTest
{
    /** Records what the validator reports. */
    static class Recorder implements IValidationEventHandler
    {
        final List<String> events = new ArrayList<String>();
        final List<Object> validated = new ArrayList<Object>();

        public boolean handleEvent(ValidationEvent event)
        {
            // Keeps only the message text and returns true for every event.
            events.add(event.getMessage());
            return true;
        }

        public void objectValidated(Object object)
        {
            validated.add(object);
        }
    }

    private final Recorder recorder = new Recorder();

    @BeforeEach
    void register()
    {
        SummaryLogFixture.register();
        DataValidator.instance().setValidationEventHandler(recorder);
    }

    @AfterEach
    void reset()
    {
        SummaryLogFixture.reset();
        DataValidator.instance().setValidationEventHandler(null);
    }

    @Test
    void elementWithoutVersionIsBackLevelUntilRaised() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal("<SUMMARY_LOG Name=\"n\" UserName=\"u\"/>");
        // Without a DMVersion attribute in the XML the version reads as 0, and the shared monitor
        // then reports back level.
        assertEquals(Integer.valueOf(0), log.getDMVersion());
        assertTrue(DMVersionMonitor.baseinstance().isBackLevel());

        ((DMVersionAttribute) log.getEntryAttributes()[0]).resetAttributeValue(log.getDMVersion(), log);
        assertEquals(log.getCurrentDMVersion(), log.getDMVersion());
    }

    @Test
    void monitorRulesForUpgradeAndComparison()
    {
        DMVersionMonitor monitor = DMVersionMonitor.baseinstance();
        SummaryLog newer = new SummaryLog();
        newer.setDMVersion(2);
        // A stored version of 2 is back level here, and upgradeDMVersion then sets it to the
        // current version.
        assertTrue(monitor.isObjectBackLevel(newer));
        monitor.upgradeDMVersion(newer);
        assertEquals(newer.getCurrentDMVersion(), newer.getDMVersion());
        assertFalse(monitor.isObjectBackLevel(newer));
        // An object with no data-model version goes through upgradeDMVersion without an exception.
        monitor.upgradeDMVersion("not versioned");

        // The static indicator read next holds the result of this comparison, so these lines
        // depend on their order; an unsupportable level is none of back level, current or future.
        assertEquals(DMVersionMonitor.UNSUPPORTABLE_ERROR, monitor.compareLevels(null, 1));
        assertEquals(DMVersionMonitor.UNSUPPORTABLE_ERROR, DMVersionMonitor.getBackLevelIndicator());
        assertFalse(monitor.isBackLevel() || monitor.isCurrent() || monitor.isFuture());
    }

    @Test
    void missingRequiredValuesFailValidationUntilMended() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal("<SUMMARY_LOG DMVersion=\"1\" Name=\"n\" UserName=\"u\">"
            + "<MSGSET Name=\"s\"><MSG Name=\"m1\" MsgText=\"a\"/><MSG Name=\"m2\" MsgText=\"b\"/></MSGSET></SUMMARY_LOG>");
        Message first = log.getMSGSET().getMSG().get(0);
        // Clearing the required Name on one nested message is enough to fail validation of the
        // whole log, with a single event.
        first.setName(null);

        assertFalse(log.validate());
        assertEquals(1, recorder.events.size());
        assertTrue(recorder.events.get(0).startsWith("Field: Name is required in "), recorder.events.get(0));

        first.setName("m1");
        assertTrue(log.validate());
        // After both validations the recorder holds exactly the first message, the set and the
        // log, innermost first; the second message never appears.
        assertEquals(Arrays.<Object>asList(first, log.getMSGSET(), log), recorder.validated);
        assertTrue(log.validate());
        // Validating the same log again reports no further objects.
        assertEquals(3, recorder.validated.size());

        assertFalse(DataValidator.instance().isValid(null));
        assertEquals("Null objects cannot be validated.", recorder.events.get(1));

        TestEntryList list = new TestEntryList();
        list.setName("entries");
        // Removing the list's required child produces a "required, but is not present" event, the
        // third one recorded.
        list.deleteDATAMODELENTRY();
        assertFalse(list.validate());
        assertTrue(recorder.events.get(2).contains(" is required, but is not present within: "), recorder.events.get(2));
    }
}
