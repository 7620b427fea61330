package recording

/** The activity's recorder, built lazily by MainActivityFactory kind 2. */
interface Recorder
