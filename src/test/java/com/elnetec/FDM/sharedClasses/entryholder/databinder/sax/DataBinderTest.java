/*
 * Tests the SAX-based binder that turns registered data-model classes into XML and back. Before
 * each test, the summary-log fixture classes and the Item bean are registered; afterwards the
 * fixture is reset, so every test starts from the same registrations. The tests cover a round trip
 * of a nested log, which input the parser skips and which it rejects, and how obsolete and unknown
 * attributes reach the owning bean. They also cover equality of attribute and child descriptions,
 * and the escaping, field, attribute and DOCTYPE helpers.
 */
package com.elnetec.FDM.sharedClasses.entryholder.databinder.sax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.cwexception.CWRuntimeException;
import com.elnetec.FDM.sharedClasses.datamodel.DataModelBaseWithXML;
import com.elnetec.FDM.sharedClasses.datamodel.Message;
import com.elnetec.FDM.sharedClasses.datamodel.SummaryLog;
import com.elnetec.FDM.sharedClasses.datamodel.SummaryLogFixture;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;
import com.elnetec.FDM.sharedClasses.entryholder.RegisterDataModelClass;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

class DataBinderTest
{
    @TempDir
    File dir;

    /** A caller's bean with a renamed attribute and a hook for attributes it does not know. */
    public static class Item extends DataModelBaseWithXML
    {
        private String _Name;
        /**
         * Collects, in arrival order, the attribute names that the binder hands to
         * acceptUnknownAttributes.
         */
        public final List<String> unknown = new ArrayList<String>();

        public String getName()
        {
            return _Name;
        }

        public void setName(String name)
        {
            _Name = name;
        }

        /**
         * Named by string in obsoleteValues. It upper-cases the old value, so OldName="widget"
         * ends up as Name "WIDGET".
         */
        public void convertOldName(String oldName)
        {
            setName(oldName.toUpperCase());
        }

        public void convertBroken(String value)
        {
            throw new IllegalStateException(value);
        }

        public void acceptUnknownAttributes(String name)
        {
            unknown.add(name);
        }

        static final EntryAttribute[] entryAttributes = { new EntryAttribute("Name") };

        /**
         * Each entry pairs an obsolete attribute name with the name of the method to call, so
         * renaming a converter means changing its string here too.
         */
        static final ObsoleteValue[] obsoleteValues = { new ObsoleteValue("OldName", 0, "convertOldName"),
            new ObsoleteValue("Broken", 0, "convertBroken") };

        public EntryAttribute[] getEntryAttributes()
        {
            return entryAttributes;
        }

        public EntryChild[] getEntryChildren()
        {
            return new EntryChild[] {};
        }

        public ObsoleteValue[] getObsoleteValues()
        {
            return obsoleteValues;
        }

        public String getElementTag()
        {
            return "ITEM";
        }
    }

    @BeforeEach
    void register()
    {
        SummaryLogFixture.register();
        // Maps the tag ITEM to Item, which is what lets the unmarshalled "<ITEM .../>" be cast to
        // Item later.
        RegisterDataModelClass.registerClass("ITEM", Item.class);
    }

    @AfterEach
    void reset()
    {
        SummaryLogFixture.reset();
        // The DTD test points XPPCFG at its temporary directory; clearing the property keeps that
        // setting out of other tests.
        System.clearProperty("XPPCFG");
    }

    @Test
    void marshalledLogBindsAgainToTheSameContent() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(SummaryLogFixture.LOG_XML);

        String xml = log.getMarshalledAsXML();
        SummaryLog again = (SummaryLog) DataModelBaseWithXML.unmarshal(xml);

        // Checks that the ampersand in "Tom & Jerry" survives escaping and unescaping, and that
        // only the header variant starts with the XML declaration.
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), xml);
        assertFalse(log.getMarshalledAsXMLNoHeader().contains("<?xml"));
        assertEquals("nightly", again.getName());
        assertEquals("bob", again.getUserName());
        assertEquals("run", again.getMSGSET().getName());
        List<String> texts = new ArrayList<String>();
        for (Message m : again.getMSGSET().getMSG())
        {
            texts.add(m.getName() + "=" + m.getMsgText());
        }
        assertEquals(Arrays.asList("m1=loaded", "m2=Tom & Jerry"), texts);
        // toString renders the root element alone with DMVersion, OID, Name and UserName in that
        // order, self-closed even though the log holds a MSGSET.
        assertEquals("<SUMMARY_LOG DMVersion=\"1\" OID=\"" + log.getOID() + "\" Name=\"nightly\" UserName=\"bob\"/>",
            log.toString());
    }

    @Test
    void unregisteredTagsAreSkippedWhileStrayTextAndBadXmlFail() throws Exception
    {
        // NOTE has no registered class, so it and its text are skipped while the following MSGSET
        // is still bound.
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(
            "<SUMMARY_LOG Name=\"n\" UserName=\"u\"><NOTE>ignored</NOTE><MSGSET Name=\"s\"/></SUMMARY_LOG>");
        assertEquals("s", log.getMSGSET().getName());

        // Character data directly inside a registered element, and a root that is never closed,
        // both fail as SAXException.
        assertThrows(SAXException.class,
            () -> DataModelBaseWithXML.unmarshal("<SUMMARY_LOG Name=\"n\">stray</SUMMARY_LOG>"));
        assertThrows(SAXException.class, () -> DataModelBaseWithXML.unmarshal("<SUMMARY_LOG Name=\"n\">"));
    }

    @Test
    void obsoleteAndUnknownAttributesReachTheOwner() throws Exception
    {
        Item item = (Item) DataModelBaseWithXML.unmarshal("<ITEM OldName=\"widget\" Color=\"red\"/>");
        assertEquals("WIDGET", item.getName());
        // The hook receives OldName even after its converter has run, then Color, and last
        // DMVersion, which the XML never carried.
        assertEquals(Arrays.asList("OldName", "Color", "DMVersion"), item.unknown);

        SAXException e = assertThrows(SAXException.class,
            () -> DataModelBaseWithXML.unmarshal("<ITEM Broken=\"x\"/>"));
        // The failure inside convertBroken arrives as the wrapped exception of the SAXException, a
        // CWRuntimeException with code 80000.
        assertEquals(80000, ((CWRuntimeException) e.getException()).getErrorCode());
    }

    @Test
    void equalAttributeAndChildDescriptionsHashAlike()
    {
        // Equal descriptions collapse in the HashSet, four objects into two, so equals and
        // hashCode agree; an empty string versus null in the last argument makes them unequal.
        Set<Object> set = new HashSet<Object>(Arrays.asList(new EntryAttribute("Name"), new EntryAttribute("Name"),
            new EntryChild(Message.class, "", "", ""), new EntryChild(Message.class, "", "", "")));
        assertEquals(2, set.size());
        assertFalse(new EntryChild(Message.class, "", "", "").equals(new EntryChild(Message.class, "", "", null)));
    }

    @Test
    void utilitiesEscapeAndWriteFieldsAttributesAndDtd() throws Exception
    {
        // Each markup character, tab, line feed and carriage return becomes an entity reference; x
        // passes unchanged.
        assertEquals("&amp;&lt;&gt;&apos;&quot;&#9;&#10;&#13;x", DataBinderUtilities.safeXMLString("&<>'\"\t\n\rx"));

        StringBuffer xml = new StringBuffer();
        DataBinderUtilities.addField("n", "x<y", xml);
        DataBinderUtilities.addAttribute("id", "a&b", xml);
        // addField writes an element with escaped content, while addAttribute writes name=value
        // unquoted, followed by a space.
        assertEquals("<n>x&lt;y</n>id=a&amp;b ", xml.toString());

        Files.write(new File(dir, "log.dtd").toPath(),
            "<!ELEMENT LOG EMPTY>\n<!ATTLIST LOG Name CDATA #REQUIRED>\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("XPPCFG", dir.getPath());
        StringBuffer doctype = new StringBuffer();
        DataBinderUtilities.readDTD("log.dtd", "LOG", doctype);
        // readDTD finds the file in the XPPCFG directory, joins its lines without line breaks and
        // wraps them in a DOCTYPE named by the second argument.
        assertEquals("<!DOCTYPE LOG [<!ELEMENT LOG EMPTY><!ATTLIST LOG Name CDATA #REQUIRED>]>", doctype.toString());
    }
}
