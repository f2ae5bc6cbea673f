/*
 * Carries a server's description, type, machine name, port, format flags and an opaque byte block,
 * and converts them to and from a binary stream. sendIdentificationRequest sends the bare marker
 * int, and a reply is parsed by the stream constructor through read, which expects the exact field
 * order that write produces. Strings travel as UTF-8 bytes behind an int length.
 */
package com.elnetec.FDM.sharedClasses.communication;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class ServerIdentification implements IMarshalable
{
    /**
     * These defaults keep fields non-null on a fresh object, but the setters and the full
     * constructor may still store null.
     */
    private byte[]  _extraBytes         = new byte[0];
    private int     _formatFlags        = 0;
    private String  _machineName        = "";
    private int     _port               = 0;
    private String  _readableDescription= "";
    private String  _serverType         = "";

    /**
     * This marker int is sent alone as the request and again at the start of each written
     * identification, and read rejects data that does not begin with it.
     */
    public static final int REQUEST_ID  = 777;

    /**
     * A wrong marker, a negative length or an early end of stream surfaces here as an IOException.
     */
    public ServerIdentification(DataInputStream p_input) throws IOException
    {
        read(p_input);
    }

    public ServerIdentification(String p_readableDescription, String p_serverType, String p_machineName,
                                int p_port, int p_formatFlags, byte[] p_extraBytes)
    {
        _readableDescription = p_readableDescription;
        _serverType = p_serverType;
        _machineName = p_machineName;
        _port = p_port;
        _formatFlags = p_formatFlags;
        // The array is stored as given, not copied, so later changes by the caller show through
        // getExtraBytes and write.
        _extraBytes = p_extraBytes;
    }

    /**
     * Writes the identification request id to the given stream.
     */
    public static void sendIdentificationRequest(DataOutputStream p_output) throws IOException
    {
        p_output.writeInt(REQUEST_ID);
        p_output.flush();
    }

    public byte[] getExtraBytes()
    {
        return _extraBytes;
    }

    public int getFormatFlags()
    {
        return _formatFlags;
    }

    public String getMachineName()
    {
        return _machineName;
    }

    public int getPort()
    {
        return _port;
    }

    public String getServerType()
    {
        return _serverType;
    }

    public void setExtraBytes(byte[] p_bytes)
    {
        _extraBytes = p_bytes;
    }
    
    public void setFormatFlags(int p_formatFlags)
    {
        _formatFlags = p_formatFlags;
    }

    public void setMachineName(String p_machineName)
    {
        _machineName = p_machineName;
    }

    public void setPort(int p_port)
    {
        _port = p_port;
    }

    public void setServerType(String p_serverType)
    {
        _serverType = p_serverType;
    }

    private static byte[] readBytes(DataInputStream p_input) throws IOException, OutOfMemoryError
    {
        // A negative length is rejected before any buffer is sized from it.
        int length = p_input.readInt();
        if (length < 0)
        {
            throw new IOException("The server responded to the EXEC_RQ_IDENTIFY_SERVER request, "
              + "but sent back invalid data");
        }
        // The buffer starts at no more than 8192 bytes and grows only as data arrives. For
        // example, a length of 20000 is read in pieces of at most 8192, 8192 and 3616 bytes. A
        // zero length skips the loop and yields an empty array.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0)
        {
            // read may return fewer bytes than requested, so remaining drops by the actual count.
            // A result of -1 means the stream ended before the declared length.
            int n = p_input.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0)
            {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    private static String readString(DataInputStream p_input) throws IOException
    {
        return new String(readBytes(p_input), "UTF-8");
    }

    private static void writeBytes(DataOutputStream p_output, byte[] p_out) throws IOException
    {
        // Null is sent as length zero, so it reads back as an empty array or empty string, never
        // as null.
        if (p_out == null)
        {
            p_output.writeInt(0);
        }
        else
        {
            p_output.writeInt(p_out.length);
            p_output.write(p_out, 0, p_out.length);
        }
        p_output.flush();
    }

    private static void writeString(DataOutputStream p_output, String p_out) throws IOException
    {
        byte[] b = null;
        if (p_out != null)
        {
            b = p_out.getBytes("UTF-8");
        }
        
        writeBytes(p_output, b);
    }

    public void read(DataInputStream p_input) throws IOException
    {
        try
        {
            // The reply must start with the same marker that the request sent.
            int errorCheck   = p_input.readInt();
            if (errorCheck != REQUEST_ID)
            {
                throw new IOException("The server responded to the EXEC_RQ_IDENTIFY_SERVER request, " + "but sent back invalid data");
            }
            // Fields are assigned one at a time, so if a later read fails, the earlier fields
            // already hold the new values.
            _readableDescription = readString(p_input);
            _serverType      = readString(p_input);
            _machineName     = readString(p_input);
            _port            = p_input.readInt();
            _formatFlags     = p_input.readInt();
            _extraBytes      = readBytes(p_input);
        }
        catch (OutOfMemoryError e)
        {
            // An OutOfMemoryError while reading is reported as the same IOException as other
            // invalid data.
            throw new IOException("The server responded to the EXEC_RQ_IDENTIFY_SERVER request, "
              + "but sent back invalid data");
        }
    }

    public void write(DataOutputStream p_output) throws IOException
    {
        // This order must match read exactly: marker, three strings, port, flags, then extra
        // bytes.
        p_output.writeInt(REQUEST_ID);

        writeString(p_output, _readableDescription);
        writeString(p_output, _serverType);
        writeString(p_output, _machineName);

        p_output.writeInt(_port);
        p_output.writeInt(_formatFlags);

        writeBytes(p_output, _extraBytes);
        p_output.flush();
    }

    public String getReadableDescription()
    {
        return this._readableDescription;
    }

    public void setReadableDescription(String p_readableDescription)
    {
        this._readableDescription = p_readableDescription;
    }

    public String toString()
    {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Description:  ");
        strBuf.append(_readableDescription);
        strBuf.append("\n");
        strBuf.append("Server type:  ");
        strBuf.append(_serverType);
        strBuf.append("\n");
        strBuf.append("Machine name: ");
        strBuf.append(_machineName);
        strBuf.append("\n");
        strBuf.append("Port:         ");
        strBuf.append(_port);
        strBuf.append("\n");
        strBuf.append("Format flags: ");
        strBuf.append(_formatFlags);
        strBuf.append("\n");
        strBuf.append("Extra bytes: '");
        // Bytes print as signed decimals, for example [1, -2], and a null array prints as null.
        strBuf.append(Arrays.toString(_extraBytes));
        strBuf.append("'");
        strBuf.append("\n");
        return strBuf.toString();
    }
}
