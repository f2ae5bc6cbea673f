/*
 * Declares a pair of calls that move an object's state to and from binary data streams.
 */
package com.elnetec.FDM.sharedClasses.communication;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface IMarshalable
{

    public void read(DataInputStream p_input) throws IOException;
    
    public void write(DataOutputStream p_output) throws IOException;
    
}
