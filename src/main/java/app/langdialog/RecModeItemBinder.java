/*
 * Rebinds a recognition-mode row from scratch on each bind. The item comes from the holder, not
 * the payloads, and the check state, the title and the experimental marker are all set every time,
 * so a recycled row keeps nothing from the mode it showed before.
 */
package app.langdialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a recognition-mode row (RecUiLambda kind 0) from its holder's LangDialogItem: check box,
 * mode title, and the experimental marker shown for Continuous.
 */
public final class RecModeItemBinder extends Lambda implements Function1 {
    public final View experimental;
    public final AdapterDelegateViewHolder holder;
    public final CompoundButton check;
    public final TextView name;

    /**
     * arity goes to Lambda unchanged, while invoke takes a single argument.
     */
    public RecModeItemBinder(View experimental, AdapterDelegateViewHolder holder, CompoundButton check, TextView name, int arity) {
        super(arity);
        this.experimental = experimental;
        this.holder = holder;
        this.check = check;
        this.name = name;
    }

    @Override
    public final Object invoke(Object payloads) {
        LangDialogItem item = (LangDialogItem) this.holder.getItem();
        this.check.setChecked(item.getChecked());
        // The title goes through RecOptionValue.Text, so the row shows the same string resource as
        // that mode's choice elsewhere; for example, Continuous gives af_rec_mode_continuous.
        this.name.setText(new RecOptionValue.Text(item.getMode()).titleRes());
        // Only Continuous shows the marker; Standard hides it with GONE.
        this.experimental.setVisibility(item.getMode() == RecMode.Continuous ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
