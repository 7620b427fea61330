/*
 * Deferred task that writes a string as UTF-8 into a named file inside a subdirectory of the app's
 * internal files directory, then returns that File. Checked exceptions from creating or writing
 * the file propagate unwrapped through sneakyThrow.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.runtime.KotlinUtils;
import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class WriteFileTask extends Lambda implements Function0 {
    public final Context context;
    public final String dirName;
    public final String fileName;
    public final String content;

    public WriteFileTask(Context context, String str, String str2, String str3) {
        super(0);
        this.context = context;
        this.dirName = str;
        this.fileName = str2;
        this.content = str3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            File file = new File(this.context.getFilesDir(), this.dirName);
            // mkdir's result is ignored: an existing directory is simply reused, and a failed
            // creation surfaces when the file is created below.
            file.mkdir();
            File file2 = new File(file, this.fileName);
            // createNewFile returns false without error when the file already exists. The stream
            // below then overwrites it from the start, replacing the old content.
            file2.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            Charset charset = Charsets.UTF_8;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
            // The check is always false for an OutputStreamWriter, so the stream is always
            // buffered with 8192 chars.
            BufferedWriter bufferedWriter = (Object) outputStreamWriter instanceof BufferedWriter ? (BufferedWriter) (Object) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
            String str = this.content;
            try {
                // If the write throws, closeFinally closes the writer with that error and the
                // error is rethrown, so no File is returned.
                bufferedWriter.write(str);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    KotlinUtils.closeFinally(bufferedWriter, th);
                }
            }
            // Closing flushes the buffer; only after this is the whole text in the file.
            KotlinUtils.closeFinally(bufferedWriter, null);
            // The result is the file just written, at filesDir/dirName/fileName.
            return file2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
