/*
 * Coroutine body that writes a string as UTF-8 into the content behind a Uri, truncating it first.
 * invoke creates a fresh copy bound to the given continuation and runs it straight through, since
 * the body never suspends. The writer and the file descriptor are each closed through
 * KotlinUtils.closeFinally. A provider that returns no descriptor becomes an IOException naming
 * the Uri.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.KotlinUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class UriTextWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String text;

    public UriTextWriter(Context context, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured context, uri and text into a new instance, so one
        // UriTextWriter can be started more than once. invoke discards the body's return and
        // answers Unit; exceptions still propagate.
        UriTextWriter uriTextWriter = (UriTextWriter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uriTextWriter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriTextWriter(this.context, this.uri, this.text, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in on resume is rethrown before any file work starts.
            Coroutines.throwOnFailure(obj);
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = this.uri;
            // Mode "wt" opens for writing with truncation, so shorter text leaves no old bytes at
            // the end. The resolver may return null, which is handled below.
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "wt");
            Unit unit = Unit.INSTANCE;
            Unit unit2 = null;
            if (openFileDescriptor != null) {
                String str = this.text;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                    // An OutputStreamWriter is never a BufferedWriter, so this always wraps it in
                    // an 8192-char buffer.
                    BufferedWriter bufferedWriter = (Object) outputStreamWriter instanceof BufferedWriter ? (BufferedWriter) (Object) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
                    try {
                        // If the write throws, closeFinally closes the writer with that error. The
                        // rethrow then reaches the outer handler, which closes the descriptor the
                        // same way.
                        bufferedWriter.write(str);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            KotlinUtils.closeFinally(bufferedWriter, th);
                        }
                    }
                    // Closing the buffered writer flushes its buffer, so the text reaches the
                    // stream here. The descriptor is closed only after that.
                    KotlinUtils.closeFinally(bufferedWriter, null);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        KotlinUtils.closeFinally(openFileDescriptor, th);
                    }
                }
                KotlinUtils.closeFinally(openFileDescriptor, null);
                // unit2 becomes non-null only after a successful write, so a null descriptor is
                // the only way to reach the IOException below.
                unit2 = unit;
            }
            if (unit2 == null) {
                throw new IOException("Can't open " + uri);
            }
            return unit;
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException or FileNotFoundException from
            // openFileDescriptor leave invokeSuspend unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
