package app.welbetor;

/**
 * Why dictation failed, as shown to the user. The order matters: the error display branches on the
 * ordinal (no recognizer app, missing permission, language not available, network, other; the
 * rest as a plain message).
 */
public enum ErrorType {
    NotSupported,
    NoAudioPerm,
    LangNotAvailable,
    Network,
    Other,
    NoMatch
}
