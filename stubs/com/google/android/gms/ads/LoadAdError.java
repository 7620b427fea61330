// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK), which no registry
// serves. The stand-in SDK fails every load with AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
