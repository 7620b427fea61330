package app.dict;

import android.view.View;

import app.functions.NoArgFunction;
import app.support.RuntimeSupport;

/**
 * Both kinds run the action. The kind only changes the name reported by the null check.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final NoArgFunction action;

    public ActionClickListener(int kind, NoArgFunction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NoArgFunction action = this.action;
                RuntimeSupport.checkParam(action, "$undo");
                action.invoke();
                break;
            default:
                NoArgFunction action2 = this.action;
                RuntimeSupport.checkParam(action2, "$install");
                action2.invoke();
                break;
        }
    }
}
