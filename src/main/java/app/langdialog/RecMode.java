package app.langdialog;

/**
 * How dictation runs: Standard opens the recognizer activity (with variants to choose from),
 * Continuous listens in the editor through SpeechRecognizer and restarts by itself.
 */
public enum RecMode {
    Standard,
    Continuous
}
