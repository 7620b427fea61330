/*
 * Handles a view's window insets by picking one insets type and passing it to an applier callback,
 * but only when it differs from the last value kept in a shared holder. The insets are then
 * returned unchanged so dispatch can continue.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function2;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Lambda;
import app.reflect.ObjectHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetsAction extends Lambda implements Function2 {
    public final int insetsType;
    public final ObjectHolder target;
    public final Function2 applier;

    public ApplyInsetsAction(int insetsType, ObjectHolder objectHolder, Function2 twoArgFunction) {
        super(2);
        this.insetsType = insetsType;
        this.target = objectHolder;
        this.applier = twoArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj2;
        Intrinsics.checkNotNullParameter(view, "$this$onInsets");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(this.insetsType);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        ObjectHolder objectHolder = this.target;
        // The holder keeps the last insets that were applied. Equal insets skip the applier, so
        // repeated dispatches with no change do no work. The holder is updated only after the
        // applier has run.
        if (!Intrinsics.areEqual(insets, objectHolder.value)) {
            this.applier.invoke(view, insets);
            objectHolder.value = insets;
        }
        return windowInsets;
    }
}
