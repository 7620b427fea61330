/*
 * Receives a String for each event and puts it on the system clipboard under the label 'note',
 * using the fragment's context at that moment.
 */
package app.note;

import android.content.Context;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.UiActionsKt;

public final class ShareNoteLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The text of the current event, stored by create on each new instance.
     */
    public Object shareText;
    public final NoteFragment fragment;

    public ShareNoteLambda(Continuation completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event value must be a String; anything else fails the cast before any work is done.
        ShareNoteLambda create = (ShareNoteLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ShareNoteLambda shareNoteLambda = new ShareNoteLambda(completion, fragment);
        shareNoteLambda.shareText = obj;
        return shareNoteLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String shareText = (String) this.shareText;
        // The context is read when each event arrives, not when the lambda is created.
        Context context = fragment.getContext();
        // If getContext() returns null, the text is dropped without any feedback.
        if (context != null) {
            UiActionsKt.copyToClipboard(context, shareText, "note");
            Result.Companion unused = Result.Companion;
        }
        return Unit.INSTANCE;
    }
}
