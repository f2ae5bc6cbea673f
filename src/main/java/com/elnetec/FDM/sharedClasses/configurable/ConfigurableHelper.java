/*
 * Holds one shared ConfigurableHelper, created lazily by getInstance. Subclasses can replace it
 * with setHelper, and getHelper returns it without creating one, so it may be null.
 */
package com.elnetec.FDM.sharedClasses.configurable;

public class ConfigurableHelper
{

    private static ConfigurableHelper helper = null;

    protected ConfigurableHelper()
    {
    }

    public static ConfigurableHelper getInstance()
    {
        if (helper == null)
        {
            helper = new ConfigurableHelper();
        }
        return helper;
    }

    protected static ConfigurableHelper getHelper()
    {
        return helper;
    }

    protected static void setHelper(ConfigurableHelper p_helper)
    {
        helper = p_helper;
    }
}
