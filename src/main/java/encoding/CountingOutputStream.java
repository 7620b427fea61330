/*
 * Discards all data while adding to bytesWritten the number of bytes each write call would have
 * written.
 */
package encoding;

import java.io.OutputStream;

/**
 * An OutputStream that simply counts the number of bytes written to it.
 */
public final class CountingOutputStream extends OutputStream {

    public long bytesWritten = 0L;

    @Override
    public void write(int i) {
        bytesWritten += 1;
    }

    @Override
    public void write(byte[] b) {
        bytesWritten += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || off > b.length || len < 0 ||
                off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += len;
    }
}
