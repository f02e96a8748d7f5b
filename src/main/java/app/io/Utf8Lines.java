package app.io;

import kotlin.text.Charsets;

import rh.Buffer;

public abstract class Utf8Lines {
    public static final byte[] HEX_DIGITS;

    static {
        // Lower-case digit table, so an index from 0 to 15 gives that nibble's character.
        byte[] digitBytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        HEX_DIGITS = digitBytes;
    }

    // Reads up to the newline at the given index, dropping a preceding '\r' as well.
    public static final String readLineStrict(Buffer buffer, long newline) {
        // For "ab\r\n" with the newline at 3, this reads 2 bytes and skips 2, giving "ab".
        if(newline > 0L && buffer.getByte(newline - 1L) == 13) {
            String line = buffer.readString(newline - 1L, Charsets.UTF_8);
            buffer.skip(2L);
            return line;
        }
        String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }
}
