/*
 * Implements MeasurementApi by forwarding every call to a single d1_2 delegate. The void methods
 * put the delegate and their arguments into a task object and pass it to delegate.f. The list,
 * map, int and long queries return the delegate's own result. The four String getters all go
 * through h_2.n with a new q0_2 and differ only in the int and long arguments.
 */
package app.measurement;

import android.os.Bundle;

import androidx.activity.h_2;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.List;
import java.util.Map;

import analytics.MeasurementApi;

public final class AppMeasurementAdapter implements MeasurementApi {
    public final d1_2 delegate;

    public AppMeasurementAdapter(d1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearUserProperty(String name) {
        // clearUserProperty and removeUserProperty both build a j1_2 and differ only in the final
        // int, which is 0 here and 1 there.
        this.delegate.f(new j1_2(this.delegate, name, 0));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.d(origin, name);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.a(origin);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.e(origin, name, includeInternal);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.delegate.f(new h1_2(this.delegate, origin, name, bundle, 1));
    }

    @Override
    public final void removeUserProperty(String name) {
        this.delegate.f(new j1_2(this.delegate, name, 1));
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        this.delegate.f(new p1_2(this.delegate, origin, name, bundle));
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.b();
    }

    @Override
    public final String getAppInstanceId() {
        d1_2 sdk = this.delegate;
        // getClass() throws NullPointerException when the delegate is null, so that case fails
        // before h_2.n runs.
        sdk.getClass();
        return h_2.n(sdk, new q0_2(), 4, 500L);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.f(new f1_2(this.delegate, bundle, 0));
    }

    @Override
    public final String getGmpAppId() {
        d1_2 sdk = this.delegate;
        sdk.getClass();
        // Takes the same path as getAppInstanceId, with 0 and 50L in place of 4 and 500L.
        return h_2.n(sdk, new q0_2(), 0, 50L);
    }

    @Override
    public final String getCurrentScreenId() {
        d1_2 sdk = this.delegate;
        sdk.getClass();
        return h_2.n(sdk, new q0_2(), 2, 500L);
    }

    @Override
    public final String getCurrentScreenName() {
        d1_2 sdk = this.delegate;
        sdk.getClass();
        return h_2.n(sdk, new q0_2(), 1, 500L);
    }
}
