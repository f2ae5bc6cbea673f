package com.elnetec.FDM.sharedClasses.util;

/**
 * This class provides for inter-thread signalling.
 * It allows one thread to send a "signal" to another thread
 * which can detect it and wait for it.
 * 
 * @see ThreadState
 */
public class ThreadSynchronizer
{
    /// The default signal value
	public static final ThreadState DEFAULT_STATE = new ThreadState();
	
	// The current signal value
	private ThreadState _signalValue;
	
	/**
	 * Create a new synchronizer object with the default signal value
	 */
	public ThreadSynchronizer()
	{
	    _signalValue = DEFAULT_STATE;
	}
	
	/**
	 * Create a new synchronizer with a specific value
	 * @param startingState the start signal value
	 */
	public ThreadSynchronizer(ThreadState startingState)
	{
	    _signalValue = startingState;
	}
	
	/**
	 * Send a signal. Notifies all waiting threads.
	 * @param signal the signal to send.
	 */
	public synchronized void sendSignal(ThreadState signal)
	{
        // Signals are compared by identity, so waiters must pass the same ThreadState instance.
        _signalValue = signal;
		notifyAll();
	}
	
	/**
	 * Sleep just long enough for those waiting to signal detection.
	 */
    public synchronized void shortSleep()
    {
        try
        {
            // A 1 ms wait releases the monitor briefly so waiting threads can run their check.
            wait(1);
        }
        catch (InterruptedException ie)
        {
        }
    }	
	
	/**
	 * Waits for a signal for a certain period of time in milliseconds.
	 * A zero value for timeout means to wait indefinitely.
	 * @param signal the signal to wait for.
	 * @param timeout the number of milliseconds to wait before timing out
	 * @return true if the signal was detected, false if not
	 */
	public synchronized boolean waitForSignal(ThreadState signal, long timeout)
	{
		try
		{
		    // Interrupts are swallowed, so an interrupt only cuts the wait short. The result
		    // depends only on the current value, which may already match before any wait.
		    wait(timeout);
		}
		catch (InterruptedException ie)
		{
		}
		
		if (_signalValue == signal)
		    return true;
		else
		    return false;
	}

	/**
	 * Waits indefinitely for a signal.
	 * @param signal the signal to wait for
	 */
    public synchronized void waitForSignal(ThreadState signal)
    {
        // Polls every 333 ms and never returns until the value matches the requested signal.
        while (!waitForSignal(signal, 333))
        	;
    }	    
}
