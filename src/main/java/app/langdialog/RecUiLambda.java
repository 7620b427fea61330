/*
 * Single-argument block used either as an adapter-delegate setup or as a Snackbar setup, depending
 * on kind. For the list item, it looks up the mode item's views once and routes clicks to the view
 * model. A RecModeItemBinder is registered to fill those views for each bound item. For the
 * snackbar, it sets the text and an action whose handler holds this repository. Both paths return
 * Unit.
 */
package app.langdialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.dispatch.ClickDispatcher;
import ru.babushkinanatoly.development.voicenotepad.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 binds a recognition-mode list item; any other kind fills the not-responding dialog.
 * payload must be the RecModeViewModel for kind 0 and a LangRepository otherwise, or the cast
 * throws.
 */
public final class RecUiLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind; it is cast only inside the branch that uses it.
     */
    public final Object payload;

    public RecUiLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object payload = this.payload;

        switch (i) {
            case 0:
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");

                // The three views are found once per view holder here and handed to the binder, so
                // each bind does no new lookups.
                View experimentalView = holder.findViewById(R.id.itemRecModeExperimental);
                CompoundButton checkBox = (CompoundButton) holder.findViewById(R.id.itemRecModeCheck);
                TextView textView = (TextView) holder.findViewById(R.id.itemRecModeName);
                RecModeViewModel localeChangedListener = (RecModeViewModel) payload;

                // A click anywhere on the row goes to ClickDispatcher kind 5 with the view model
                // and this holder.
                holder.itemView.setOnClickListener(new ClickDispatcher(localeChangedListener, 5, holder));
                // RecModeItemBinder kind 1 receives the three views and the holder for each bind.
                holder.bind(new RecModeItemBinder(experimentalView, holder, checkBox, textView, 1));
                break;
            default:
                // obj must be a Snackbar here, or the cast throws ClassCastException.
                Snackbar transitionHandle = (Snackbar) obj;
                Intrinsics.checkNotNullParameter(transitionHandle, "$this$show");
                transitionHandle.setText(R.string.af_rec_not_responding);
                LangRepository repo = (LangRepository) payload;
                // Only a message and an install action are set, and that action's handler
                // receives the repository.
                transitionHandle.setAction(R.string.af_install, new com.google.android.material.datepicker.l_2(5, repo));
                break;
        }
        return unit;
    }
}
