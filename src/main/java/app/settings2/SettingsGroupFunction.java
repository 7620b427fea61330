/*
 * Packs many unrelated one-argument callbacks into one Function1 class, choosing the body by the
 * integer kind fixed at construction, while target, extra and next carry each body's inputs.
 * invoke is the single entry point: kinds 0 to 3 pass a Throwable to onError, kinds 7, 8, 9 and 11
 * pass a SettingsItemAdder to populateGroup, and the other kinds run inline (snackbar text,
 * preference read, offer text, media muting, flexible update start). populateGroup fills a
 * settings group with subscription, recognition mode, recognition language or theme items, and
 * each of its branches also runs the optional next callback on the same group. Every branch casts
 * the fields to the types it expects, so a constructor's arguments must match the kind it is
 * given, or a ClassCastException follows.
 */
package app.settings2;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import app.actor.ChannelHolder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import app.billing.BillingController;
import app.billing.BillingOwner;
import app.billing.PurchaseState;
import app.dict.RecordSource;

import kotlinx.coroutines.channels.Channel;
import app.channel.ChannelConstants;
import app.channel.ClosedToken;
import app.channel.SenderHolder;

import kotlin.jvm.internal.Intrinsics;


import app.collections.CollectionUtils;

import app.core.ValueProvider;
import app.billing.OfferRow;

import kotlin.coroutines.EmptyCoroutineContext;

import app.core.ContextUtils;
import app.core.PrefDelegateFunction;
import app.core.PrefsDelegates;
import app.core.SnackbarPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.intents.IntentUtils;

import app.labels.RecOptionLabels;

import app.langdialog.LangHost;
import app.langdialog.LangViewModel;
import app.langdialog.LocaleNames;
import app.langdialog.OptionClick;
import app.langdialog.RecLangState;
import app.langdialog.RecModeState;
import app.langdialog.RecMode;
import app.langdialog.RecOptionValue;
import app.langdialog.StringResLabel;
import app.speech.SpeechController;
import app.settings3.SettingsFragment;

import app.payload.Payload;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import app.review2.UpdateHelper;

import app.settings.DictPair;
import app.settings.OpenableSwitchItem;
import app.settings.SettingsItemAdder;
import app.settings.ThemeChoice;
import app.settings.SwitchItem;
import app.settings.TextItem;

import app.text.ArrayUtils;
import app.text.StringUtils;

import app.time.TimeUtils;

import app.ui.DrawableUtils;
import app.ui.SubscriptionItems;
import app.ui.dispatch.ClickDispatcher;

import app.update.UpdateManager;
import app.update.UpdateStarter;

import app.util.ResultBox;
import app.util.ResultBoxBase;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.bridge.DragHelperCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.babushkinanatoly.development.voicenotepad.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import kotlin.NoWhenBranchMatchedException;

/** Shared one-argument function object; {@code kind} selects which body runs. */
public final class SettingsGroupFunction extends Lambda implements Function1 {
    /**
     * Chooses the body that invoke, onError and populateGroup run. A kind not matched by a case
     * falls into that switch's default branch, so populateGroup treats kind 11 as the theme branch
     * and invoke treats any unlisted kind as the update start.
     */
    public final int kind;
    /**
     * In most kinds this is an optional follow-up Function1 run after the branch's own work. Other
     * kinds keep a different input here, such as the preference key, a dispatcher, a TextView, an
     * AudioManager or the update starter.
     */
    public final Object next;
    /**
     * Main receiver of the branch, such as the fragment that supplies the context, a channel
     * holder, a lifecycle, the presenter or the lazy default value.
     */
    public final Object target;
    /**
     * Branch-specific state, such as the purchase, recognition or theme state a settings group is
     * built from, or a callback used on failure.
     */
    public final Object extra;

    /**
     * Arguments come in the order target, extra, next, kind, which differs from the field order;
     * super(1) declares arity one for the Lambda base.
     */
    public SettingsGroupFunction(Object target, Object extra, Object next, int kind) {
        super(1);
        this.kind = kind;
        this.next = next;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Adds the items of one settings group to the adder, reading the fragment from target and the
     * group's state from extra. Any kind other than 7, 8 and 9 builds the theme item.
     */
    public final void populateGroup(SettingsItemAdder group) {
        // Stays null and serves only as the icon fallback in the theme branch.
        Drawable drawable = null;
        SwitchItem switchItem = null;
        TextItem textItem = null;
        int index = 0;
        switch (kind) {
            case 7:
                {
                    Intrinsics.checkNotNullParameter(group, "$this$group");
                    ComponentCallbacks fragment = (ComponentCallbacks) target;
                    PurchaseState state = (PurchaseState) extra;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    // The subscription id comes from the billing controller of the fragment's host
                    // activity, so that activity must be a BillingOwner or the cast fails.
                    String subscriptionId = ((BillingController) ((BillingOwner) ContextUtils.getActivityFrom(fragment)).billingController()).premiumId();
                    Intrinsics.checkNotNullParameter(subscriptionId, "subId");
                    int stateIndex;
                    if (state == null) {
                        stateIndex = -1;
                    } else {
                        // None -> 1, Sub -> 2, LegacyInapp -> 3 (declaration order).
                        stateIndex = state.ordinal() + 1;
                    }
                    // A null state or LegacyInapp adds no subscription item. None adds one built
                    // with FALSE and Sub adds one built with TRUE. Any enum constant beyond these
                    // three falls to default and throws NoWhenBranchMatchedException.
                    switch (stateIndex) {
                        case -1:
                        case 3:
                            break;
                        case 1:
                            textItem = SubscriptionItems.create(fragment, subscriptionId, Boolean.FALSE);
                            break;
                        case 2:
                            textItem = SubscriptionItems.create(fragment, subscriptionId, Boolean.TRUE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (textItem != null) {
                        group.addItem(textItem);
                    }
                    // The caller's extra items are added after the subscription item, so they
                    // appear below it in the group.
                    Function1 body = (Function1) next;
                    if (body != null) {
                        body.invoke(group);
                    }
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(group, "$this$group");
                    ComponentCallbacks fragment = (ComponentCallbacks) target;
                    RecModeState state = (RecModeState) extra;
                    // state must be non-null, or this field read throws before any item is added.
                    RecOptionValue recOption = state.recOption;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intrinsics.checkNotNullParameter(recOption, "recOption");
                    Context context = ContextUtils.getContextFrom(fragment);
                    String title = context.getString(R.string.af_recognition_mode);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String summary = context.getString(RecOptionLabels.labelRes(recOption));
                    Drawable icon = DrawableUtils.getDrawable(context, R.drawable.ic_rec_mode);
                    // Each OptionClick is built with the fragment and a per-option number: 7 for
                    // the mode row here, and 11, 3, 2 and 8 for the switches below.
                    OptionClick modeClick = new OptionClick(fragment, 7);
                    group.addItem(new TextItem(title, summary, icon, modeClick, 24));
                    // Item order is fixed: the mode row, the standard-mode heading with the
                    // variants switch, then the continuous-mode heading, an info item and up to
                    // three switches.
                    group.addStringItem(fragment, R.string.af_rec_mode_standard, null);
                    RecMode standardMode = RecMode.Standard;
                    String variantsTitle = ContextUtils.getContextFrom(fragment).getString(R.string.af_show_recognition_vars);
                    Intrinsics.checkNotNullExpressionValue(variantsTitle, "getString(...)");
                    OptionClick variantsClick = new OptionClick(fragment, 11);
                    boolean showVariants = state.showRecognitionVariants;
                    group.addItem(new SwitchItem(variantsTitle, showVariants, variantsClick));
                    group.addStringItem(fragment, R.string.af_rec_mode_continuous, null);
                    group.addInfoItem(fragment, null);
                    // Nullable slots let optional switches be left out; the loop below adds only
                    // the non-null entries, in slot order.
                    DictPair[] items = new DictPair[3];
                    String keepScreenTitle = ContextUtils.getContextFrom(fragment).getString(R.string.af_keep_screen_on);
                    Intrinsics.checkNotNullExpressionValue(keepScreenTitle, "getString(...)");
                    OptionClick keepScreenClick = new OptionClick(fragment, 3);
                    boolean keepScreenOn = state.keepScreenOn;
                    items[0] = new SwitchItem(keepScreenTitle, keepScreenOn, keepScreenClick);
                    Context soundsContext = ContextUtils.getContextFrom(fragment);
                    LangHost host = ((SettingsFragment) fragment).getLangHost();
                    SwitchItem soundsItem;
                    // The phone-sound and media-mute switches are offered only when the view
                    // model's audioManager value is non-null; each check reads that value again.
                    if ((AudioManager) ((LangViewModel) host).audioManager.getValue() != null) {
                        String soundsTitle = soundsContext.getString(R.string.af_disable_phone_sounds);
                        Intrinsics.checkNotNullExpressionValue(soundsTitle, "getString(...)");
                        OptionClick soundsClick = new OptionClick(fragment, 2);
                        boolean disableSounds = state.disablePhoneSounds;
                        soundsItem = new SwitchItem(soundsTitle, disableSounds, soundsClick);
                    } else {
                        soundsItem = null;
                    }
                    items[1] = soundsItem;
                    Context muteContext = ContextUtils.getContextFrom(fragment);
                    if ((AudioManager) ((LangViewModel) host).audioManager.getValue() != null) {
                        String muteTitle = muteContext.getString(R.string.af_mute_media);
                        Intrinsics.checkNotNullExpressionValue(muteTitle, "getString(...)");
                        OptionClick muteClick = new OptionClick(fragment, 8);
                        boolean muteMedia = state.muteMedia;
                        switchItem = new SwitchItem(muteTitle, muteMedia, muteClick);
                    }
                    // When no audio manager exists, switchItem still holds the null it was given
                    // at the start of the method.
                    items[2] = switchItem;
                    for (int i = 0; i < 3; i++) {
                        DictPair item = items[i];
                        if (item != null) {
                            group.addItem(item);
                        }
                    }
                    Function1 body = (Function1) next;
                    if (body != null) {
                        body.invoke(group);
                    }
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(group, "$this$group");
                    DictPair[] languageItems = new DictPair[2];
                    ComponentCallbacks fragment = (ComponentCallbacks) target;
                    RecLangState state = (RecLangState) extra;
                    Locale locale = state.locale;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Context context = ContextUtils.getContextFrom(fragment);
                    String title = context.getString(R.string.af_recognition_language);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The summary shows the locale's name as LocaleNames renders it for this
                    // context.
                    String languageName = LocaleNames.INSTANCE.localizedName(locale, context);
                    Drawable icon = DrawableUtils.getDrawable(context, R.drawable.ic_rec_lang);
                    OptionClick languageClick = new OptionClick(fragment, 4);
                    languageItems[0] = new TextItem(title, languageName, icon, languageClick, 24);
                    boolean customDictionary = state.customDictionary;
                    Context dictionaryContext = ContextUtils.getContextFrom(fragment);
                    String dictionaryTitle = dictionaryContext.getString(R.string.af_custom_rec_dictionary);
                    String replaceTitle = dictionaryContext.getString(R.string.af_replace_recognized_text);
                    Intrinsics.checkNotNull(dictionaryTitle);
                    OptionClick dictionaryClick = new OptionClick(fragment, 9);
                    OptionClick replaceClick = new OptionClick(fragment, 10);
                    // One row combines the custom-dictionary switch (click 9) with a second action
                    // for replacing recognized text (click 10).
                    languageItems[1] = new OpenableSwitchItem(dictionaryTitle, customDictionary, dictionaryClick, replaceTitle, replaceClick);
                    for (int i = 0; i < 2; i++) {
                        DictPair item = languageItems[i];
                        if (item != null) {
                            group.addItem(item);
                        }
                    }
                    // In this branch the caller's items go between the language rows and the
                    // extra-options rows; in the other branches they come last.
                    Function1 body = (Function1) next;
                    if (body != null) {
                        body.invoke(group);
                    }
                    DictPair[] extraItems = new DictPair[2];
                    Context optionsContext = ContextUtils.getContextFrom(fragment);
                    String optionsTitle = optionsContext.getString(R.string.af_extra_options);
                    Intrinsics.checkNotNullExpressionValue(optionsTitle, "getString(...)");
                    // Each slot holds the label resource of an enabled option, or null when that
                    // option is off. For example, insertSpaces on and capitalizeLetters off gives
                    // the insert-spaces id followed by a null.
                    Integer[] selected = new Integer[2];
                    Integer insertSpaces = R.string.af_rec_insert_spaces;
                    selected[0] = !state.insertSpaces ? null : insertSpaces;
                    Integer capitalizeLetters = R.string.af_rec_capitalize_letters;
                    selected[1] = !state.capitalizeLetters ? null : capitalizeLetters;
                    ArrayList selectedList = ArrayUtils.toList(selected);
                    String separator = optionsContext.getString(R.string.vert_separator);
                    Intrinsics.checkNotNullExpressionValue(separator, "getString(...)");
                    // The labels are resolved through StringResLabel and joined with the vertical
                    // separator string; a blank result is replaced by the not-selected text.
                    String optionsSummary = CollectionUtils.joinToString(selectedList, separator, null, null, new StringResLabel(optionsContext, 0), 30);
                    if (StringUtils.isBlankText(optionsSummary)) {
                        optionsSummary = optionsContext.getString(R.string.af_not_selected);
                        Intrinsics.checkNotNullExpressionValue(optionsSummary, "getString(...)");
                    }
                    OptionClick optionsClick = new OptionClick(fragment, 1);
                    extraItems[0] = new TextItem(optionsTitle, optionsSummary, null, optionsClick, 28);
                    Context offlineContext = ContextUtils.getContextFrom(fragment);
                    // The offline recognition row appears only when some activity can handle both
                    // the recognizer intent and the system voice-input settings intent. Otherwise
                    // textItem stays null and the loop skips it.
                    Intent recognizerIntent = SpeechController.create(null, 1);
                    if ((!IntentUtils.canHandle(offlineContext, recognizerIntent) ? null : recognizerIntent) != null) {
                        Intent settingsIntent = new Intent("android.settings.VOICE_INPUT_SETTINGS");
                        if ((!IntentUtils.canHandle(offlineContext, settingsIntent) ? null : settingsIntent) != null) {
                            String offlineTitle = offlineContext.getString(R.string.af_offline_voice_rec);
                            Intrinsics.checkNotNullExpressionValue(offlineTitle, "getString(...)");
                            OptionClick offlineClick = new OptionClick(fragment, 0);
                            textItem = new TextItem(offlineTitle, null, null, offlineClick, 30);
                        }
                    }
                    extraItems[1] = textItem;
                    // index starts at zero from its declaration at the top of the method.
                    for (; index < 2; index++) {
                        DictPair item = extraItems[index];
                        if (item != null) {
                            group.addItem(item);
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(group, "$this$group");
                    ComponentCallbacks fragment = (ComponentCallbacks) target;
                    ThemeChoice theme = (ThemeChoice) extra;
                    Number iconRes = R.drawable.ic_theme;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intrinsics.checkNotNullParameter(theme, "theme");
                    Context context = ContextUtils.getContextFrom(fragment);
                    Drawable icon = iconRes != null ? DrawableUtils.getDrawable(context, iconRes.intValue()) : drawable;
                    String title = context.getString(R.string.af_theme);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String summary = context.getString(theme.labelRes);
                    // Unlike the other rows, the theme row's click handler is a LifecycleAction
                    // built with the fragment and 1, not an OptionClick.
                    ads.LifecycleAction themeClick = new ads.LifecycleAction(fragment, 1);
                    group.addItem(new TextItem(title, summary, icon, themeClick, 24));
                    Function1 body = (Function1) next;
                    if (body != null) {
                        body.invoke(group);
                    }
                    return;
                }
        }
    }

    /**
     * Runs the failure body chosen by kind for a Throwable that invoke passes in. Kinds 0 to 2
     * have their own branches, and every other kind falls to the default delivery.
     */
    public final void onError(Throwable e) {
        switch (kind) {
            // next is told of the failure first. Then the channel held by target is closed with e,
            // and any queued elements are drained to the callback in extra along with the same
            // cause.
            case 0:
                {
                    ((Function1) next).invoke(e);
                    ChannelHolder holder = (ChannelHolder) target;
                    ((Channel) holder.channel).close(e);
                    Unit delivered;
                    // Hand every element still queued to the undelivered-element callback.
                    do {
                        // Each pass takes one element without suspending. A ClosedToken or null
                        // ends the loop; any other element is passed with e to the two-argument
                        // callback in extra, and the loop repeats.
                        Object element = holder.tryReceive();
                        boolean closed = element instanceof ClosedToken;
                        delivered = null;
                        if (closed) {
                            element = null;
                        }
                        if (element != null) {
                            ((Function2) extra).invoke(element, e);
                            delivered = Unit.INSTANCE;
                        }
                    } while (delivered != null);
                    return;
                }
            case 1:
                {
                    // The observer is removed on the dispatcher's terms. If the dispatcher needs a
                    // dispatch, the removal is posted to it; otherwise it runs right away on the
                    // current thread.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) next;
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    if (dispatcher.isDispatchNeeded(context)) {
                        dispatcher.dispatch(context, () -> ((Lifecycle) target).removeObserver((LifecycleObserver) extra));
                    } else {
                        ((Lifecycle) target)
                                .removeObserver((LifecycleObserver) extra);
                    }
                    return;
                }
            case 2:
                // The EMPTY marker in next means there is no element to deliver, so nothing is
                // sent.
                if (next != ChannelConstants.EMPTY) {
                    DragHelperCallback.deliver(((SenderHolder) target).sender, next, ((ResultBox) (ResultBoxBase) extra).value);
                }
                return;
            default:
                // Every other kind, including 3, hands next, target and the context in extra to
                // DragHelperCallback.deliver.
                DragHelperCallback.deliver((Function1) next, target, (CoroutineContext) extra);
                return;
        }
    }

    /**
     * Single entry point of the function object. arg is cast to the type the kind expects, and
     * every branch except kind 5 returns Unit.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 to 3 treat arg as the failure cause and hand it to onError.
            case 0:
                onError((Throwable) arg);
                return unit;
            case 1:
                onError((Throwable) arg);
                return unit;
            case 2:
                onError((Throwable) arg);
                return unit;
            case 3:
                onError((Throwable) arg);
                return unit;
            case 4:
                {
                    Snackbar snackbar = (Snackbar) arg;
                    Intrinsics.checkNotNullParameter(snackbar, "$this$show");
                    SnackbarPresenter presenter = (SnackbarPresenter) target;
                    Throwable error = (Throwable) extra;
                    // The text is the generic error string, followed by the exception message in
                    // brackets when there is one. For example, a message of timeout gives the
                    // error string plus " [timeout]".
                    StringBuilder builder = new StringBuilder();
                    builder.append(presenter.activity.getString(R.string.af_error));
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            builder.append(" [" + message + "]");
                        }
                    }
                    String text = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    snackbar.setText(text);
                    // The contact action gets the presenter and the error, which may be null,
                    // through a ClickDispatcher of kind 3.
                    snackbar.setAction(R.string.af_contact_us, new ClickDispatcher(presenter, 3, error));
                    // next, when set, can adjust the snackbar further once the text and action are
                    // in place.
                    Function1 body = (Function1) next;
                    if (body != null) {
                        body.invoke(snackbar);
                    }
                    return unit;
                }
            case 5:
                {
                    SharedPreferences preferences = (SharedPreferences) arg;
                    Intrinsics.checkNotNullParameter(preferences, "$this$$receiver");
                    String key = (String) next;
                    Object value;
                    // A stored value is read through the reader in extra. A missing key yields the
                    // lazy default instead, which Lazy computes on first use and which is not
                    // written back to the preferences.
                    if (!preferences.contains(key)) {
                        Lazy defaultValue = (Lazy) target;
                        KProperty[] properties = PrefsDelegates.delegateProperties;
                        value = defaultValue.getValue();
                    } else {
                        value = ((Function2) extra).invoke(preferences, key);
                    }
                    return value;
                }
            case 6:
                {
                    // The list argument is only null-checked; all the text shown is read from the
                    // offer in target.
                    Intrinsics.checkNotNullParameter((List) arg, "it");
                    TextView titleView = (TextView) next;
                    ValueProvider provider = (ValueProvider) target;
                    titleView.setText(((OfferRow) provider.get()).getPeriod());
                    // Labels are joined with a bullet separator and footers with line breaks. Each
                    // blank result becomes null before the two are joined with a blank line
                    // between them.
                    String tags = CollectionUtils.joinToString((Iterable) ((OfferRow) provider.get()).getLabels(), " \u2022 ", null, null, null, 62);
                    String tagsText = StringUtils.isBlankText(tags) ? null : tags;
                    String notes = CollectionUtils.joinToString((Iterable) ((OfferRow) provider.get()).getFooters(), "\n", null, null, null, 62);
                    String notesText = !StringUtils.isBlankText(notes) ? notes : null;
                    ((TextView) extra).setText(CollectionUtils.joinToString(ArrayUtils.toList(new String[]{tagsText, notesText}), "\n\n", null, null, null, 62));
                    return unit;
                }
            case 7:
                populateGroup((SettingsItemAdder) arg);
                return unit;
            case 8:
                populateGroup((SettingsItemAdder) arg);
                return unit;
            case 9:
                populateGroup((SettingsItemAdder) arg);
                return unit;
            case 10:
                {
                    // arg is the new mute state; unboxing throws a NullPointerException if it is
                    // null.
                    boolean enabled = (Boolean) arg;
                    AudioManager manager = (AudioManager) next;
                    // Does nothing without an AudioManager or while the mute media setting is off.
                    if (manager != null && (Boolean) ((LangViewModel) target).muteMedia.getValue()) {
                                                o0_2.j(manager, CollectionsKt.listOf(3), enabled, (Context) extra);
                    }
                    return unit;
                }
            case 11:
                populateGroup((SettingsItemAdder) arg);
                return unit;
            default:
                {
                    ActivityResultLauncher launcher = (ActivityResultLauncher) arg;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    // The next check time is moved forward only when startUpdate returns normally.
                    // If it throws, the failure is logged, the fallback in extra runs instead, and
                    // the stored time stays unchanged.
                    try {
                        ((UpdateManager) (UpdateStarter) next).startUpdate(launcher);
                        UpdateHelper helper = (UpdateHelper) target;
                        // For example, if checkInterval converts to 86,400,000 ms, the next check
                        // falls one day after the current wall-clock time.
                        long nextCheck = System.currentTimeMillis() + TimeUtils.toMillis(((UpdateHelper) target).checkInterval);
                        KProperty property = UpdateHelper.properties[0];
                        Long boxedNextCheck = nextCheck;
                        helper.nextCheckTime.setValue(helper, property, boxedNextCheck);
                    } catch (Exception e) {
                        Log.d("UpdateHelper", "Can't start flexible update", e);
                        ((Function0) extra).invoke();
                    }
                    return unit;
                }
        }
    }

    /**
     * Preference-read form: it always sets kind 5 and stores the key in next, the reader in extra
     * and the lazy default in target.
     */
    public SettingsGroupFunction(String key, PrefDelegateFunction reader, Lazy defaultValue) {
        super(1);
        kind = 5;
        next = key;
        extra = reader;
        target = defaultValue;
    }

    /**
     * Takes the payload as target, stores extra and next as given, and uses kind to choose the
     * branch.
     */
    public SettingsGroupFunction(Payload payload, Object extra, Function1 next, int kind) {
        super(1);
        this.kind = kind;
        target = payload;
        this.extra = extra;
        this.next = next;
    }
}
