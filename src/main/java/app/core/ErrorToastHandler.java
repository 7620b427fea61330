/*
 * One-argument callback whose behaviour is chosen by kind. Kind 0 takes a Throwable, shows a toast
 * built from the af_error string plus the exception message in brackets, and returns Unit. Any
 * other kind takes a String that must be non-null but is otherwise ignored, and returns the
 * NewNoteButtonPosition on the end side of the current layout direction.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.notes.NewNoteButtonPosition;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class ErrorToastHandler extends Lambda
        implements Function1 {

    public final int kind;
    public final Context context;

    public ErrorToastHandler(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        int index = 0;
        switch (kind) {
            case 0:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2,  "it");
                TypedValue typedValue0 = ContextUtils.sharedTypedValue;
                Intrinsics.checkNotNullParameter(context, "<this>");
                StringBuilder sb0 = new StringBuilder();
                sb0.append( context.getString(R.string.af_error) );
                String msg0 = it2.getMessage();
                // A null message leaves just the af_error text; a message of "disk full" yields
                // that text followed by " [disk full]".
                if (msg0 != null) {
                    sb0.append(  " [" + msg0 + ']'  );
                }

                String str0 = sb0.toString();
                Intrinsics.checkNotNullExpressionValue(str0, "toString(...)");
                ContextUtils.showToast(context, str0, false);
                return Unit.INSTANCE;
            // Other kinds return the end side of the layout: END (right) for left-to-right, START (left) for
            // right-to-left.
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                TypedValue typedValue1 = ContextUtils.sharedTypedValue;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Only RTL sets index to 1; every other direction, LTR included, keeps 0 and so
                // picks END.
                if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    index = 1;
                }

                return index != 0
                    ? NewNoteButtonPosition.START
                    : NewNoteButtonPosition.END;
        }
    }
}
