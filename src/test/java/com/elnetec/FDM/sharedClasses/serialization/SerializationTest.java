/*
 * Tests XML serialization of object graphs: XMLOutput writes named objects into a document and
 * XMLInput reads them back by dotted path. Child nodes are named after their parent with an index
 * suffix. For example, the first element of "cfg" is "cfg.cfg_0", and the second element of that
 * is "cfg.cfg_0.cfg_0_1". The tests cover shared references, missing paths, in-place updates and
 * IDs, child selection, factory registration, long values, node replacement, bad input and
 * escaping.
 */
package com.elnetec.FDM.sharedClasses.serialization;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableHashSet;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;

import com.elnetec.FDM.sharedClasses.cwexception.CWException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerializationTest
{
    @TempDir
    File dir;

    @Test
    void objectGraphWrittenToXmlReadsBackEqualWithSharedReference() throws Exception
    {
        SerializableHashSet<String> set = new SerializableHashSet<String>();
        set.add("red");
        set.add("green");
        SerializableVector<String> shared = new SerializableVector<String>();
        shared.add("one");
        SerializableVector<Object> graph = new SerializableVector<Object>();
        graph.add("alpha");
        graph.add(set);
        graph.add(shared);
        // The same vector added twice makes its second occurrence a reference, written as a
        // VECTORREF element.
        graph.add(shared);
        graph.add(new java.math.BigDecimal("12.50"));

        XMLOutput out = new XMLOutput();
        out.put("graph", graph);
        String xml = out.getXMLString();
        assertTrue(xml.contains("<VECTORREF"), xml);

        SerializableVector<?> back = (SerializableVector<?>) XMLInput.fromXMLString("graph", xml);
        // The BigDecimal is left out of this comparison because it reads back as the String
        // "12.50", scale kept.
        assertEquals(graph.subList(0, 4), back.subList(0, 4));
        // The reference resolves to the very instance read for the first occurrence.
        assertSame(back.get(2), back.get(3));
        assertEquals("12.50", back.get(4));
    }

    @Test
    void missingNameThrowsFindNodeError() throws Exception
    {
        XMLOutput out = new XMLOutput();
        out.put("graph", new SerializableVector<String>());
        XMLInput in = new XMLInput(out.getXMLString());

        XMLSerializationException e = assertThrows(XMLSerializationException.class, () -> in.get("graph.missing"));
        assertEquals(XMLSerializationException.FIND_NODE_ERROR, e.getErrorCode());
        // The message names the full dotted path that was asked for.
        assertEquals("Could not find the XML node graph.missing.", e.getMessage());
    }

    @Test
    void writtenXmlIsUpdatedInPlaceAndNewObjectsGetFreshIds() throws Exception
    {
        SerializableVector<String> inner = new SerializableVector<String>();
        inner.add("kept");
        SerializableVector<Object> cfg = new SerializableVector<Object>();
        cfg.add("old");
        cfg.add(inner);
        String xml = XMLOutput.toXMLString("cfg", cfg);

        XMLOutput edit = new XMLOutput(xml);
        // Updating cfg_1 with the object it already holds keeps that node's ID. The vector put
        // under the new name gets an ID that differs from both cfg's and inner's.
        edit.update("cfg.cfg_0", "new");
        edit.update("cfg.cfg_1", inner);
        edit.put("cfg.extra", new SerializableVector<String>());
        XMLInput in = new XMLInput(edit.getXMLString());

        assertEquals("new", in.get("cfg.cfg_0"));
        assertEquals(inner, in.get("cfg.cfg_1"));
        XMLInput before = new XMLInput(xml);
        assertEquals(before.get("cfg.cfg_1.ID"), in.get("cfg.cfg_1.ID"));
        assertNotEquals(in.get("cfg.ID"), in.get("cfg.extra.ID"));
        assertNotEquals(in.get("cfg.cfg_1.ID"), in.get("cfg.extra.ID"));
    }

    @Test
    void childrenAreSelectedByTagOrByClass() throws Exception
    {
        SerializableVector<Object> root = new SerializableVector<Object>();
        root.add("text");
        root.add(new SerializableVector<String>());
        SerializableHashSet<String> set = new SerializableHashSet<String>();
        set.add("s");
        root.add(set);
        XMLInput in = new XMLInput(XMLOutput.toXMLString("root", root));

        // Selection by tag returns only the HASHSET child; selection by class returns only the
        // nested vector, not the string.
        Collection<?> byTag = in.getChildren("root", new String[] { "HASHSET" });
        Collection<?> byClass = in.getChildren("root", new Class[] { SerializableVector.class });

        assertEquals(1, byTag.size());
        assertEquals(set, byTag.iterator().next());
        assertEquals(1, byClass.size());
        assertTrue(byClass.iterator().next() instanceof SerializableVector);
    }

    @Test
    void packagesAndClassesRegisterWithTheFactory() throws Exception
    {
        // Registering a package that provides a registerer succeeds; after the exception package
        // is registered, a CWException is written as a CWEXCEPTION element.
        assertDoesNotThrow(() -> XMLInput.registerPackageWithFactory(
            "com.elnetec.FDM.sharedClasses.serialization.serializablecollection"));
        XMLInput.registerPackageWithFactory("com.elnetec.FDM.sharedClasses.cwexception");
        assertTrue(XMLOutput.toXMLString("e", new CWException("x")).contains("<CWEXCEPTION "));

        XMLSerializationException noRegisterer = assertThrows(XMLSerializationException.class,
            () -> XMLInput.registerPackageWithFactory("java.util"));
        assertEquals(XMLSerializationException.REGISTRATION_ERROR, noRegisterer.getErrorCode());
        XMLSerializationException noClass = assertThrows(XMLSerializationException.class,
            () -> XMLInput.registerWithFactory("no.such.Thing"));
        assertEquals(XMLSerializationException.REGISTRATION_ERROR, noClass.getErrorCode());

        XMLSerializationException notSerializable = assertThrows(XMLSerializationException.class,
            () -> Factory.Instance().createObject("java.lang.StringBuilder", "x"));
        assertEquals(XMLSerializationException.ASSOC_CLASS_ERROR, notSerializable.getErrorCode());
    }

    @Test
    void writtenNodesKeepLongsAndAreRewrittenUnderTheirNames() throws Exception
    {
        java.math.BigDecimal price = new java.math.BigDecimal("1.5");
        SerializableVector<Object> inner = new SerializableVector<Object>();
        inner.add(price);
        inner.add(price);
        SerializableVector<Object> cfg = new SerializableVector<Object>();
        cfg.add(inner);
        XMLOutput out = new XMLOutput();
        out.put("cfg", cfg);
        // 5000000000 exceeds the int range; it reads back whole when get is given a long default.
        out.put("cfg.big", 5000000000L);
        // cfg_0_1 is the second element of cfg's first element, the repeated price, and after the
        // update it reads back as "2.5".
        out.update("cfg.cfg_0.cfg_0_1", new java.math.BigDecimal("2.5"));

        XMLInput in = new XMLInput(out.getXMLString());
        assertEquals(5000000000L, in.get("cfg.big", 0L));
        assertEquals("2.5", in.get("cfg.cfg_0.cfg_0_1"));

        // Putting a new vector under an existing name replaces its node, so the old path cfg.cfg_0
        // no longer exists and writing below it fails.
        out.put("cfg", new SerializableVector<String>());
        XMLSerializationException gone = assertThrows(XMLSerializationException.class, () -> out.put("cfg.cfg_0.n", 1));
        assertEquals(XMLSerializationException.FIND_NODE_ERROR, gone.getErrorCode());
    }

    @Test
    void badXmlMissingFileAndRootNamedObject() throws Exception
    {
        // Malformed XML fails while the document is built and a missing file fails when opened,
        // each with its own error code.
        XMLSerializationException bad = assertThrows(XMLSerializationException.class, () -> new XMLInput("<a><b></a>"));
        assertEquals(XMLSerializationException.DOM_CONSTRUCT_ERROR, bad.getErrorCode());
        XMLSerializationException missing = assertThrows(XMLSerializationException.class,
            () -> new XMLInput(new File(dir, "missing.xml")));
        assertEquals(XMLSerializationException.XML_FILE_OPEN_ERROR, missing.getErrorCode());

        SerializableVector<String> list = new SerializableVector<String>();
        list.add("only");
        File file = new File(dir, "list.xml");
        Files.write(file.toPath(), XMLOutput.toXMLString("list", list).getBytes(StandardCharsets.UTF_8));
        // Reading a file without naming an object returns the root object.
        assertEquals(list, XMLInput.fromXMLString(file));
    }

    @Test
    void markupCharactersAndLineBreaksSurvive() throws Exception
    {
        SerializableVector<String> values = new SerializableVector<String>();
        values.add("a < b & \"c\" 'd'\r\nnext line");

        // Markup characters, both quote kinds and a CR LF pair all survive one write and read.
        assertEquals(values, XMLInput.fromXMLString("v", XMLOutput.toXMLString("v", values)));
    }
}
