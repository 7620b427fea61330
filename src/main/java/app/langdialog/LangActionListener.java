package app.langdialog;

import app.core.FlowDelegates;
import app.settings3.SettingsFragment;
import app.util.UiActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The language panel row of the settings screen: kind 5 opens the favourite languages dialog,
 * kind 6 shows or hides the language panel.
 */
public final class LangActionListener extends Lambda implements Function0 {
    public final SettingsFragment fragment;
    public final int kind;

    public LangActionListener(SettingsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                UiActionsKt.showDialog(this.fragment, new SelectFavRecLangsDialog(), true);
                break;
            default:
                FlowDelegates.toggle(((LangViewModel) this.fragment.getLangHost()).showRecLangPanel);
                break;
        }
        return Unit.INSTANCE;
    }
}
