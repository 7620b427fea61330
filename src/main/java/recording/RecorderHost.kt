package recording

interface RecorderHost {
    val recorder: Recorder
}
