package app.settings2;

/**
 * Suspend block answering whether the passed scope value is the same instance as owner; always
 * false when owner is an OwnerMarkerA or OwnerMarkerB.
 */
public final class ScopeCheckCoroutine extends q7.h_2 implements v7.o_2 {
    public Object scopeValue;
    public final ScopeOwner owner;

    public ScopeCheckCoroutine(ScopeOwner dispatchHolder, o7.d_2 completion) {
        super(2, completion);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        return ((ScopeCheckCoroutine) s((ScopeOwner) p1, (o7.d_2) p2)).w(l7.t.a);
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 continuation) {
        // A fresh instance per call keeps scopeValue from being shared between invocations.
        ScopeCheckCoroutine scopeCheckCoroutine = new ScopeCheckCoroutine(owner, continuation);
        scopeCheckCoroutine.scopeValue = obj;
        return scopeCheckCoroutine;
    }

    @Override
    public final Object w(Object $result) {
        p7.a_2 coroutine_suspended = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1($result);
        ScopeOwner scopeOwner = (ScopeOwner) this.scopeValue;
        ScopeOwner scopeOwner2 = this.owner;
        return !(scopeOwner2 instanceof OwnerMarkerA) && !(scopeOwner2 instanceof OwnerMarkerB) && scopeOwner == scopeOwner2;
    }
}
