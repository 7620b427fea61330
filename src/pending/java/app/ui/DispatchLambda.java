package app.ui;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.adapter.ItemBinder;
import app.common.Coroutines;
import app.compat.ColorCompat;
import app.core.ContextUtils;
import app.core.ObserverRegistry;
import app.core.SnackbarPresenter;
import app.crash.MainCoroutineContext;
import app.flow.HandleRegistry;
import app.functions.OneArgFunction;
import app.futures.Completer;
import app.futures.SafeFuture;
import app.internal.Intrinsics;
import app.lang.Unit;
import app.list.NoteCardBinding;
import app.model.NoteItem;
import app.motion.SharedAxisTransition;
import app.note.NoteFragment;
import app.property.KProperty;
import app.reflect.LambdaBase;
import app.settings.SwitchItem;
import app.transition.TransitionFactory;
import app.transition.TransitionSpec;

import coroutines.bridge.CancellableJob;
import coroutines.bridge.DeferredResult;
import coroutines.bridge.RegisteredObserver;

import java.util.List;
import java.util.concurrent.CancellationException;

import ru.babushkinanatoly.development.voicenotepad.R;

import tech.dravalia.voicenotes.MainActivity;

/**
 * Behaviour depends on kind, and owner and source are cast to match it, so a mismatched pair
 * throws ClassCastException. Kinds 0, 3, 4, 5 and 7 take a completion cause, 6 takes a View, 9
 * takes the current fragment, and all others take a List.
 */
public final class DispatchLambda extends LambdaBase implements OneArgFunction {
   public final int kind;
   public final Object owner;
   public final Object source;

   public DispatchLambda(Object owner, int kind, Object source) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.source = source;
   }

   public final void handleCompletion(Throwable cause) {
      int kind = this.kind;
      boolean completed = false;
      Object source = this.source;
      Object owner = this.owner;
      Completer completer;
      SafeFuture future;
      switch(kind) {
      // attemptedSetting is set for every outcome. A null cause passes the value, a
      // CancellationException cancels, and anything else sets the exception.
      case 0:
         if (cause == null) {
            completer = (Completer)owner;
            Object value = ((DeferredResult)source).getCompleted();
            completer.attemptedSetting = true;
            future = completer.future;
            if (future != null && future.delegate.set(value)) {
               completed = true;
            }

            if (completed) {
               // References are cleared only when the future accepted the outcome. A future that
               // was already done keeps them.
               completer.tag = null;
               completer.future = null;
               completer.cancellationFuture = null;
            }
         } else if (cause instanceof CancellationException) {
            completer = (Completer)owner;
            completer.attemptedSetting = true;
            future = completer.future;
            if (future != null && future.delegate.cancel(true)) {
               completed = true;
            }

            if (completed) {
               completer.tag = null;
               completer.future = null;
               completer.cancellationFuture = null;
            }
         } else {
            completer = (Completer)owner;
            completer.attemptedSetting = true;
            future = completer.future;
            if (future != null && future.delegate.setException(cause)) {
               completed = true;
            }

            if (completed) {
               completer.tag = null;
               completer.future = null;
               completer.cancellationFuture = null;
            }
         }
         break;
      case 3:
         CancellationSignal signal = (CancellationSignal)owner;
         // The owner may be null here. The job is cancelled in either case.
         if (signal != null) {
            signal.cancel();
         }

         ((CancellableJob)source).cancel(null);
         break;
      case 4:
         ((MainCoroutineContext)owner).handler.removeCallbacks((Runnable)source);
         break;
      case 5:
         ((HandleRegistry)owner).release(source);
         break;
      // Kind 7 and any other unlisted kind end here.
      default:
         ((ObserverRegistry)owner).observers.remove((RegisteredObserver)source);
      }

   }

   public final void updateViews(List list) {
      switch (this.kind)  {
         case 8:
            Intrinsics.checkNotNullParameter((List)list, "it");
            ((CompoundButton)this.owner).setEnabled(((SwitchItem)((ItemBinder)this.source).getItem()).enabled);
            ((CompoundButton)this.owner).setText(((SwitchItem)((ItemBinder)this.source).getItem()).title);
            ((CompoundButton)this.owner).setChecked(((SwitchItem)((ItemBinder)this.source).getItem()).checked);
            return;
         default:
            Intrinsics.checkNotNullParameter((List)list, "it");
            NoteCardBinding binding = (NoteCardBinding)this.owner;
            Context context = ((ItemBinder)this.source).context;
            int cardColor;
            // Selected cards use the surface tint, and others use the theme's colorSurfaceVariant.
            if (((NoteItem)((ItemBinder)this.source).getItem()).selected) {
               TypedValue typedValue = ContextUtils.typedValue;
               Intrinsics.checkNotNullParameter(context, "<this>");
               cardColor = ColorCompat.getColor(context, R.color.md_theme_surfaceTint);
            } else {
               cardColor = ContextUtils.getThemeColor(context, R.attr.colorSurfaceVariant);
            }
            ((MaterialCardView)binding.card).setCardBackgroundColor(cardColor);
            ((TextView)binding.titleView).setTextSize((float)(((NoteItem)((ItemBinder)this.source).getItem()).textSize * 0.2 + ((NoteItem)((ItemBinder)this.source).getItem()).textSize));
            ((TextView)binding.titleView).setText(((NoteItem)((ItemBinder)this.source).getItem()).title);
            ((TextView)binding.titleView).setVisibility(((NoteItem)((ItemBinder)this.source).getItem()).title.length() > 0 ? 0 : 8);
            ((TextView)binding.textView).setTextSize((float)((NoteItem)((ItemBinder)this.source).getItem()).textSize);
            ((TextView)binding.textView).setText(((NoteItem)((ItemBinder)this.source).getItem()).text);
            ((TextView)binding.textView).setVisibility(((NoteItem)((ItemBinder)this.source).getItem()).text.length() > 0 ? 0 : 8);
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind)  {
         case 0:
            this.handleCompletion((Throwable)value);
            return unit;
         case 3:
            this.handleCompletion((Throwable)value);
            return unit;
         case 4:
            this.handleCompletion((Throwable)value);
            return unit;
         case 5:
            this.handleCompletion((Throwable)value);
            return unit;
         case 6:
            View view = (View)value;
            Intrinsics.checkNotNullParameter((View)view, "it");
            // Returns true only for a view whose id is not in emailRecipients and which is not the
            // source view itself.
            return !((SnackbarPresenter)this.owner).emailRecipients.contains(view.getId()) && !Intrinsics.areEqual((View)view, (View)this.source);
         case 7:
            this.handleCompletion((Throwable)value);
            return unit;
         case 8:
            this.updateViews((List)value);
            return unit;
         case 9:
            androidx.fragment.app.a0_2 current = (androidx.fragment.app.a0_2)value;
            Intrinsics.checkNotNullParameter(current, "current");
            // Both transitions are set on the outgoing fragment before the transaction is built.
            SharedAxisTransition forwardTransition = new SharedAxisTransition(0, true);
            current.A().k = forwardTransition;
            SharedAxisTransition backwardTransition = new SharedAxisTransition(0, false);
            current.A().l = backwardTransition;
            MainActivity activity = (MainActivity)this.owner;
            TransitionFactory transitionFactory = new TransitionFactory(activity);
            Long noteId = (Long)this.source;
            NoteFragment noteFragment = new NoteFragment();
            KProperty noteIdKProperty = NoteFragment.delegatedProperties[0];
            // The note id is stored before the fragment is added, so it is already set when the
            // fragment starts.
            noteFragment.noteIdProperty.setValue(noteFragment, noteIdKProperty, noteId);
            TransitionSpec transition = transitionFactory.create();
            noteFragment.A().i = transition;
            // create() is called twice, so the two slots never share one TransitionSpec instance.
            transition = transitionFactory.create();
            noteFragment.A().j = transition;
            androidx.fragment.app.s0_2 fragmentManager = activity.C();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // Transition setup on the fragment manager runs before the transaction is created.
            Coroutines.applyFragmentTransition(fragmentManager, current, noteFragment);
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.i(activity.fragmentContainer.id, noteFragment, (String)null);
            transaction.p = true;
            transaction.c();
            transaction.e(false);
            return unit;
         default:
            this.updateViews((List)value);
            return unit;
      }
   }
}
