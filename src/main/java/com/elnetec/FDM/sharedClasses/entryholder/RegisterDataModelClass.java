package com.elnetec.FDM.sharedClasses.entryholder;

import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.DataBinder;

/**
 *
 * Registers data model classes with the DataBinder under their element tag.
 *
 */
public class RegisterDataModelClass {
    public RegisterDataModelClass(Class javaClass) {
    }

    /**
     * javaClass must be non-null because getName is called before registering it under the tag.
     */
    public static void registerClass(String tag, Class javaClass) {
        String className = javaClass.getName();
        DataBinder.instance().registerElement(
            tag,
            javaClass);
    }
}
