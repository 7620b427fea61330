package app.di;

import app.dict.HostInfo;

import app.backup.ShareConfig;

import app.billing.BillingController;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import main.MainViewModel;

import kotlin.jvm.internal.Lambda;

import tech.dravalia.voicenotes.MainActivity;

public final class MainActivityFactory extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFactory(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Kind 0 builds a ShareConfig (the ActionFile) from the activity's note repository and resource
     * provider. Kind 1 gets the activity's MainViewModel. Any other kind builds a HostInfo with
     * hostState.value as read at call time.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return new ShareConfig(mainActivity, (BillingController) mainActivity.getNoteRepository(), mainActivity.getComponent().getResourceProvider());
            case 1:
                return new ViewModelProvider(mainActivity).get(MainViewModel.class);
            default:
                return new HostInfo(mainActivity, mainActivity.hostState.value);
        }
    }
}
