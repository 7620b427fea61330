/*
 * Two-argument callback whose result depends on kind. Kind 0 treats its arguments as an old and a
 * new value and returns Unit. Any other kind returns a Boolean that tells whether selector maps
 * both arguments to equal results. FlowDelegates.mappedState builds the kind 0 form.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ComparisonCallback extends Lambda
        implements Function2 {

    public final int kind;
    public final Function1 selector;


    public ComparisonCallback(int kind, Function1 selector) {
        super(2);
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // passes the new value on only when it differs from the old one
                if (!Intrinsics.areEqual(p1, p2)) {
                    selector.invoke(p2);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(p1, "$this$callback");
                Intrinsics.checkNotNullParameter(p2, "it");
                // Equality is judged on the selector's two results, not on the arguments
                // themselves, and neither argument may be null.
                return Intrinsics.areEqual(selector.invoke(p1), selector.invoke(p2));
        }
    }
}
