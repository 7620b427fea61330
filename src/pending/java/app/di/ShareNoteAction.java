package app.di;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.measurement.o0_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.export.ActionKind;
import app.export.ActionKindMap;
import app.export.ActionKinds;
import app.export.ActionSaveCoroutine;
import app.export.ActionSaver;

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
        // A key missing from BY_KEY gives null, which maps to -1 and so to the else branch.
        ActionKind actionKind = (ActionKind) ActionKinds.BY_KEY.get(actionFile.mode);
        int i = actionKind == null ? -1 : ActionKindMap.$SwitchMap$app$export$ActionKind[actionKind.ordinal()];
        ContextCallbacks host = actionFile.host;
        // Only the kind mapped to 1 opens the save dialog.
        if (i == 1) {
            KProperty[] properties = ActionSaver.PROPERTIES;
            String k = o0_2.k(ContextUtils.contextOf(host), ".backup");
            String mimeType = actionFile.textMimeType;
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            ActionSaver actionSaver = new ActionSaver();
            // Indices 0, 1 and 2 of PROPERTIES must stay in the order file name, text, MIME type
            // to match these delegates.
            actionSaver.fileNameArg.setValue(actionSaver, properties[0], k);
            actionSaver.textArg.setValue(actionSaver, properties[1], str);
            actionSaver.mimeTypeArg.setValue(actionSaver, properties[2], mimeType);
            Helpers.showDialog(host, actionSaver);
        } else {
            ComponentActivity activity = ContextUtils.activityOf(host);
            Launcher.launch(activity, new ActionSaveCoroutine(activity, str, actionFile, null));
        }
        return Unit.INSTANCE;
    }
}
