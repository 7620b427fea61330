/*
 * A function object with two roles chosen by classId. With 0, it configures a Snackbar for a note
 * that is in the trash. With any other value, it is a view model initializer that builds
 * NoteViewModel from CreationExtras. The stored object must suit the role: a NoteFragment for the
 * snackbar, or a possibly null Long note id for the initializer.
 */
package app.note;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.snackbar.Snackbar;

import ru.babushkinanatoly.development.voicenotepad.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrashDialogInitializer extends Lambda implements Function1 {
    public final int classId;
    /**
     * Its type must match classId; a mismatch fails with ClassCastException in invoke.
     */
    public final Object fragment;

    public TrashDialogInitializer(int i, Object obj) {
        super(1);
        this.classId = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                Snackbar show = (Snackbar) obj;
                Intrinsics.checkNotNullParameter(show, "$this$show");
                // The message and the action label come from string resources, and the action is
                // bound to the NoteFragment.
                show.setText(R.string.cant_edit_in_trash);
                NoteFragment noteFragment = (NoteFragment) fragment;
                show.setAction(R.string.restore, new com.google.android.material.datepicker.l_2(10, noteFragment));
                return Unit.INSTANCE;
            default:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                Object value = extras.get(com.google.android.gms.internal.measurement.o0_2.w);
                // Creation fails with IllegalStateException when the extras lack the Application
                // value.
                if (value != null) {
                    Application application = (Application) value;
                    // Casting null to Long succeeds, so a missing id reaches NoteViewModel as
                    // null.
                    return new NoteViewModel((Long) fragment, application, SavedStateHandleSupport.createSavedStateHandle(extras));
                }
                throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
