/*
 * Walks through four uses of the shared classes in order. A nested collection is written to XML
 * and read back. A summary log is bound from XML after its tags are registered, then validated,
 * cloned and written out. An exception with a plain cause is printed as a chain and sent through
 * XML, and a document stamped with a newer data-model version is refused. The tag registrations
 * made in the second step are still in place for the fourth, which needs SUMMARY_LOG to be known
 * to the binder.
 */
import com.elnetec.FDM.sharedClasses.cwexception.CWException;
import com.elnetec.FDM.sharedClasses.cwexception.NewerObjectException;
import com.elnetec.FDM.sharedClasses.datamodel.DataModelBaseWithXML;
import com.elnetec.FDM.sharedClasses.datamodel.Message;
import com.elnetec.FDM.sharedClasses.datamodel.SummaryLog;
import com.elnetec.FDM.sharedClasses.entryholder.RegisterDataModelClass;
import com.elnetec.FDM.sharedClasses.entryholder.validation.DataValidator;
import com.elnetec.FDM.sharedClasses.entryholder.validation.IValidationEventHandler;
import com.elnetec.FDM.sharedClasses.entryholder.validation.ValidationEvent;
import com.elnetec.FDM.sharedClasses.messageresources.FDMClassesConstants;
import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableHashSet;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;

import java.io.FileNotFoundException;

/** What a caller of the shared classes does: serialize, bind, validate, clone and report errors. */
public class Example {
    public static void main(String[] args) throws Exception {
        // 1. An object graph to XML and back.
        SerializableHashSet<String> colours = new SerializableHashSet<>();
        colours.add("red");
        colours.add("green");
        SerializableVector<Object> graph = new SerializableVector<>();
        graph.add("alpha");
        // The vector holds a string and the whole set, so the XML carries one collection nested
        // inside another.
        graph.add(colours);
        XMLOutput out = new XMLOutput();
        out.put("graph", graph);
        String xml = out.getXMLString();
        System.out.println(xml);
        // Reading back uses the same key, graph, that the value was stored under.
        System.out.println("Restored: " + XMLInput.fromXMLString("graph", xml));

        // 2. A summary log bound from XML, validated, cloned and written back.
        RegisterDataModelClass.registerClass("SUMMARY_LOG", SummaryLog.class);
        // Together with the registrations around it, this maps each tag in the document to the
        // class that unmarshal builds for it; the mappings must exist before the document is
        // bound.
        RegisterDataModelClass.registerClass("MSGSET", com.elnetec.FDM.sharedClasses.datamodel.concrete.MessagesSet.class);
        RegisterDataModelClass.registerClass("MSG", com.elnetec.FDM.sharedClasses.datamodel.concrete.Message.class);
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(
            "<SUMMARY_LOG DMVersion=\"1\" Name=\"nightly\" UserName=\"bob\"><MSGSET Name=\"run\">"
            + "<MSG Name=\"m1\" MsgText=\"Loaded 42 rows\"/><MSG Name=\"m2\" MsgText=\"Skipped 3 rows\"/>"
            + "</MSGSET></SUMMARY_LOG>");
        System.out.println("Log " + log.getName() + " by " + log.getUserName());
        for (Message m : log.getMSGSET().getMSG()) {
            System.out.println("  " + m.getName() + ": " + m.getMsgText());
        }
        // The handler is installed before validate runs, so the events raised while validating are
        // printed by it.
        DataValidator.instance().setValidationEventHandler(new IValidationEventHandler() {
            public boolean handleEvent(ValidationEvent event) {
                System.out.println("Validation: " + event.getMessage());
                return true;
            }

            public void objectValidated(Object object) {
                System.out.println("Validated: " + object);
            }
        });
        System.out.println("Valid: " + log.validate());
        // As DataModelTest checks, the copy has a new OID, and its children point back into the
        // copy rather than into the original.
        SummaryLog copy = (SummaryLog) log.clone();
        System.out.println("Clone:\n" + copy.getMarshalledAsXML());

        // 3. An exception with a cause, its chained messages, and an XML round trip.
        CWException error = new CWException(80000, new Object[] { "convertOldName" },
            new FileNotFoundException("old.xml"), FDMClassesConstants.DICTIONARY, null);
        // Lists the exception's own code and text first, followed by the cause's message.
        System.out.println(error.getChainedMessagesWithCodes());
        CWException back = CWException.fromXMLString(error.toXMLString());
        System.out.println("Read back: " + back.getErrorCode() + ": " + back.getMessage());

        // 4. A mistake the library checks for: a log from a newer version of the data model.
        try {
            // DMVersion 9 is newer than the summary log accepts, so unmarshal throws
            // NewerObjectException instead of returning a log.
            DataModelBaseWithXML.unmarshal("<SUMMARY_LOG DMVersion=\"9\" Name=\"future\" UserName=\"bob\"/>");
        } catch (NewerObjectException e) {
            System.out.println("Refused: " + e.getMessage());
        }
    }
}
