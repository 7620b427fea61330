/*
 * Zero-argument action chosen by kind. Kind 0 shows the af_text_copied toast and returns Unit. Any
 * other kind first makes sure the shared ParcelWriter.instance exists, creating an o4_2 over a
 * ContextHolder on first use. It then returns the ServiceClient obtained from a LazyProvider read
 * off that instance.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.widget.o4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import contexts.ContextHolder;

import providers.LazyProvider;

import ru.babushkinanatoly.development.voicenotepad.R;

import services.ParcelWriter;
import services.ServiceClient;

public final class CopyTextAction extends Lambda
        implements Function0 {

    public final int kind;
    public final Context context;

    public CopyTextAction(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ContextUtils.showToastRes(context, R.string.af_text_copied, false);
                return Unit.INSTANCE;
            default:
                Context context2 = context;
                o4_2 dialog0;

                // lazily created shared instance, built on the application context when there is one
                synchronized (ParcelWriter.class) {
                    if (ParcelWriter.instance == null) {
                        // The application context replaces the caller's context only when it is
                        // non-null and only before the first creation; later calls reuse the
                        // instance whatever context they bring.
                        Context context0 = context2.getApplicationContext();
                        if (context0 != null) {
                            context2 = context0;
                        }
                        ParcelWriter.instance = new o4_2(
                                new ContextHolder(context2, 0)
                        );
                    }
                    dialog0 = ParcelWriter.instance;
                }

                return (ServiceClient) ((LazyProvider) dialog0.C).get();
        }
    }
}
