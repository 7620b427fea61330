package app.speech;

public final class ConsumeContinuation extends q7.c_2 {
    public Object lastResult;

    public int labelBits;

    public final j8.t0_2 owner;

    public ConsumeContinuation(j8.t0_2 owner, o7.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.lastResult = result;
        // Sets the top bit of labelBits, then re-enters the owner with this same continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
