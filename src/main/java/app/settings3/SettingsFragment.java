/*
 * Shows the app's settings as a single RecyclerView whose rows come from a flow of entries. Most
 * getters read from the app component, which is built lazily on first access and then reused.
 * onViewCreated builds an adapter of nine delegates: each claims one entry type through
 * RowMatcher, inflates its layout through RowInflater and wires the holder up. It then collects
 * the row flow for as long as the view lives. The fragment is also the theme dialog's host and
 * state, storing the choice in ThemeSettings.
 */
package app.settings3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import app.billing.BillingOwner;
import app.billing.PremiumBilling;
import app.consent.ConsentHost;
import app.consent.ConsentManager;
import app.core.SettingsDelegateKind;
import app.di.AppComponent;
import app.langdialog.FavRecLangsDialogHost;
import app.langdialog.LangHost;
import app.langdialog.LangViewModel;
import app.langdialog.RecLangDialogHost;
import app.langdialog.RecOptionHost;
import app.speech.EngineOwner;
import app.speech.SpeechEngineApi;
import app.settings.ActionClickListener;
import app.settings.CategoryItem;
import app.settings.DividerItem;
import app.settings.FontItem;
import app.settings.InfoItem;
import app.settings.OpenableSwitchBinder;
import app.settings.OpenableSwitchItem;
import app.settings.SettingsEntry;
import app.settings.SettingsHost;
import app.settings.SettingsProvider;
import app.settings.SliderItem;
import app.settings.SwitchItem;
import app.settings.TextItem;
import app.settings.ThemeChoice;
import app.settings.ThemeSelectDialogFragment;
import app.settings.ThemeSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * The settings screen: one list of rows grouped by category (PreferenceScreenBuilder), rebuilt
 * from FlowBuilder kind 2 each time a setting changes.
 */
public final class SettingsFragment extends Fragment implements SettingsHost, ThemeSelectDialogFragment.Host, ThemeSelectDialogFragment.State,
        RecLangDialogHost, FavRecLangsDialogHost, RecOptionHost, ConsentHost, EngineOwner {
    // The app component, through FlowBuilder kind 0.
    public final Lazy componentLazy = LazyKt.lazy(new FlowBuilder(this, 0));
    /**
     * Null until onViewCreated runs; replaced by a new adapter each time the view is recreated.
     */
    public AsyncListDifferDelegationAdapter adapter;

    /**
     * The first call runs FlowBuilder kind 0 through the lazy delegate; later calls return that
     * same object.
     */
    public final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }

    /** The settings repository (text sizes, new-note button position, start voice input). */
    public static Object getNavigator(SettingsFragment fragment) {
        return fragment.getComponent().getBackupManager();
    }

    /** The recognition settings (the recognition-mode dialog). */
    @Override
    public final LangViewModel getNavigator() {
        // Casts the component's language host, so it throws ClassCastException if that host is not
        // a LangViewModel.
        return (LangViewModel) getLangHost();
    }

    @Override
    public final SettingsProvider getSettings() {
        // getSelected and onSelected cast this provider to ThemeSettings, so the component must
        // supply that type.
        return getComponent().getSettingsProvider();
    }

    public final ConsentManager getConsentHelper() {
        return getComponent().getConsentProvider();
    }

    /** The consent helper (the GDPR row). */
    @Override
    public final ConsentManager getConsentProvider() {
        // Both consent getters return the same object from the component.
        return getConsentHelper();
    }

    /** The text-to-speech engine (the restart row). */
    @Override
    public final SpeechEngineApi getEngine() {
        return getComponent().getEngine();
    }

    /** The recognition-language settings (also for the language dialogs opened from here). */
    @Override
    public final LangHost getLangHost() {
        return getComponent().getLangHost();
    }

    /** The billing of the host activity (purchases row). */
    public final PremiumBilling getBilling() {
        // Throws IllegalStateException when the fragment is not attached, and ClassCastException
        // when the host activity is not a BillingOwner.
        return ((BillingOwner) requireActivity()).billingController();
    }

    @Override
    public final ThemeSelectDialogFragment.State themeState() {
        // The fragment is the dialog's state object itself, so the dialog reads and writes through
        // getSelected and onSelected.
        return this;
    }

    @Override
    public final StateFlow<ThemeChoice> getSelected() {
        // Returns the ThemeSettings flow itself rather than a snapshot, so the dialog sees later
        // changes.
        return ((ThemeSettings) getSettings()).themeState$delegate;
    }

    /**
     * Stores the choice first, then copies whatever default night mode AppCompatDelegate holds at
     * that moment into the activity's theme state.
     */
    @Override
    public final void onSelected(ThemeChoice choice) {
        ((ThemeSettings) getSettings()).themeState$delegate.setValue(choice);
        // The activity re-applies its theme state's night mode when resumed: keep it in step.
        ((tech.dravalia.voicenotes.MainActivity) requireActivity()).getThemeState().setNightMode(androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is the fragment's whole view; onViewCreated casts it back to a RecyclerView.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) view;
        // The matchers are disjoint, so each entry has one delegate. Category rows go to layout 0
        // or 1 depending on their sub flag, and each other entry type has its own layout.
        this.adapter = new AsyncListDifferDelegationAdapter(new RowDiff(),
                delegate(R.layout.item_settings_category, 0, SettingsDelegateKind.TEXT_VIEW_DELEGATE),
                delegate(R.layout.item_settings_label, 1, SettingsDelegateKind.TEXT_VIEW_DELEGATE_SECOND),
                delegate(R.layout.item_settings_divider, 2, SettingsDelegateKind.EMPTY_DELEGATE),
                delegate(R.layout.item_settings_font, 3, SettingsDelegateKind.FONT_DELEGATE),
                delegate(R.layout.item_settings_slider, 4, SettingsDelegateKind.SLIDER_DELEGATE),
                delegate(R.layout.item_settings_switch, 5, SettingsDelegateKind.TOGGLE_DELEGATE),
                delegate(R.layout.item_settings_text, 6, SettingsDelegateKind.TEXT_ACTION_DELEGATE),
                delegate(R.layout.item_settings_openable_switch, 7, new RowInit(0)),
                delegate(R.layout.item_settings_info, 8, new RowInit(1)));
        list.setAdapter(this.adapter);
        // The rows are rebuilt while the screen exists and handed to the adapter.
        Flow rows = (Flow) new FlowBuilder(this, 2).invoke();
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and never feeds an adapter whose list is gone.
        FlowKt.launchIn(FlowKt.onEach(rows, new SaveSuspendLambda(null, this.adapter)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /**
     * Builds one delegate: RowMatcher decides which entries it takes, init sets up each new
     * holder, and RowInflater creates its view from layout.
     */
    public static AdapterDelegate delegate(int layout, int rowKind, Function1 init) {
        return new DslListAdapterDelegate(layout, new RowMatcher(rowKind), init, new RowInflater());
    }

    /** Which entries a row layout shows (kinds as in onViewCreated). */
    public static final class RowMatcher extends Lambda implements Function3 {
        /**
         * Selects the entry type matched, numbered as the delegates in onViewCreated.
         */
        public final int kind;

        public RowMatcher(int kind) {
            super(3);
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object item, Object items, Object position) {
            boolean matches;
            switch (this.kind) {
                case 0:
                    matches = item instanceof CategoryItem && !((CategoryItem) item).sub;
                    break;
                case 1:
                    matches = item instanceof CategoryItem && ((CategoryItem) item).sub;
                    break;
                case 2:
                    matches = item instanceof DividerItem;
                    break;
                case 3:
                    matches = item instanceof FontItem;
                    break;
                case 4:
                    matches = item instanceof SliderItem;
                    break;
                case 5:
                    matches = item instanceof SwitchItem;
                    break;
                case 6:
                    matches = item instanceof TextItem;
                    break;
                case 7:
                    matches = item instanceof OpenableSwitchItem;
                    break;
                // This branch covers kind 8 and any other kind, so every kind from 8 upward
                // matches InfoItem.
                default:
                    matches = item instanceof InfoItem;
                    break;
            }
            return matches;
        }
    }

    /** Sets up the openable switch row (kind 0) and the notice row (kind 1). */
    public static final class RowInit extends Lambda implements Function1 {
        public final int kind;

        public RowInit(int kind) {
            super(1);
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object arg) {
            // Runs once for each new view holder, not on each bind.
            AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) arg;
            switch (this.kind) {
                case 0: {
                    CompoundButton checkBox = (CompoundButton) holder.findViewById(R.id.itemSettingsOpenableSwitchCheck);
                    TextView title = (TextView) holder.findViewById(R.id.itemSettingsOpenableSwitchTitle);
                    TextView desc = (TextView) holder.findViewById(R.id.itemSettingsOpenableSwitchDesc);
                    ImageView icon = (ImageView) holder.findViewById(R.id.itemSettingsOpenableSwitchIcon);
                    // The row opens, the switch toggles.
                    holder.itemView.setOnClickListener(new ActionClickListener(holder, 0));
                    checkBox.setOnClickListener(new ActionClickListener(holder, 1));
                    // The binder registered here runs on every bind of an item to this holder.
                    holder.bind(new OpenableSwitchBinder(holder, checkBox, title, desc, icon));
                    break;
                }
                default: {
                    // The info layout's root view must itself be a TextView, or this cast fails.
                    TextView text = (TextView) holder.itemView;
                    holder.bind(new InfoBinder(text, holder));
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Shows a notice row's text. */
    public static final class InfoBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
        public final TextView text;
        public final AdapterDelegateViewHolder holder;

        public InfoBinder(TextView text, AdapterDelegateViewHolder holder) {
            super(1);
            this.text = text;
            this.holder = holder;
        }

        @Override
        public final Unit invoke(List<? extends Object> payloads) {
            // getItem is the item bound now; only InfoItem entries reach this delegate, so the
            // cast holds. Payloads are ignored and the full text is set on every bind.
            this.text.setText(((InfoItem) this.holder.getItem()).text);
            return Unit.INSTANCE;
        }
    }

    /** Inflates a row layout into the list. */
    public static final class RowInflater extends Lambda implements Function2 {
        public RowInflater() {
            super(2);
        }

        @Override
        public final Object invoke(Object parent, Object layout) {
            ViewGroup group = (ViewGroup) parent;
            // The layout id arrives boxed. attachToRoot is false because RecyclerView attaches the
            // view itself, while parent still supplies the layout params.
            return LayoutInflater.from(group.getContext()).inflate(((Number) layout).intValue(), group, false);
        }
    }

    /** Rows are the same row when their keys match, and unchanged when they are equal. */
    public static final class RowDiff extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Keys decide identity: a switch row whose checked state changes keeps its key, so it
            // is updated in place rather than removed and re-inserted. A null key throws
            // NullPointerException.
            return ((SettingsEntry) oldItem).getKey().equals(((SettingsEntry) newItem).getKey());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Relies on the entries' own equals; a row is rebound only when this returns false.
            return oldItem.equals(newItem);
        }
    }
}
