package app.core;

import android.view.View;

import app.functions.TwoArgFunction;
import app.graphics.Insets;
import app.reflect.LambdaBase;
import app.reflect.ObjectHolder;
import app.runtime.Intrinsics;
import app.view.InsetsAnimation;

/**
 * Insets callback that applies one insets type, and only when it differs from the last value
 * applied.
 */
public final class ApplyInsetsAction extends LambdaBase implements TwoArgFunction {
    public final int insetsType;
    public final ObjectHolder target;
    public final TwoArgFunction applier;

    public ApplyInsetsAction(int insetsType, ObjectHolder objectHolder, TwoArgFunction twoArgFunction) {
        this.insetsType = insetsType;
        this.target = objectHolder;
        this.applier = twoArgFunction;
        super(2);
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        InsetsAnimation windowInsets = (InsetsAnimation) obj2;
        Intrinsics.checkNotNullParameter(view, "$this$onInsets");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(this.insetsType);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        ObjectHolder objectHolder = this.target;
        // The stored value changes only after applier returns, so a throwing applier is retried on
        // the next dispatch.
        if (!Intrinsics.areEqual(insets, objectHolder.value)) {
            this.applier.invoke(view, insets);
            objectHolder.value = insets;
        }
        // The insets are returned as received; nothing is consumed here.
        return windowInsets;
    }
}
