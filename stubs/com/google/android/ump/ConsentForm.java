// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform), which no
// registry serves. The stand-in never loads a form, so nothing implements it.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
