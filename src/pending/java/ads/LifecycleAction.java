package ads;

import android.content.ComponentCallbacks;

import app.consent.ConsentHelper;
import app.consent.ConsentHelperOwner;
import app.consent.ConsentStateChecker;
import app.coroutines.Coroutines;
import app.flow.FlowUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.settings.ThemeSelectDialogFragment;
import app.speech.EngineOwner;
import app.util.KotlinHelpers;

/**
 * One lambda class for three actions chosen by kind. The target must implement the interface that
 * the chosen kind casts to.
 */
public final class LifecycleAction extends Lambda implements Function0 {

    public final int kind;
    public final ComponentCallbacks target;

    public LifecycleAction(ComponentCallbacks callbacks, int kind) {
        super(0);
        this.kind = kind;
        target = callbacks;
    }

    public final void dispatch() {
        int kind = this.kind;
        ComponentCallbacks componentCallbacks = target;
        switch (kind) {
            case 0:
                ConsentHelper consentHelper = (ConsentHelper) ((ConsentHelperOwner) componentCallbacks).getConsentHelper();
                // Launches the consent check in the helper's scope and returns without waiting.
                KotlinHelpers.launch(consentHelper.scope, null, 0, new ConsentStateChecker(consentHelper, null), 3);
                return;
            case 1:
                Coroutines.showDialog(componentCallbacks, new ThemeSelectDialogFragment(), true, 4);
                return;
            // Every kind other than 0 and 1 releases the engine.
            default:
                FlowUtils.release(((EngineOwner) componentCallbacks).getEngine());
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind dispatches and then returns Unit.
        switch (kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
