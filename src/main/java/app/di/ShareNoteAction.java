package app.di;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.measurement.o0_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.backup.EnumSwitchMap;
import app.backup.ExportBackupCoroutineKt;
import app.backup.FileKind;
import app.backup.FileSaveFragment;

import app.core.ContextUtils;

import app.backup.ContextCallbacks;
import app.backup.ShareConfig;

import kotlin.jvm.functions.Function2;

import app.helpers.Helpers;

import app.launch.Launcher;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tech.dravalia.voicenotes.MainActivity;

/**
 * Takes the note text and either opens a save dialog or launches a save coroutine, depending on
 * the ActionFile's kind.
 */
public final class ShareNoteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final MainActivity activity;

    public ShareNoteAction(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit. Its
        // result is ignored and Unit is returned.
        ShareNoteAction shareNoteAction = (ShareNoteAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareNoteAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareNoteAction shareNoteAction = new ShareNoteAction(this.activity, continuation);
        shareNoteAction.text = obj;
        return shareNoteAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        String str = (String) this.text;
        MainActivity mainActivity = this.activity;
        ShareConfig actionFile = mainActivity.getActionFile();
        // Throws NullPointerException here if the activity has no ActionFile.
        actionFile.getClass();
        Intrinsics.checkNotNullParameter(str, "text");
        // The mode names the kind: "shared" shares the file; any other mode gives null, which maps
        // to -1 and so to the else branch.
        FileKind actionKind = "shared".equals(actionFile.mode) ? FileKind.SHARE : null;
        int i = actionKind == null ? -1 : EnumSwitchMap.$SwitchMap$app$backup$FileKind[actionKind.ordinal()];
        ContextCallbacks host = actionFile.host;
        // Only the kind mapped to 1 opens the save dialog.
        if (i == 1) {
            String k = o0_2.k(ContextUtils.contextOf(host), ".backup");
            String mimeType = actionFile.textMimeType;
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            // Asks where to save the text (the system's create-document screen), then writes it.
            FileSaveFragment actionSaver = new FileSaveFragment(k, str, mimeType);
            ContextUtils.getFragmentManager(host).beginTransaction().add(actionSaver, null).commit();
        } else {
            ComponentActivity activity = ContextUtils.activityOf(host);
            // Writes the text to a file under the ActionFile's mode folder and shares it.
            Launcher.launch(activity, (scope, continuation) -> ExportBackupCoroutineKt.exportBackupCoroutine(activity, str, actionFile, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
