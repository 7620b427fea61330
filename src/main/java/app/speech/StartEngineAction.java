/*
 * Stops any speech on the host's engine each time the view model's merged signal emits, ignoring
 * the emitted value. Each invoke builds a fresh instance through create and runs it straight
 * through without suspending.
 */
package app.speech;

import app.note.NoteFragment;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartEngineAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SpeechViewModel owner;

   public StartEngineAction(SpeechViewModel owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      StartEngineAction action = (StartEngineAction) this.create(p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StartEngineAction(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      ((SpeechEngine)((NoteFragment)this.owner.host).getEngine()).stopSpeaking();
      return Unit.INSTANCE;
   }
}
