/*
 * Suspend block that reads the content behind a uri as UTF-8 text. invoke makes a fresh instance
 * through create, which ignores its scope argument and copies the context and uri, then runs
 * invokeSuspend at once. That opens a read-only file descriptor through the ContentResolver,
 * copies the text through a buffered reader into a string and returns it. Failures, checked ones
 * included, leave through sneakyThrow without being wrapped.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import helpers.Coroutines;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import runtime.CloseableUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class ReadUriTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Uri uri;


    public ReadUriTextCoroutine(Context context, Uri uri, Continuation continuation0) {
        super(2, continuation0);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        return ((ReadUriTextCoroutine)
                create((CoroutineScope) coroutine, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutine, Continuation continuation0) {
        return new ReadUriTextCoroutine(
                context, uri, continuation0
        );
    }

    /** Reads the whole content behind the uri as text; reader and descriptor are closed in any case. */
    @Override
    public final Object invokeSuspend(Object a) {
        try {
            CoroutineSingletons coroutineState0 = CoroutineSingletons.COROUTINE_SUSPENDED;

            Coroutines.throwOnFailure(a);

            ContentResolver contentResolver0 = context.getContentResolver();

            // A null descriptor becomes an IOException naming the uri, thrown before anything
            // needs closing.
            ParcelFileDescriptor pfd0 = contentResolver0.openFileDescriptor(uri, "r");
            if (pfd0 == null) {
                throw new IOException("Can't open " + uri);
            }

            // Each error holder is filled by its catch before the matching finally runs. So
            // closeFinally sees the failure in flight, or null when the block returned normally.
            Throwable pfdError = null;
            try {
                InputStream fis0 = new FileInputStream(pfd0.getFileDescriptor());
                Reader inputStreamReader0 = new InputStreamReader(fis0, Charsets.UTF_8);
                Reader bufferedReader =
                        inputStreamReader0 instanceof BufferedReader ? ((BufferedReader) inputStreamReader0)
                                : new BufferedReader(inputStreamReader0, 8192);

                Throwable readerError = null;
                try {
                    StringWriter out = new StringWriter();

                    char[] buffer = new char[8192];
                    int n;
                    // read returns -1 only at end of stream and gives at most 8192 chars per call.
                    // A 20000-char text takes at least three passes, and an empty one returns ""
                    // without any write.
                    while ( (n = bufferedReader.read(buffer)) >= 0) {
                        out.write(buffer, 0, n);
                    }

                    String str = out.toString();
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    return str;
                } catch (Throwable e) {
                    readerError = e;
                    throw e;
                } finally {
                    // The reader is closed here, before the outer finally closes the descriptor it
                    // reads from.
                    CloseableUtils.closeFinally(bufferedReader, readerError);
                }
            } catch (Throwable e) {
                // An error from the inner block passes through here too, so both closeFinally
                // calls are given the same throwable.
                pfdError = e;
                throw e;
            } finally {
                CloseableUtils.closeFinally(pfd0, pfdError);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
