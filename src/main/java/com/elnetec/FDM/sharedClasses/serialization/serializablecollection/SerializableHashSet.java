/*
 * Provides a HashSet that implements IXMLSerializable and hands save and restore to the shared
 * SerializeCollection helpers. On save, elements are written in HashSet iteration order, which is
 * unspecified.
 */
package com.elnetec.FDM.sharedClasses.serialization.serializablecollection;

import com.elnetec.FDM.sharedClasses.serialization.IXMLSerializable;
import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

import java.util.HashSet;

/**
 *  A serializable collection that describes a Hash set object that can be used to save and 
 *  restore from an XML file.
 *
 */
public class SerializableHashSet<E> extends HashSet<E> implements IXMLSerializable {

    private static final long serialVersionUID = 2918800399771991891L;
    public SerializableHashSet() {
    }

    public String getObjectType() {
        // Differs from the VECTOR tag of SerializableVector.
        return "HASHSET";
    }

    public void registerPackages() {
    }

    public void saveGuts(String name, XMLOutput out) throws XMLSerializationException {
        SerializeCollection.saveGuts(name, out, this);
    }

    public void restoreGuts(String name, XMLInput in) throws XMLSerializationException {
        // Restored elements are added to whatever this set already holds, so equal elements
        // collapse into one.
        SerializeCollection.restoreGuts(name, in, this);
    }

    public void updateGuts(String name, XMLOutput out) throws XMLSerializationException {
        SerializeCollection.updateGuts(name, out, this);
    }
}
