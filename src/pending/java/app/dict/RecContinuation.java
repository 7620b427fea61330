package app.dict;

public final class RecContinuation extends q7.c_2 {
    public final j8.t0_2 flow;
    public int label;
    public Object result;

    public RecContinuation(j8.t0_2 flow, o7.d_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object w(Object obj) {
        // Setting the top bit of label before re-entering flow.a marks this call as a resume
        // carrying result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}
