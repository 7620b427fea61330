package app.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.measurement.o0_2;

import app.args.ParcelWriter;
import app.callbacks.ActionRunnable;
import app.contracts.CreateFileContract;
import app.coroutines.ApplicationScope;
import app.crash.MainCoroutineContext;
import app.delegates.ReadWriteProperty;
import app.delegation.PropertyDelegate;
import coroutines.bridge.Dispatchers;
import app.launch.FlowObserver;
import app.properties.KProperty;
import app.reflect.MutablePropertyReference;
import app.reflect.Reflection;
import app.scheduler.IoDispatcher;

/**
 * Asks the system to create a file using the name and MIME type delegates. launchSave starts the
 * export coroutine for a chosen location.
 */
public final class FileSaveFragment extends a0_2 {
    public final ReadWriteProperty nameDelegate;
    public final ReadWriteProperty contentDelegate;
    public final ReadWriteProperty mimeTypeDelegate;
    public static final KProperty[] PROPERTIES;
    public static final o0_2 STORAGE_HELPER;

    static {
        // The array order fixes the lookup indices: 0 is name, 1 is content and 2 is mimeType.
        // Every getValue call below relies on these indices.
        KProperty[] properties = new KProperty[3];
        properties[0] = new MutablePropertyReference(FileSaveFragment.class, "name", "getName()Ljava/lang/String;");
        Reflection.factory.getClass();
        properties[1] = new MutablePropertyReference(FileSaveFragment.class, "content", "getContent()Ljava/lang/String;");
        properties[2] = new MutablePropertyReference(FileSaveFragment.class, "mimeType", "getMimeType()Ljava/lang/String;");
        PROPERTIES = properties;
        STORAGE_HELPER = new o0_2();
    }

    public FileSaveFragment() {
        PropertyDelegate name = ParcelWriter.argument(this, null, 3);
        KProperty[] props = PROPERTIES;
        // Delegates are bound in PROPERTIES order. Changing either side pairs names with the wrong
        // values.
        nameDelegate = name.provideDelegate(this, props[0]);
        contentDelegate = ParcelWriter.argument(this, null, 3).provideDelegate(this, props[1]);
        mimeTypeDelegate = ParcelWriter.argument(this, null, 3).provideDelegate(this, props[2]);
    }

    @Override
    public final void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        String mimeType = (String) mimeTypeDelegate.getValue(this, PROPERTIES[2]);
        CreateFileContract contract = new CreateFileContract(mimeType);
        Object launcher = f0(new ActionRunnable(11, this), contract);
        if (savedInstanceState == null) {
            String initialName = (String) nameDelegate.getValue(this, PROPERTIES[0]);
            // A null name falls back to one produced by STORAGE_HELPER from the context.
            if (initialName == null) {
                Context context = h0();
                initialName = FileSaveFragment.STORAGE_HELPER.k(context, "");
            }
            ((androidx.activity.result.e_2) launcher).a(initialName);
        }
    }

    public final void launchSave(Object uri) {
        IoDispatcher dispatcher = Dispatchers.io;
        Object scope = ApplicationScope.dispatcher;
        // The launch is tied to this fragment and starts on the immediate main context.
        FlowObserver.launch(this, ((MainCoroutineContext) scope).immediate, new ExportResultCoroutine(this, uri, null));
    }
}
