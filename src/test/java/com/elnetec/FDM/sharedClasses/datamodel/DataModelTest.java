/*
 * Tests the XML data binder and the data-model beans. It covers binding a summary log with nested
 * messages, refusing a newer DMVersion, rewriting old JDBC connect strings and deep cloning. It
 * also covers parsing typed attributes through their enumerators, and the OID counter, array
 * concat and child creation. Each test starts with the summary-log tags and CONNECTION registered,
 * then clears the binder's registrations and back-level flag, since both are shared across tests.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.cwexception.CWRuntimeException;
import com.elnetec.FDM.sharedClasses.cwexception.NewerObjectException;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.Boolean_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.CommProtocol_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.DataType_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.FileSystem_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.sample.ListEntry;
import com.elnetec.FDM.sharedClasses.entryholder.RegisterDataModelClass;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class DataModelTest
{
    /** A caller's connection bean. */
    public static class TestConnection extends Connection
    {
    }

    @BeforeEach
    void register()
    {
        SummaryLogFixture.register();
        // CONNECTION maps to a bare subclass of Connection, so the connection tests can build one
        // from XML.
        RegisterDataModelClass.registerClass("CONNECTION", TestConnection.class);
    }

    @AfterEach
    void reset()
    {
        SummaryLogFixture.reset();
    }

    @Test
    void unmarshalBuildsSummaryLogWithMessages() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(SummaryLogFixture.LOG_XML);

        assertEquals("nightly", log.getName());
        assertEquals("bob", log.getUserName());
        assertEquals(2, log.getMSGSET().getMSG().size());
        assertEquals("loaded", log.getMSGSET().getMSG().get(0).getMsgText());
        // The &amp; entity in the fixture document arrives decoded as a plain ampersand.
        assertEquals("Tom & Jerry", log.getMSGSET().getMSG().get(1).getMsgText());
        assertSame(log, log.getMSGSET().getParent());
        // The name came from the document, so it is not defaulted; a set built with no name
        // reports that its name was defaulted.
        assertFalse(log.getMSGSET().defaultedName());
        assertTrue(new com.elnetec.FDM.sharedClasses.datamodel.concrete.MessagesSet().defaultedName());
    }

    @Test
    void elementFromNewerVersionIsRefused()
    {
        // DMVersion 2 is beyond what SUMMARY_LOG accepts, so binding stops with
        // NewerObjectException.
        NewerObjectException e = assertThrows(NewerObjectException.class,
            () -> DataModelBaseWithXML.unmarshal("<SUMMARY_LOG DMVersion=\"2\" Name=\"n\" UserName=\"u\"/>"));

        assertEquals("The SUMMARY_LOG element was saved by a newer version of the data model; loading was stopped.",
            e.getMessage());
    }

    @Test
    void connectStringIsRewrittenForTheDriverInEitherOrder() throws Exception
    {
        // The same connect string is given both after and before DataType, so the rewrite must not
        // depend on which attribute the binder sets first.
        TestConnection after = (TestConnection) DataModelBaseWithXML.unmarshal(
            "<CONNECTION Name=\"c\" ConnectString=\"jdbc:sybase:Tds:myhost:5000\" DataType=\"SYBASE\"/>");
        TestConnection before = (TestConnection) DataModelBaseWithXML.unmarshal(
            "<CONNECTION Name=\"c\" DataType=\"SYBASE\" ConnectString=\"jdbc:sybase:Tds:myhost:5000\"/>");
        TestConnection msSql = (TestConnection) DataModelBaseWithXML.unmarshal(
            "<CONNECTION Name=\"c\" ConnectString=\"jdbc:inetdae:myhost:1433?database=pubs\" DataType=\"MS_SQL\"/>");

        assertEquals("jdbc:jtds:sybase://myhost:5000", after.getConnectString());
        assertEquals("jdbc:jtds:sybase://myhost:5000", before.getConnectString());
        // The MS SQL form moves the database parameter into the path, so host:port?database=pubs
        // becomes host:port/pubs, and the old MS_SQL name resolves to MS_SQL_7.
        assertEquals("jdbc:jtds:sqlserver://myhost:1433/pubs", msSql.getConnectString());
        assertSame(DataType_ENUM.MS_SQL_7, msSql.getDataType());
    }

    @Test
    void cloneCopiesEveryLevelAndPointsParentsIntoTheCopy() throws Exception
    {
        SummaryLog log = (SummaryLog) DataModelBaseWithXML.unmarshal(SummaryLogFixture.LOG_XML);

        SummaryLog copy = (SummaryLog) log.clone();

        // The copy gets a new OID, and each level below it is a new object whose parent is the
        // copy's own node, not the original's.
        assertNotEquals(log.getOID(), copy.getOID());
        assertNotSame(log.getMSGSET(), copy.getMSGSET());
        assertSame(copy, copy.getMSGSET().getParent());
        List<Message> messages = copy.getMSGSET().getMSG();
        assertEquals(2, messages.size());
        for (int i = 0; i < 2; i++)
        {
            assertNotSame(log.getMSGSET().getMSG().get(i), messages.get(i));
            assertEquals(log.getMSGSET().getMSG().get(i).getMsgText(), messages.get(i).getMsgText());
            assertSame(copy.getMSGSET(), messages.get(i).getParent());
        }
    }

    @Test
    void typedAttributesGoThroughTheirParseMethod() throws Exception
    {
        TestConnection c = (TestConnection) DataModelBaseWithXML.unmarshal("<CONNECTION DMVersion=\"1\" Name=\"c\""
            + " CommProtocol=\"TCP\" DataType=\"ORACLE\" FileSystem=\"HIERARCHIAL\" ValidateXML=\"true\"/>");

        assertEquals(Integer.valueOf(1), c.getDMVersion());
        assertSame(CommProtocol_ENUM.TCP, c.getCommProtocol());
        assertSame(DataType_ENUM.ORACLE, c.getDataType());
        assertSame(FileSystem_ENUM.HIERARCHIAL, c.getFileSystem());
        assertSame(Boolean_ENUM.TRUE, c.getValidateXML());
        // An attribute value that its enumerator does not know fails the whole unmarshal with a
        // SAXException.
        assertThrows(SAXException.class,
            () -> DataModelBaseWithXML.unmarshal("<CONNECTION Name=\"c\" CommProtocol=\"UDP\"/>"));
    }

    @Test
    void oidsConcatAndChildCreation()
    {
        // The counter is static and shared: after setMaxOID(41) the next entry gets _42, and each
        // new object takes one more than the last.
        DataModelBase.setMaxOID(41);
        assertEquals("_42", new TestEntryList().getOID());
        assertEquals("_43", new TestEntryList().getOID());
        DataModelBase.resetOID();
        assertEquals("_0", new TestEntryList().getOID());

        Object[] joined = DataModelBase.concat(new String[] { "a" }, new String[] { "b", "c" });
        // The result keeps the String[] component type rather than Object[], and holds the first
        // array's items followed by the second's.
        assertEquals(String[].class, joined.getClass());
        assertArrayEquals(new String[] { "a", "b", "c" }, joined);

        assertTrue(new TestEntryList().createEntryChild(ListEntry.class) instanceof ListEntry);
        // Connection cannot be built as a child of an entry list, so createEntryChild raises code
        // 72015, whose text says that neither the given class nor the default child class could be
        // instantiated.
        CWRuntimeException e = assertThrows(CWRuntimeException.class, () -> new TestEntryList().createEntryChild(Connection.class));
        assertEquals(72015, e.getErrorCode());
    }
}
