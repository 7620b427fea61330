/*
 * Owns one RecDictStore built from the given LangHost, so the store lasts as long as the view
 * model does.
 */
package app.dict;

import app.langdialog.LangHost;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecViewModel extends ViewModel {
    public final RecDictStore store;

    public RecViewModel(LangHost langHost) {
        super();
        Intrinsics.checkNotNullParameter(langHost, "recHelper");
        this.store = new RecDictStore(langHost);
    }
}
