/*
 * Dispatches one-argument callbacks whose behaviour is chosen by the integer kind fixed at
 * construction, with owner and source cast to whatever that kind expects. invoke is the single
 * entry point. Kinds 0, 3, 4, 5 and 7 treat the argument as a completion cause and go to
 * handleCompletion. Kind 6 answers a yes/no question about a view, and kind 9 opens a note screen.
 * Kind 8 and every unmatched kind rebind list item views through updateViews. A wrong owner or
 * source type for a kind fails only when the callback runs, with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialSharedAxis;

import app.common.Coroutines;
import app.core.ContextUtils;
import app.core.ObserverRegistry;
import app.core.SnackbarPresenter;
import app.crash.MainCoroutineContext;
import app.flow.HandleRegistry;
import app.list.NoteCardBinding;
import app.model.NoteItem;
import app.note.NoteFragment;
import app.settings.SwitchItem;
import app.transition.TransitionFactory;
import app.transition.TransitionSpec;


import java.util.List;
import java.util.concurrent.CancellationException;

import ru.babushkinanatoly.development.voicenotepad.R;

import tech.dravalia.voicenotes.MainActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import androidx.core.content.ContextCompat;

public final class DispatchLambda extends Lambda implements Function1 {
   public final int kind;
   public final Object owner;
   public final Object source;

   /**
    * Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
    */
   public DispatchLambda(Object owner, int kind, Object source) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.source = source;
   }

   /**
    * Reacts to a finished or cancelled job, with cause null on normal completion, and each kind
    * uses owner and source differently.
    */
   public final void handleCompletion(Throwable cause) {
      int kind = this.kind;
      boolean completed = false;
      Object source = this.source;
      Object owner = this.owner;
      Completer completer;
      switch(kind) {
      case 0:
         // getCompleted is read only when the cause is null, because then the Deferred finished
         // normally and has a value to hand over.
         if (cause == null) {
            completer = (Completer)owner;
            Object value = ((Deferred)source).getCompleted();
            completed = completer.set(value);
         } else if (cause instanceof CancellationException) {
            completer = (Completer)owner;
            completed = completer.setCancelled();
         } else {
            completer = (Completer)owner;
            completed = completer.setException(cause);
         }
         break;
      // The platform CancellationSignal is optional and may be null; the Job in source is
      // cancelled whether or not a signal exists.
      case 3:
         CancellationSignal signal = (CancellationSignal)owner;
         if (signal != null) {
            signal.cancel();
         }

         ((Job)source).cancel(null);
         break;
      // Drops the Runnable from the main handler's queue, so work posted for this job does not run
      // after it has ended.
      case 4:
         ((MainCoroutineContext)owner).handler.removeCallbacks((Runnable)source);
         break;
      case 5:
         ((HandleRegistry)owner).release(source);
         break;
      // Kind 7 and any other kind not matched above end here, removing the waiting continuation so
      // the registry no longer resumes it.
      default:
         ((ObserverRegistry)owner).observers.remove((CancellableContinuation)source);
      }

   }

   /**
    * The list argument is only null-checked; all data comes from the item currently bound to the
    * holder in source, so the views always reflect that item.
    */
   public final void updateViews(List list) {
      switch (this.kind)  {
         case 8:
            Intrinsics.checkNotNullParameter((List)list, "it");
            ((CompoundButton)this.owner).setEnabled(((SwitchItem)((AdapterDelegateViewHolder)this.source).getItem()).enabled);
            ((CompoundButton)this.owner).setText(((SwitchItem)((AdapterDelegateViewHolder)this.source).getItem()).title);
            ((CompoundButton)this.owner).setChecked(((SwitchItem)((AdapterDelegateViewHolder)this.source).getItem()).checked);
            return;
         default:
            Intrinsics.checkNotNullParameter((List)list, "it");
            NoteCardBinding binding = (NoteCardBinding)this.owner;
            Context context = ((AdapterDelegateViewHolder)this.source).getContext();
            int cardColor;
            // Selected cards take the surface tint colour resource, and unselected cards take the
            // colorSurfaceVariant theme attribute.
            if (((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).selected) {
               TypedValue typedValue = ContextUtils.typedValue;
               Intrinsics.checkNotNullParameter(context, "<this>");
               cardColor = ContextCompat.getColor(context, R.color.md_theme_surfaceTint);
            } else {
               cardColor = ContextUtils.getThemeColor(context, R.attr.colorSurfaceVariant);
            }
            ((MaterialCardView)binding.card).setCardBackgroundColor(cardColor);
            ((TextView)binding.titleView).setTextSize((float)(((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).textSize * 0.2 + ((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).textSize));
            ((TextView)binding.titleView).setText(((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).title);
            ((TextView)binding.titleView).setVisibility(((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).title.length() > 0 ? 0 : 8);
            ((TextView)binding.textView).setTextSize((float)((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).textSize);
            ((TextView)binding.textView).setText(((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).text);
            ((TextView)binding.textView).setVisibility(((NoteItem)((AdapterDelegateViewHolder)this.source).getItem()).text.length() > 0 ? 0 : 8);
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
         // Returns a boxed Boolean that is true only for a view whose id is not in emailRecipients
         // and which is not the view held in source.
         case 6:
            View view = (View)value;
            Intrinsics.checkNotNullParameter((View)view, "it");
            return !((SnackbarPresenter)this.owner).emailRecipients.contains(view.getId()) && !Intrinsics.areEqual((View)view, (View)this.source);
         case 7:
            this.handleCompletion((Throwable)value);
            return unit;
         case 8:
            this.updateViews((List)value);
            return unit;
         // Opens a NoteFragment for the note id held in source. The outgoing fragment slides
         // forward on the X axis, and it slides back when it reappears.
         case 9:
            Fragment current = (Fragment)value;
            Intrinsics.checkNotNullParameter(current, "current");
            MaterialSharedAxis forwardTransition = new MaterialSharedAxis(MaterialSharedAxis.X, true);
            current.setExitTransition(forwardTransition);
            MaterialSharedAxis backwardTransition = new MaterialSharedAxis(MaterialSharedAxis.X, false);
            current.setReenterTransition(backwardTransition);
            MainActivity activity = (MainActivity)this.owner;
            TransitionFactory transitionFactory = new TransitionFactory(activity);
            Long noteId = (Long)this.source;
            NoteFragment noteFragment = new NoteFragment();
            KProperty noteIdKProperty = NoteFragment.delegatedProperties[0];
            // The id is stored through the fragment's delegated property before the transaction is
            // committed, so the new fragment can read it once it is created.
            noteFragment.noteIdDelegate.setValue(noteFragment, noteIdKProperty, noteId);
            TransitionSpec transition = transitionFactory.create();
            noteFragment.setEnterTransition(transition);
            transition = transitionFactory.create();
            noteFragment.setReturnTransition(transition);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // This is called with both fragments before the replace transaction begins.
            Coroutines.applyFragmentTransition(fragmentManager, current, noteFragment);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(activity.getFragmentContainer().getId(), noteFragment, (String)null);
            transaction.setReorderingAllowed(true);
            // Adding to the back stack makes Back pop the NoteFragment and reveal the current
            // fragment again, with its reenter transition.
            transaction.addToBackStack((String)null);
            transaction.commit();
            return unit;
         // Kinds 1, 2 and any other kind with no case here bind a note card.
         default:
            this.updateViews((List)value);
            return unit;
      }
   }
}
