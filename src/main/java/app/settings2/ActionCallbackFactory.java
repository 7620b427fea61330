package app.settings2;

import app.di.AppComponentImpl;

import app.dictionary.ActionCallback;

import app.langdialog.LangViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory selected by kind; kind 16 (the component's resource provider) builds the backup
 * service ActionCallback from the component's notes repository and recording-language settings.
 * It runs only when the lazy value is read, after the component's constructor has finished.
 */
public final class ActionCallbackFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public ActionCallbackFactory(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                AppComponentImpl component = (AppComponentImpl) this.receiver;
                return new ActionCallback(component.getNoteStore(), (LangViewModel) component.getLangHost());
        }
    }
}
