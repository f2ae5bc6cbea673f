package com.elnetec.FDM.sharedClasses.datamodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elnetec.FDM.sharedClasses.cwexception.NewerObjectException;
import com.elnetec.FDM.sharedClasses.entryholder.RegisterDataModelClass;
import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.DataBinder;
import com.elnetec.FDM.sharedClasses.entryholder.validation.DMVersionMonitor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataModelTest
{
    static final String LOG_XML = "<SUMMARY_LOG Name=\"nightly\" UserName=\"bob\">"
        + "<MSGSET Name=\"run\">"
        + "<MSG Name=\"m1\" MsgText=\"loaded\"/>"
        + "<MSG Name=\"m2\" MsgText=\"Tom &amp; Jerry\"/>"
        + "</MSGSET></SUMMARY_LOG>";

    @BeforeEach
    void register()
    {
        RegisterDataModelClass.registerClass("SUMMARY_LOG", SummaryLog.class);
        RegisterDataModelClass.registerClass("MSGSET", com.elnetec.FDM.sharedClasses.datamodel.concrete.MessagesSet.class);
        RegisterDataModelClass.registerClass("MSG", com.elnetec.FDM.sharedClasses.datamodel.concrete.Message.class);
    }

    @AfterEach
    void reset()
    {
        DataBinder.instance().unRegisterAllElements();
        DMVersionMonitor.resetBackLevelIndicator();
    }

    @Test
    void unmarshalBuildsSummaryLogWithMessages() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(LOG_XML);

        assertEquals("nightly", log.getName());
        assertEquals("bob", log.getUserName());
        assertEquals(2, log.getMSGSET().getMSG().size());
        assertEquals("loaded", log.getMSGSET().getMSG().get(0).getMsgText());
        assertEquals("Tom & Jerry", log.getMSGSET().getMSG().get(1).getMsgText());
        assertSame(log, log.getMSGSET().getParent());
    }

    @Test
    void elementFromNewerVersionIsRefused()
    {
        NewerObjectException e = assertThrows(NewerObjectException.class,
            () -> DataModelBaseWithXML.unmarshal("<SUMMARY_LOG DMVersion=\"2\" Name=\"n\" UserName=\"u\"/>"));

        assertEquals("The SUMMARY_LOG element was saved by a newer version of the data model; loading was stopped.",
            e.getMessage());
    }
}
