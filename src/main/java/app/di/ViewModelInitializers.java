/*
 * One-argument lambdas shared across the app, each instance fixed to a behavior by its kind. The
 * behaviors are building the AppComponentImpl, finding the banner ad view, converting
 * NewNoteButtonPosition to and from stored numbers, creating view models from CreationExtras,
 * reading a NoteItem's id and setting a snackbar message. invoke dispatches on kind, and
 * createViewModel and callbackId switch on kind again. The only state is the final kind, so the
 * static constants can be shared.
 */
package app.di;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.o0_2;

import kotlin.Unit;

import ru.babushkinanatoly.development.voicenotepad.R;

import app.model.NoteItem;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation.NavViewModel;

import com.google.android.material.snackbar.Snackbar;

import app.notes.NewNoteButtonPosition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.savedstate.SavedStates;

import kotlin.jvm.internal.Intrinsics;

import app.trash.TrashViewModelFactoryViewModel;

public final class ViewModelInitializers extends Lambda implements Function1 {
    /**
     * INIT_ROOT creates a new AppComponentImpl on every invoke, so the caller must keep the result
     * to have a single component.
     */
    public static final ViewModelInitializers INIT_ROOT = new ViewModelInitializers(0);
    public static final ViewModelInitializers INIT_VIEW = new ViewModelInitializers(1);
    /**
     * INIT_CHOICE maps a stored number back through values(): 1 gives values()[1], and a number
     * outside the array throws ArrayIndexOutOfBoundsException. INIT_ENUM_ORDINAL does the reverse
     * while the enum order is unchanged.
     */
    public static final ViewModelInitializers INIT_CHOICE = new ViewModelInitializers(2);
    public static final ViewModelInitializers INIT_ENUM_ORDINAL = new ViewModelInitializers(3);
    /**
     * INIT_CALLBACK (kind 5) and INIT_ITEM (kind 9, reaching the default branch) both return the
     * NoteItem's id.
     */
    public static final ViewModelInitializers INIT_CALLBACK = new ViewModelInitializers(5);
    public static final ViewModelInitializers INIT_SHOW = new ViewModelInitializers(6);
    /**
     * INIT_SELECTED returns the position's code field, not its ordinal.
     */
    public static final ViewModelInitializers INIT_SELECTED = new ViewModelInitializers(7);
    public static final ViewModelInitializers INIT_ITEM = new ViewModelInitializers(9);
    public final int kind;

    public ViewModelInitializers(int i) {
        super(1);
        this.kind = i;
    }

    public final ViewModel createViewModel(CreationExtras creationExtras) {
        // Both branches throw IllegalStateException before building anything when creationExtras
        // holds no Application under this key.
        CreationExtras.Key key = o0_2.w;
        switch (this.kind) {
            // invoke reaches this method with kind 4, which builds NavViewModel, or kind 8, which
            // takes the default branch and builds TrashViewModelFactoryViewModel. Each gets a
            // SavedStateHandle made from the same extras.
            case 4:
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                Application application2 = (Application) creationExtras.get(key);
                if (application2 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return new NavViewModel(application2, SavedStates.createHandle(creationExtras));
            default:
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                Application application3 = (Application) creationExtras.get(key);
                if (application3 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return new TrashViewModelFactoryViewModel(application3, SavedStates.createHandle(creationExtras));
        }
    }

    /**
     * Both branches return the same id, which may be null since the return type is a boxed Long.
     */
    public final Long callbackId(NoteItem callbackHolder) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(callbackHolder, "$this$callbackBy");
                return callbackHolder.id;
            default:
                Intrinsics.checkNotNullParameter(callbackHolder, "$this$callbackBy");
                return callbackHolder.id;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Application application = (Application) obj;
                Intrinsics.checkNotNullParameter(application, "it");
                return new AppComponentImpl(application);
            case 1:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "$this$$receiver");
                // findViewById returns null when the view tree has no banner view with this id.
                return view.findViewById(R.id.mainBannerAd);
            case 2:
                return NewNoteButtonPosition.values()[((Number) obj).intValue()];
            case 3:
                Enum enumR = (Enum) obj;
                Intrinsics.checkNotNullParameter(enumR, "it");
                return Integer.valueOf(enumR.ordinal());
            case 4:
                return createViewModel((CreationExtras) obj);
            case 5:
                return callbackId((NoteItem) obj);
            // Sets the message on the given handle and returns Unit; nothing else is
            // produced.
            case 6:
                Snackbar transitionHandle = (Snackbar) obj;
                Intrinsics.checkNotNullParameter(transitionHandle, "$this$show");
                transitionHandle.setText(R.string.empty_note_discarded);
                return Unit.INSTANCE;
            case 7:
                NewNoteButtonPosition choice = (NewNoteButtonPosition) obj;
                Intrinsics.checkNotNullParameter(choice, "it");
                // A null choice fails the check above with a NullPointerException before code is
                // read.
                return choice.code;
            case 8:
                return createViewModel((CreationExtras) obj);
            default:
                return callbackId((NoteItem) obj);
        }
    }
}
