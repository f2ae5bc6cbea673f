package com.elnetec.FDM.sharedClasses.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableHashSet;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;

import org.junit.jupiter.api.Test;

class SerializationTest
{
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
        graph.add(shared);

        XMLOutput out = new XMLOutput();
        out.put("graph", graph);
        String xml = out.getXMLString();
        assertTrue(xml.contains("<VECTORREF"), xml);

        SerializableVector<?> back = (SerializableVector<?>) XMLInput.fromXMLString("graph", xml);
        assertEquals(graph, back);
        assertSame(back.get(2), back.get(3));
    }

    @Test
    void missingNameThrowsFindNodeError() throws Exception
    {
        XMLOutput out = new XMLOutput();
        out.put("graph", new SerializableVector<String>());
        XMLInput in = new XMLInput(out.getXMLString());

        XMLSerializationException e = assertThrows(XMLSerializationException.class, () -> in.get("graph.missing"));
        assertEquals(XMLSerializationException.FIND_NODE_ERROR, e.getErrorCode());
        assertEquals("Could not find the XML node graph.missing.", e.getMessage());
    }
}
