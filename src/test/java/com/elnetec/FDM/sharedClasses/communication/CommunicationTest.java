/*
 * Checks the ServerIdentification wire format. A value written to a byte stream reads back field
 * by field, and an identification request starts with REQUEST_ID. A reply with a wrong leading
 * number, a negative field or too few bytes is refused with an IOException.
 */
package com.elnetec.FDM.sharedClasses.communication;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CommunicationTest
{
    private static DataInputStream input(byte[] bytes)
    {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    private static byte[] written(ServerIdentification id) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        id.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void identificationIsReadBackFieldByField() throws Exception
    {
        // The cast keeps only the low eight bits, so the payload cycles through every byte value;
        // index 300, for example, stores 44.
        byte[] extra = new byte[20000];
        for (int i = 0; i < extra.length; i++)
        {
            extra[i] = (byte) i;
        }
        // The non-ASCII characters check that strings keep their exact text through the write and
        // the read.
        ServerIdentification sent = new ServerIdentification("Büro-Server ✓", "FDM", "hôte", 7300, 5, extra);

        ServerIdentification read = new ServerIdentification(input(written(sent)));

        assertEquals("Büro-Server ✓", read.getReadableDescription());
        assertEquals("FDM", read.getServerType());
        assertEquals("hôte", read.getMachineName());
        assertEquals(7300, read.getPort());
        assertEquals(5, read.getFormatFlags());
        assertArrayEquals(extra, read.getExtraBytes());

        ByteArrayOutputStream request = new ByteArrayOutputStream();
        ServerIdentification.sendIdentificationRequest(new DataOutputStream(request));
        assertEquals(ServerIdentification.REQUEST_ID, input(request.toByteArray()).readInt());
    }

    @Test
    void invalidRepliesAreRefused() throws Exception
    {
        ByteArrayOutputStream wrongId = new ByteArrayOutputStream();
        // A stream whose first int is not REQUEST_ID is refused at once.
        new DataOutputStream(wrongId).writeInt(778);
        assertThrows(IOException.class, () -> new ServerIdentification(input(wrongId.toByteArray())));

        ByteArrayOutputStream negative = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(negative);
        out.writeInt(ServerIdentification.REQUEST_ID);
        // A negative int right after a valid id also makes the constructor throw.
        out.writeInt(-1);
        assertThrows(IOException.class, () -> new ServerIdentification(input(negative.toByteArray())));

        byte[] whole = written(new ServerIdentification("d", "t", "m", 1, 0, new byte[100]));
        // Dropping the last ten bytes makes the read run out of input, which surfaces as
        // EOFException.
        byte[] cut = Arrays.copyOf(whole, whole.length - 10);
        assertThrows(EOFException.class, () -> new ServerIdentification(input(cut)));
    }
}
