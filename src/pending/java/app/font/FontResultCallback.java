/*
 * Delivers a font loading result, in a way chosen by kind. Both kinds arrive through onResult and
 * dispatchResult. Kind 0 replaces a null result with failure code -3 and passes it on to the
 * target. Otherwise the target is a key into TypefaceLoader.pendingCallbacks: every callback
 * waiting under that key receives the same result, and the entry is then gone.
 */
package app.font;

import app.callback.ResultCallback;
import app.collection.SimpleMap;

import com.google.android.gms.internal.measurement.m4_2;

import java.util.ArrayList;

public final class FontResultCallback implements ResultCallback {
   public final int kind;
   public final Object target;

   public FontResultCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }


   @Override
   public final void onResult(Object value) {
      switch (this.kind) {
         case 0: this.dispatchResult((FontResult)value);
            return;
         default: this.dispatchResult((FontResult)value);
            return;
      }
   }

   public final void dispatchResult(FontResult result) {
      switch(this.kind) {
      case 0:
         // -3 is the same code TypefaceLoader returns when no typeface could be built, so
         // receivers never get null.
         if (result == null) {
            result = new FontResult(-3);
         }

         ((m4_2)this.target).f(result);
         break;
      default:
         ArrayList callbacks;
         // Looking up and removing the entry under the shared lock hands each waiting list to
         // exactly one dispatcher. The callbacks then run outside the lock, and if no entry exists
         // nothing is delivered.
         synchronized(TypefaceLoader.pendingLock) {
            SimpleMap pending = TypefaceLoader.pendingCallbacks;
            callbacks = (ArrayList)pending.getOrDefault((String)this.target, null);
            if (callbacks == null) {
               return;
            }

            pending.remove((String)this.target);
         }

         for(int i = 0; i < callbacks.size(); ++i) {
            ((ResultCallback)callbacks.get(i)).onResult(result);
         }
      }

   }
}
