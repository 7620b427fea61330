package app.backup;

import android.os.Bundle;

import androidx.fragment.app.a0_2;

import app.args.ParcelWriter;
import app.callbacks.ActionRunnable;
import app.contracts.OpenFileContract;
import app.coroutines.ApplicationScope;
import app.crash.MainCoroutineContext;
import app.delegates.ReadWriteProperty;
import app.delegation.PropertyDelegate;
import coroutines.bridge.Dispatchers;
import app.launch.FlowObserver;
import app.properties.KProperty;
import app.reflect.MutablePropertyReference;
import app.reflect.Reflection;
import app.runtime.Intrinsics;
import app.scheduler.IoDispatcher;
import app.settings2.ResultMapper;

/**
 * Opens the system file picker filtered by a single MIME type. launchPick starts the import
 * coroutine for the chosen location.
 */
public final class FilePickerFragment extends a0_2 {
    public final ReadWriteProperty mimeTypeDelegate;
    public static final KProperty[] PROPERTIES;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference(FilePickerFragment.class, "mimeType", "getMimeType()Ljava/lang/String;");
        Reflection.factory.getClass();
        PROPERTIES = properties;
    }

    public FilePickerFragment() {
        // The no-argument form accepts any type.
        this("*/*");
    }

    @Override
    public final void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        OpenFileContract contract = new OpenFileContract(0);
        Object launcher = f0(new ActionRunnable(12, this), contract);
        if (savedInstanceState == null) {
            // The picker takes an array. A one-entry array limits it to this one type.
            String mimeType = (String) mimeTypeDelegate.getValue(this, PROPERTIES[0]);
            ((androidx.activity.result.e_2) launcher).a(new String[]{mimeType});
        }
    }

    public final void launchPick(Object uri) {
        IoDispatcher dispatcher = Dispatchers.io;
        Object scope = ApplicationScope.dispatcher;
        FlowObserver.launch(this, ((MainCoroutineContext) scope).immediate, new ImportResultCoroutine(this, uri, null));
    }

    public FilePickerFragment(String mimeType) {
        super();
        // Rejects a null type before the delegate is created.
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        PropertyDelegate mapper = ParcelWriter.argument(this, new ResultMapper(12, mimeType), 1);
        mimeTypeDelegate = mapper.provideDelegate(this, PROPERTIES[0]);
    }
}
