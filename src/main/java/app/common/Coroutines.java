// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure, FontsContractCompat.fetchFonts).
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import kotlin.ResultKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** FontsContractCompat.fetchFonts without a cancellation signal. */
    public static FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}
