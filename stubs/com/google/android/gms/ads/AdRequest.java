// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK), which no registry
// serves. Only the members the app calls. A device counts as a test device when its id (the
// MD5 of ANDROID_ID in hex, compared ignoring case) is in MobileAds' request configuration.
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;

    private AdRequest(Set<String> keywords) {
        this.keywords = keywords;
    }

    public Set<String> getKeywords() {
        return Collections.unmodifiableSet(keywords);
    }

    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            String deviceId = String.format(Locale.US, "%032X", new BigInteger(1, digest));
            for (String testDeviceId : MobileAds.getRequestConfiguration().getTestDeviceIds()) {
                if (testDeviceId.equalsIgnoreCase(deviceId)) {
                    return true;
                }
            }
            return false;
        } catch (java.security.NoSuchAlgorithmException e) {
            return false;
        }
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new LinkedHashSet<>(keywords));
        }
    }
}
