/*
 * Passes the fully qualified names of this package's two serializable collection classes to
 * XMLInput.registerWithFactory; a failed registration surfaces as XMLSerializationException.
 */
package com.elnetec.FDM.sharedClasses.serialization.serializablecollection;

import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

public class PackageRegisterer {
    /**
     * Registers SerializableVector and SerializableHashSet with the serialization factory.
     */
    public static void register() throws XMLSerializationException {
        // Both class names are built from this string, so it must match the package declaration.
        String pkg = "com.elnetec.FDM.sharedClasses.serialization.serializablecollection";
        XMLInput.registerWithFactory(pkg + ".SerializableVector");
        XMLInput.registerWithFactory(pkg + ".SerializableHashSet");
    }
}
