package app.di;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.z0_2;

import com.google.android.gms.internal.measurement.o0_2;

import app.base.VoidValue;

import ru.babushkinanatoly.development.voicenotepad.R;

import app.callbacks.CallbackHolder;

import app.extras.InitExtras;

import app.navigation.NavViewModel;

import app.ui.dispatch.TransitionHandle;

import app.notes.Choice;

import app.functions.OneArgFunction;

import app.reflect.LambdaBase;

import app.savedstate.SavedStates;

import app.support.Support;

import app.trash.TrashViewModelFactoryViewModel;

/**
 * Kinds 4 and 8 have no named constant but are still handled by invoke.
 */
public final class ViewModelInitializers extends LambdaBase implements OneArgFunction {
    public static final ViewModelInitializers INIT_ROOT = new ViewModelInitializers(0);
    public static final ViewModelInitializers INIT_VIEW = new ViewModelInitializers(1);
    public static final ViewModelInitializers INIT_CHOICE = new ViewModelInitializers(2);
    public static final ViewModelInitializers INIT_ENUM_ORDINAL = new ViewModelInitializers(3);
    public static final ViewModelInitializers INIT_CALLBACK = new ViewModelInitializers(5);
    public static final ViewModelInitializers INIT_SHOW = new ViewModelInitializers(6);
    public static final ViewModelInitializers INIT_SELECTED = new ViewModelInitializers(7);
    public static final ViewModelInitializers INIT_ITEM = new ViewModelInitializers(9);
    public final int kind;

    public ViewModelInitializers(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Kind 4 builds a NavViewModel and every other kind a TrashViewModelFactoryViewModel. Both
     * need the Application in the extras under o0_2.w, else IllegalStateException.
     */
    public final z0_2 createViewModel(InitExtras creationExtras) {
        o0_2 key = o0_2.w;
        switch (this.kind) {
            case 4:
                Support.checkParam(creationExtras, "$this$initializer");
                Application application2 = (Application) creationExtras.get(key);
                if (application2 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return new NavViewModel(application2, SavedStates.createHandle(creationExtras));
            default:
                Support.checkParam(creationExtras, "$this$initializer");
                Application application3 = (Application) creationExtras.get(key);
                if (application3 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return new TrashViewModelFactoryViewModel(application3, SavedStates.createHandle(creationExtras));
        }
    }

    /**
     * Both branches return the holder's id. A null holder is rejected first.
     */
    public final Long callbackId(CallbackHolder callbackHolder) {
        switch (this.kind) {
            case 5:
                Support.checkParam(callbackHolder, "$this$callbackBy");
                return callbackHolder.id;
            default:
                Support.checkParam(callbackHolder, "$this$callbackBy");
                return callbackHolder.id;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Application application = (Application) obj;
                Support.checkParam(application, "it");
                return new AppComponentImpl(application);
            case 1:
                View view = (View) obj;
                Support.checkParam(view, "$this$$receiver");
                return view.findViewById(R.id.mainBannerAd);
            // The number is used as an index into Choice.values(), so 0 gives the first constant.
            // Values outside the range throw ArrayIndexOutOfBoundsException. Kind 3 gives the
            // reverse mapping through ordinal.
            case 2:
                return Choice.values()[((Number) obj).intValue()];
            case 3:
                Enum enumR = (Enum) obj;
                Support.checkParam(enumR, "it");
                return Integer.valueOf(enumR.ordinal());
            case 4:
                return createViewModel((InitExtras) obj);
            case 5:
                return callbackId((CallbackHolder) obj);
            // Sets the message on the given handle and returns VoidValue; nothing else is
            // produced.
            case 6:
                TransitionHandle transitionHandle = (TransitionHandle) obj;
                Support.checkParam(transitionHandle, "$this$show");
                transitionHandle.setMessage(R.string.empty_note_discarded);
                return VoidValue.INSTANCE;
            case 7:
                Choice choice = (Choice) obj;
                Support.checkParam(choice, "it");
                return choice.code;
            // Kind 8 falls to the default branch of createViewModel and yields a
            // TrashViewModelFactoryViewModel.
            case 8:
                return createViewModel((InitExtras) obj);
            // Kind 9 and any unlisted kind read the callback id.
            default:
                return callbackId((CallbackHolder) obj);
        }
    }
}
