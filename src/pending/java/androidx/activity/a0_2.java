/*
 * Kotlin function reference to b0_2's updateEnabledCallbacks, bound to a dispatcher receiver.
 * Invoking it calls that receiver's e(), which recomputes whether any callback is enabled, and
 * returns Unit.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class a0_2 extends FunctionReferenceImpl implements Function0 {
    /**
     * b0_2.a passes 0 and b0_2.b passes 1, but every branch of invoke calls e(), so the kind does
     * not change the result.
     */
    public final int E;

    public a0_2(int kind, Object receiver) {
        // Arity 0 with a bound receiver; the name and signature strings identify the referenced
        // member for reflection and equality.
        super(0, receiver, b0_2.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
        this.E = kind;
    }

    @Override
    public final Object invoke() {
        Unit response = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.E) {
            case 0:
                switch (this.E) {
                    case 0:
                        ((b0_2) receiver).e();
                        break;
                    default:
                        ((b0_2) receiver).e();
                        break;
                }
                break;
            default:
                switch (this.E) {
                    case 0:
                        ((b0_2) receiver).e();
                        break;
                    default:
                        ((b0_2) receiver).e();
                        break;
                }
                break;
        }
        return response;
    }
}
