package app.billing;

import android.view.View;

import androidx.fragment.app.d0_2;

import app.checks.NullChecks;
import app.speech.TtsHost;
import app.util.FlowUtils;
import tech.dravalia.voicenotes.MainActivity;

/**
 * Action 0 clears premium through the billing controller; any other value opens TTS setup for the
 * engine.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final int setupAction;
    public final d0_2 setupFragment;

    public SetupClickListener(d0_2 setupFragment, int setupAction) {
        this.setupAction = setupAction;
        this.setupFragment = setupFragment;
    }

    @Override
    public final void onClick(View view) {
        int setupAction = this.setupAction;
        d0_2 setupFragment = this.setupFragment;
        switch (setupAction) {
            case 0:
                NullChecks.requireParam(setupFragment, "$this_setupDefaultBillingAndPremium");
                ((MainActivity) (BillingHost) setupFragment).getPremiumController().clearPremium();
                return;
            default:
                NullChecks.requireParam(setupFragment, "$this_setupDefaultTts");
                FlowUtils.openTtsSetup(((MainActivity) (TtsHost) setupFragment).getEngine());
                return;
        }
    }
}
