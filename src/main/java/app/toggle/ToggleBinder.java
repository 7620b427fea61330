package app.toggle;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import app.settings.SwitchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a settings switch row (SwitchItem): the switch shows the title, the checked state and
 * whether the row is enabled.
 */
public final class ToggleBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final CompoundButton view;
    public final int kind;
    public final AdapterDelegateViewHolder holder;

    public ToggleBinder(CompoundButton view, int kind, AdapterDelegateViewHolder holder) {
        super(1);
        this.view = view;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<? extends Object> payloads) {
        SwitchItem item = (SwitchItem) this.holder.getItem();
        this.view.setText(item.title);
        this.view.setChecked(item.checked);
        this.view.setEnabled(item.enabled);
        return Unit.INSTANCE;
    }
}
