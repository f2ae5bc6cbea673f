/*
 * Holds the save and restore logic shared by the serializable collections. saveGuts writes each
 * element under a key made from the given name plus a running index. restoreGuts reads those keys
 * back from index 0 upward, adding each value to the target collection. Both build keys the same
 * way, so they must change together.
 */
package com.elnetec.FDM.sharedClasses.serialization.serializablecollection;

import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

import java.util.Collection;
import java.util.Iterator;

/**
 *  Generic serialization.  It is used by the SerializableVector and 
 *  SerializableHashSet java objects.
 *
 */
class SerializeCollection {
    static String getObjectType() {
        return "COLLECTION";
    }

    static void saveGuts(String name, XMLOutput out, Collection collection)
        throws XMLSerializationException {
        Object obj = null;
        int i = 0;
        String collectionName = null;
        // The last dotted segment names each element; for example, "a.b.items" gives keys
        // "a.b.items.items_0", "a.b.items.items_1", and so on.
        int periodLocation = name.lastIndexOf('.');
        if (periodLocation >= 0) {
            collectionName = name.substring(periodLocation + 1);
        } else {
            collectionName = name;
        }
        for (Iterator iter = collection.iterator(); iter.hasNext();) {
            obj = iter.next();
            out.put(name + "." + collectionName + "_" + i, obj);
            i++;
        }
    }

    static void restoreGuts(String name, XMLInput in, Collection collection)
        throws XMLSerializationException {
        Object obj = null;
        String collectionName = null;
        int periodLocation = name.lastIndexOf('.');
        if (periodLocation >= 0) {
            collectionName = name.substring(periodLocation + 1);
        } else {
            collectionName = name;
        }

        int i = 0;
        // Reading stops at the first index whose get throws, so any elements after a gap are never
        // restored.
        while (true) {
            try {
                obj = in.get(name + "." + collectionName + "_" + i);
            } catch (XMLSerializationException xmlsex) {
                break; // hit end of restores...regardless if an exception happened.
            }
            // A null value also ends the loop, so elements stored after a null-valued key are not
            // read.
            if (obj == null) {
                break; // no more elements
            }
            collection.add(obj);
            i++;
        }
    }

    static void updateGuts(String name, XMLOutput out, Collection collection) {
    }
}
