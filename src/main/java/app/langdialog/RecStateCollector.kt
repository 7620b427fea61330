package app.langdialog

import android.content.ComponentCallbacks
import android.media.AudioManager
import app.core.setKeepScreenOn
import app.welbetor.PipelineState
import com.google.android.gms.internal.measurement.o0_2

/**
 * Follows the continuous recognizer's state on the screen: while a session runs, the screen is
 * kept on (keepScreenOn) and the system sounds (disableSounds) and media (muteMedia) are muted;
 * all is undone when it ends.
 */
class RecStateCollector(unused: Any?, private val repository: LangRepository) : suspend (PipelineState) -> Unit {
    private var mutedStreams: List<Int> = emptyList()

    override suspend fun invoke(state: PipelineState) {
        val settings = repository.host.recorder as LangViewModel
        val active = state.status != null
        (repository.host as ComponentCallbacks).setKeepScreenOn(active && settings.keepScreenOn.value == true)
        val audioManager = settings.audioManager.value as AudioManager? ?: return
        if (active && mutedStreams.isEmpty()) {
            val streams = ArrayList<Int>()
            if (settings.disableSounds.value == true) {
                streams.add(AudioManager.STREAM_SYSTEM)
                streams.add(AudioManager.STREAM_NOTIFICATION)
            }
            if (settings.muteMedia.value == true) streams.add(AudioManager.STREAM_MUSIC)
            o0_2.j(audioManager, streams, true, settings.context)
            mutedStreams = streams
        } else if (!active && mutedStreams.isNotEmpty()) {
            o0_2.j(audioManager, mutedStreams, false, settings.context)
            mutedStreams = emptyList()
        }
    }
}
