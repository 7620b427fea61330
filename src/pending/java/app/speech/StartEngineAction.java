package app.speech;

import app.note.NoteFragment;
import app.util.Coroutines;

/**
 * Ignores the value it is invoked with. Each run just stops any speech on the host's engine.
 */
public final class StartEngineAction extends q7.h_2 implements v7.o_2 {
   public final SpeechViewModel owner;

   public StartEngineAction(SpeechViewModel owner, o7.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object m(Object p1, Object p2) {
      StartEngineAction action = (StartEngineAction) this.s(p1, (o7.d_2) p2);
      l7.t unit = l7.t.a;
      action.w(unit);
      return unit;
   }

   @Override
   public final o7.d_2 s(Object value, o7.d_2 completion) {
      return new StartEngineAction(this.owner, completion);
   }

   @Override
   public final Object w(Object result) {
      p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      ((SpeechEngine)((NoteFragment)this.owner.host).getEngine()).stopSpeaking();
      return l7.t.a;
   }
}
