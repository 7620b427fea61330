package app.dict;

import app.langdialog.LangHost;
import androidx.lifecycle.ViewModel;

/**
 * Each view model owns one RecDictStore built from the given LangHost.
 */
public final class RecViewModel extends ViewModel {
    public final RecDictStore store;

    public RecViewModel(LangHost langHost) {
        super();
        n5.c_2.r(langHost, "recHelper");
        this.store = new RecDictStore(langHost);
    }
}
