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
            // The interrupt stays set for the caller to see.
            Thread.currentThread().interrupt();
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
		    // Waits until the value matches or the timeout has run out; a value that already
		    // matches returns at once, and other signals do not end the wait. An interrupt cuts
		    // the wait short and stays set on the thread.
		    long deadline = System.currentTimeMillis() + timeout;
		    while (_signalValue != signal)
		    {
		        long left = deadline - System.currentTimeMillis();
		        if (timeout != 0 && left <= 0)
		            break;
		        wait(timeout == 0 ? 0 : left);
		    }
		}
		catch (InterruptedException ie)
		{
		    Thread.currentThread().interrupt();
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
        // Polls every 333 ms and returns once the value matches the requested signal, or once the
        // thread is interrupted.
        while (!waitForSignal(signal, 333) && !Thread.currentThread().isInterrupted())
        	;
    }	    
}
