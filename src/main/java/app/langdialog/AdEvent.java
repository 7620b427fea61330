package app.langdialog;

/**
 * Progress reported by the recognizer while it listens: ready for speech, partial text, final
 * results.
 */
public abstract class AdEvent {
}
