/*
 * Runs the stored no-argument action when the view is clicked. Both branches invoke the same
 * action; kind only chooses which name is reported if the action is null, "$undo" for kind 0 and
 * "$install" for any other kind.
 */
package app.dict;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;


public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$undo");
                action.invoke();
                break;
            default:
                Function0 action2 = this.action;
                Intrinsics.checkNotNullParameter(action2, "$install");
                action2.invoke();
                break;
        }
    }
}
