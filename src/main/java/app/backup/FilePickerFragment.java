/*
 * Fragment that, on its first creation, registers an OpenDocument contract and immediately
 * launches it with the one stored MIME type, so adding the fragment opens the picker. The MIME
 * type sits behind a property delegate from ParcelWriter.argument; the constructor writes it and
 * onCreate reads it back. The picker's answer arrives through an ActionRunnable callback, and
 * launchPick runs an ImportResultCoroutine for a given result on the immediate main dispatcher.
 */
package app.backup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.args.ParcelWriter;
import app.callbacks.ActionRunnable;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.PropertyDelegateProvider;
import kotlinx.coroutines.Dispatchers;
import app.launch.FlowObserver;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the system file picker filtered by a single MIME type. launchPick starts the import
 * coroutine with the outcome of reading the chosen file.
 */
public final class FilePickerFragment extends Fragment {
    /**
     * Backs the mimeType value; every get and set passes PROPERTIES[0] as the property key.
     */
    public final ReadWriteProperty mimeTypeDelegate;
    public static final KProperty[] PROPERTIES;

    static {
        KProperty[] properties = new KProperty[1];
        // Reference to the mimeType property, used as the key for the delegate.
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilePickerFragment.class, "mimeType", "getMimeType()Ljava/lang/String;", 0));
        PROPERTIES = properties;
    }

    public FilePickerFragment() {
        // With no argument, the picker accepts any file type.
        this("*/*");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
        // Registration happens in onCreate, before the fragment is started, as the Activity Result
        // API requires.
        Object launcher = registerForActivityResult(contract, (ActivityResultCallback) new ActionRunnable(12, this));
        // A non-null bundle means the fragment is being recreated, so the launch is skipped and
        // the earlier picker is not opened a second time.
        if (savedInstanceState == null) {
            String mimeType = (String) mimeTypeDelegate.getValue(this, PROPERTIES[0]);
            ((ActivityResultLauncher) launcher).launch(new String[]{mimeType});
        }
    }

    public final void launchPick(Object result) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object scope = MainDispatcherLoader.dispatcher;
        // The immediate main dispatcher starts the coroutine without a re-dispatch when the caller
        // is already on the main thread.
        FlowObserver.launch(this, ((MainCoroutineDispatcher) scope).getImmediate(), new ImportResultCoroutine(this, result, null));
    }

    public FilePickerFragment(String mimeType) {
        super();
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // The delegate must exist before setValue below, because the value is stored through it.
        PropertyDelegateProvider mapper = ParcelWriter.argument(this, null, 1);
        mimeTypeDelegate = (ReadWriteProperty) mapper.provideDelegate(this, PROPERTIES[0]);
        mimeTypeDelegate.setValue(this, PROPERTIES[0], mimeType);
    }
}
