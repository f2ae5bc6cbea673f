package com.elnetec.FDM.sharedClasses.util;

/**
 * This class provides signal values used in inter-thread signalling.
 * Extend it by deriving another class from it with static final values defined within it.
 * <pre>
 * 
 * public class MyThreadState extends ThreadState {
 *    public static MyThreadState SIGNAL1 = new MyThreadState();
 *    public static MyThreadState SIGNAL2 = new MyThreadState();
 *    public static MyThreadState SIGNAL3 = new MyThreadState();
 *    ...
 * }
 * 
 * </pre>
 */
public class ThreadState
{

}
