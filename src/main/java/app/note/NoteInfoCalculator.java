/*
 * Computes a NoteInfo from one NoteState. Word and symbol counts for title and text come from
 * TextStatistics, and each space count is the difference between two symbol counts of the same
 * string. Every total is the title count plus the text count. Nothing here suspends, and invoke
 * returns the NoteInfo directly.
 */
package app.note;

import app.textstats.TextStatistics;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoteInfoCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteState $this_noteInfo;

    public NoteInfoCalculator(NoteState noteState, Continuation continuation) {
        super(2, continuation);
        this.$this_noteInfo = noteState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteState noteState = this.$this_noteInfo;
        int wordsInTitle = TextStatistics.countWords(noteState.title);
        int wordsInText = TextStatistics.countWords(noteState.text);
        int symbolsInTitle = TextStatistics.countSymbols(noteState.title, false);
        int symbolsInText = TextStatistics.countSymbols(noteState.text, false);
        // The space count is countSymbols with false minus countSymbols with true; for example, 11
        // and 9 give 2.
        int spacesInTitle = symbolsInTitle - TextStatistics.countSymbols(noteState.title, true);
        int spacesInText = symbolsInText - TextStatistics.countSymbols(noteState.text, true);
        return new NoteInfo(wordsInTitle, wordsInText, wordsInTitle + wordsInText, symbolsInTitle, symbolsInText, symbolsInTitle + symbolsInText, spacesInTitle, spacesInText, spacesInTitle + spacesInText);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteInfoCalculator(this.$this_noteInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, this returns the invokeSuspend result, the NoteInfo,
        // rather than Unit.
        return ((NoteInfoCalculator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
