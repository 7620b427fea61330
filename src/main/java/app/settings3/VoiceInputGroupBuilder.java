/*
 * Fills the voice input group with two items. The first is a switch that shows the enabled value
 * and uses a FlowBuilder of kind 1, which launches NotesClearer, as its action. The second is an
 * openable switch for the language panel, checked from showLangPanel. Its description lists the
 * favourite languages, or a not-selected text when there are none, and LangActionListener kinds 5
 * and 6 handle its actions.
 */
package app.settings3;

import android.content.Context;

import app.core.ContextUtils;
import kotlin.jvm.functions.Function1;
import app.langdialog.LangActionListener;
import app.langdialog.LangNameMapper;
import app.langdialog.RecLangState;
import app.settings.OpenableSwitchItem;
import app.settings.SettingsItemAdder;

import java.util.Collection;

import kotlin.Unit;


import ru.babushkinanatoly.development.voicenotepad.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VoiceInputGroupBuilder extends Lambda implements Function1 {
    public final SettingsFragment host;
    public final boolean enabled;
    public final RecLangState params;

    public VoiceInputGroupBuilder(SettingsFragment host, boolean enabled, RecLangState params) {
        super(1);
        this.host = host;
        this.enabled = enabled;
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver) {
        SettingsItemAdder settingsGroupBuilder = (SettingsItemAdder) receiver;
        Intrinsics.checkNotNullParameter(settingsGroupBuilder, "$this$voiceInputGroup");
        SettingsFragment settingsFragment = this.host;
        boolean value = this.enabled;
        FlowBuilder flowBuilder = new FlowBuilder(this.host, 1);
        settingsGroupBuilder.addSwitchItem(settingsFragment, value, true, null, flowBuilder);
        RecLangState voiceParams = this.params;
        Iterable iterable = voiceParams.favLangs;
        boolean rec = voiceParams.showLangPanel;
        SettingsFragment settingsFragment2 = this.host;
        Intrinsics.checkNotNullParameter(settingsFragment2, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "favLangs");
        // Every string is read from resources on each invoke, so rebuilding the group picks up
        // resource changes such as a new locale.
        Context context = ContextUtils.getContextFrom(settingsFragment2);
        String label = context.getString(R.string.af_show_rec_lang_panel);
        Object[] objArr = new Object[2];
        objArr[0] = context.getString(R.string.af_fav_languages);
        String languages;
        // favLangs is cast to Collection for the empty check, so it must be a Collection and not
        // only an Iterable.
        if (!((Collection) iterable).isEmpty()) {
            Iterable $this$joinToString$iv = (Iterable) iterable;
            String separator$iv = context.getString(R.string.vert_separator);
            Intrinsics.checkNotNullExpressionValue(separator$iv, "getString(...)");
            // A limit of -1 joins every entry, so the "..." truncation text is never used; each
            // entry goes through LangNameMapper kind 1, and the names are joined with the
            // separator and no prefix or suffix.
            languages = CollectionsKt.joinToString($this$joinToString$iv, separator$iv, "", "", -1, "...", new LangNameMapper(context, 1));
        } else {
            languages = context.getString(R.string.af_not_selected);
            Intrinsics.checkNotNull(languages);
        }
        objArr[1] = languages;
        // The format gets the favourite languages title first and the joined names second, in
        // objArr order.
        String description = context.getString(R.string.fav_rec_langs_desc_format, objArr);
        Intrinsics.checkNotNull(label);
        LangActionListener onOpen = new LangActionListener(settingsFragment2, 5);
        LangActionListener langActionListener = new LangActionListener(settingsFragment2, 6);
        settingsGroupBuilder.addItem(new OpenableSwitchItem(label, rec, onOpen, description, langActionListener));
        return Unit.INSTANCE;
    }
}
