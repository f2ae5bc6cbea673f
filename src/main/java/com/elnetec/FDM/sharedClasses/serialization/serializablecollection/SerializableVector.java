/*
 * Provides a Vector that implements IXMLSerializable and hands save and restore to the shared
 * SerializeCollection helpers. Element order is kept, because save walks the vector from index 0
 * and restore appends in that same order.
 */
package com.elnetec.FDM.sharedClasses.serialization.serializablecollection;

import com.elnetec.FDM.sharedClasses.serialization.IXMLSerializable;
import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

import java.util.Vector;

/**
 *  A serializable collection that describes a vector object and can be used to save and
 *  restore from an XML file.
 *
 */
public class SerializableVector<K> extends Vector<K> implements IXMLSerializable {

    private static final long serialVersionUID = -6408831198985619428L;
    /** Constructor */
    public SerializableVector() {
    }

    public String getObjectType() {
        // Differs from the HASHSET tag of SerializableHashSet.
        return "VECTOR";
    }

    public void registerPackages() {
    }

    public void saveGuts(String name, XMLOutput out) throws XMLSerializationException {
        SerializeCollection.saveGuts(name, out, this);
    }

    public void restoreGuts(String name, XMLInput in) throws XMLSerializationException {
        // Restored elements are appended after any elements the vector already holds.
        SerializeCollection.restoreGuts(name, in, this);
    }

    public void updateGuts(String name, XMLOutput out) throws XMLSerializationException {
        SerializeCollection.updateGuts(name, out, this);
    }
}
