package app.langdialog;

import app.perms.PermsProvider;

/**
 * The screen dictation runs on: its recording-language settings and the permission requester that
 * asks for RECORD_AUDIO.
 */
public interface SpeechSession extends android.content.ComponentCallbacks {
    LangHost getRecorder();

    PermsProvider getAudio();
}
