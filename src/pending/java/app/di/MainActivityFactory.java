package app.di;

import app.dict.HostInfo;

import app.export.ActionFile;

import kotlin.jvm.functions.Function0;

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
     * Kind 0 builds an ActionFile from the activity's note repository and resource provider. Kind
     * 1 builds an ActionViewModel. Any other kind builds a HostInfo with hostState.value as read
     * at call time.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return new ActionFile(mainActivity, mainActivity.getNoteRepository(), mainActivity.getComponent().getResourceProvider());
            case 1:
                return new ActionViewModel(mainActivity);
            default:
                return new HostInfo(mainActivity, mainActivity.hostState.value);
        }
    }
}
