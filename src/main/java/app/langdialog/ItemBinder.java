/*
 * Fills one settings row each time its adapter delegate binds it, reading the row's data from the
 * holder's current item rather than from the payloads argument. The constructor assigns the passed
 * views to roles once, by kind, and invoke then sets those views from the item. Kind 2 expects a
 * SliderItem from the holder; any other kind takes the TextItem path.
 */
package app.langdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import app.settings.SliderItem;
import app.settings.TextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a settings row from its holder's item: kind 2 a SliderItem (title, icon, slider), kind 3
 * a TextItem (title, description hidden when empty, icon).
 */
public final class ItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewHolder holder;
    public final TextView title;
    public final TextView desc;
    public final ImageView icon;
    public final Slider slider;
    /**
     * Chooses both the view roles in the constructor and the branch in invoke; any value other
     * than 2 behaves like 3.
     */
    public final int kind;

    /** Kind 2: second is the icon, third the slider. Kind 3: second is the description, third the icon. */
    public ItemBinder(AdapterDelegateViewHolder holder, TextView titleView, View second, View third, int kind) {
        super(1);
        this.holder = holder;
        this.title = titleView;
        this.kind = kind;
        // The view a kind does not use stays null (desc for a slider row, slider for a text row),
        // and each branch of invoke touches only the views its kind sets.
        if (kind == 2) {
            this.desc = null;
            this.icon = (ImageView) second;
            this.slider = (Slider) third;
        } else {
            this.desc = (TextView) second;
            this.icon = (ImageView) third;
            this.slider = null;
        }
    }

    @Override
    public final Unit invoke(List<? extends Object> payloads) {
        // payloads is ignored, so every bind resets all views from the current item, partial
        // updates included.
        switch (this.kind) {
            case 2: {
                SliderItem item = (SliderItem) this.holder.getItem();
                this.title.setText(item.title);
                this.icon.setImageDrawable(item.icon);
                this.slider.setEnabled(item.enabled);
                // The bounds go first, so the value is checked against this item's range.
                this.slider.setValueFrom(((Number) item.range.getStart()).floatValue());
                this.slider.setValueTo(((Number) item.range.getEndInclusive()).floatValue());
                this.slider.setStepSize(item.step);
                this.slider.setValue(item.value);
                // The formatter is set again on each bind, so the slider's label text comes from
                // the item bound now, not from whichever item a recycled view held before.
                this.slider.setLabelFormatter(value -> (String) item.labelFormatter.invoke(value));
                break;
            }
            default: {
                TextItem item = (TextItem) this.holder.getItem();
                this.holder.itemView.setEnabled(item.enabled);
                this.title.setText(item.title);
                this.desc.setText(item.desc);
                // A description of only spaces counts as empty after trim, so it is hidden with
                // GONE and takes no space in the row.
                this.desc.setVisibility(item.desc == null || item.desc.trim().isEmpty() ? View.GONE : View.VISIBLE);
                this.icon.setImageDrawable(item.icon);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
