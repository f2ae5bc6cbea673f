/*
 * The register and reset methods bracket each test. The tag mappings live in the shared DataBinder
 * instance and the back-level indicator is static, so without reset one test's registrations and
 * flag would carry into the next.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.RegisterDataModelClass;
import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.DataBinder;
import com.elnetec.FDM.sharedClasses.entryholder.validation.DMVersionMonitor;

/**
 * The summary-log document and tag registrations that the binding tests share, and the reset of
 * the binder's shared state after each test.
 */
public final class SummaryLogFixture
{
    /**
     * The document has no DMVersion attribute, and its &amp; entity checks that entities are
     * decoded when the document is bound.
     */
    public static final String LOG_XML = "<SUMMARY_LOG Name=\"nightly\" UserName=\"bob\">"
        + "<MSGSET Name=\"run\">"
        + "<MSG Name=\"m1\" MsgText=\"loaded\"/>"
        + "<MSG Name=\"m2\" MsgText=\"Tom &amp; Jerry\"/>"
        + "</MSGSET></SUMMARY_LOG>";

    private SummaryLogFixture()
    {
    }

    public static void register()
    {
        // Each call maps a tag to the class built for it; MSGSET and MSG use the concrete classes.
        RegisterDataModelClass.registerClass("SUMMARY_LOG", SummaryLog.class);
        RegisterDataModelClass.registerClass("MSGSET", com.elnetec.FDM.sharedClasses.datamodel.concrete.MessagesSet.class);
        RegisterDataModelClass.registerClass("MSG", com.elnetec.FDM.sharedClasses.datamodel.concrete.Message.class);
    }

    public static void reset()
    {
        DataBinder.instance().unRegisterAllElements();
        DMVersionMonitor.resetBackLevelIndicator();
    }
}
