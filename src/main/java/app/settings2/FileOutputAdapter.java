/*
 * Passes every write and flush straight to a wrapped FileOutputStream but makes close a no-op, so
 * code that closes this adapter, such as a try-with-resources block, leaves the file stream open
 * for further use.
 */
package app.settings2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileOutputAdapter extends OutputStream {
    public final java.io.FileOutputStream fileStream;

    public FileOutputAdapter(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    /**
     * Whoever created fileStream stays responsible for closing it.
     */
    @Override
    public final void close() {
        // Deliberately leaves the wrapped stream open.
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.fileStream.write(b);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.fileStream.write(b);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.fileStream.write(bytes, off, len);
    }
}
