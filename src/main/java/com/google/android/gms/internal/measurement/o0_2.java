// Shrinker bag o0_2 (app-merged, named into the measurement package by the shrinker): the flows'
// SharingStarted value, the Application key of view-model creation extras, the backup file name,
// and muting audio streams (SoundMuter's companion is an instance of this class).
package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.SharingStarted;

public final class o0_2 {

    /** SharingStarted.Eagerly: the shared state starts at once and is never stopped. */
    public static final SharingStarted H = SharingStarted.Companion.getEagerly();

    /** ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY. */
    public static final CreationExtras.Key<Application> w = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    /** SharingStarted.Eagerly, as the getter the state holders call. */
    public static SharingStarted e() {
        return H;
    }

    /**
     * The name of a backup/export file: the app's label and the current date and time, then
     * suffix (e.g. "Voice Notepad 2026-12-16 21-30-05.backup").
     */
    public static String k(Context context, String suffix) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date());
        return label + " " + stamp + suffix;
    }

    /**
     * Mutes (mute true) or unmutes each of the given audio streams, e.g. STREAM_MUSIC (3) while
     * dictation runs so the recogniser's beeps are not heard.
     */
    public static void j(AudioManager manager, List<Integer> streams, boolean mute, Context context) {
        for (Integer stream : streams) {
            if (Build.VERSION.SDK_INT >= 23) {
                manager.adjustStreamVolume(stream, mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            } else {
                manager.setStreamMute(stream, mute);
            }
        }
    }
}
