/*
 * Fragment that requests a new document through a CreateDocument contract built for the stored
 * MIME type, and launches it once, on first creation, with a suggested file name. Name, content
 * and MIME type each sit behind a delegate from ParcelWriter.argument, keyed by the matching
 * PROPERTIES entry. When no name was stored, STORAGE_HELPER.k supplies one. launchSave runs an
 * ExportResultCoroutine on the immediate main dispatcher, and getContent exposes the text to
 * write.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.o0_2;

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
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Asks the system to create a file using the name and MIME type delegates. launchSave starts the
 * export coroutine with the outcome of writing the chosen file.
 */
public final class FileSaveFragment extends Fragment {
    public final ReadWriteProperty nameDelegate;
    public final ReadWriteProperty contentDelegate;
    public final ReadWriteProperty mimeTypeDelegate;
    /**
     * Index 0 is name, 1 is content and 2 is mimeType; each delegate call must pass the matching
     * entry.
     */
    public static final KProperty[] PROPERTIES;
    /**
     * One instance shared by every fragment, created once in the static block.
     */
    public static final o0_2 STORAGE_HELPER;

    static {
        KProperty[] properties = new KProperty[3];
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileSaveFragment.class, "name", "getName()Ljava/lang/String;", 0));
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileSaveFragment.class, "content", "getContent()Ljava/lang/String;", 0));
        properties[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileSaveFragment.class, "mimeType", "getMimeType()Ljava/lang/String;", 0));
        PROPERTIES = properties;
        STORAGE_HELPER = new o0_2();
    }

    /**
     * Every constructor path runs this one, so all three delegates exist before any value is set.
     */
    public FileSaveFragment() {
        PropertyDelegateProvider name = ParcelWriter.argument(this, null, 3);
        KProperty[] props = PROPERTIES;
        nameDelegate = (ReadWriteProperty) name.provideDelegate(this, props[0]);
        contentDelegate = (ReadWriteProperty) ParcelWriter.argument(this, null, 3).provideDelegate(this, props[1]);
        mimeTypeDelegate = (ReadWriteProperty) ParcelWriter.argument(this, null, 3).provideDelegate(this, props[2]);
    }

    /** A save of content under the suggested name (null: one made from the app label and time). */
    public FileSaveFragment(String name, String content, String mimeType) {
        // The setValue calls below rely on this() having created the delegates.
        this();
        nameDelegate.setValue(this, PROPERTIES[0], name);
        contentDelegate.setValue(this, PROPERTIES[1], content);
        mimeTypeDelegate.setValue(this, PROPERTIES[2], mimeType);
    }

    /** The text written to the chosen file. */
    public final String getContent() {
        return (String) contentDelegate.getValue(this, PROPERTIES[1]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mimeType = (String) mimeTypeDelegate.getValue(this, PROPERTIES[2]);
        // The MIME type is read here, so it must be set before onCreate runs, and the contract
        // only offers that type.
        ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument(mimeType);
        Object launcher = registerForActivityResult(contract, (ActivityResultCallback) new ActionRunnable(11, this));
        // On recreation the launch is skipped, so the save dialog is not opened a second time.
        if (savedInstanceState == null) {
            String initialName = (String) nameDelegate.getValue(this, PROPERTIES[0]);
            if (initialName == null) {
                Context context = requireContext();
                // With no stored name, STORAGE_HELPER.k is given the context and an empty string
                // to produce the suggestion.
                initialName = FileSaveFragment.STORAGE_HELPER.k(context, "");
            }
            ((ActivityResultLauncher) launcher).launch(initialName);
        }
    }

    public final void launchSave(Object result) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Object scope = MainDispatcherLoader.dispatcher;
        // The immediate main dispatcher avoids a re-dispatch when the caller is already on the
        // main thread.
        FlowObserver.launch(this, ((MainCoroutineDispatcher) scope).getImmediate(), new ExportResultCoroutine(this, result, null));
    }
}
