package export

import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow

/** started and finished deliver each stage once; progress holds the latest percent while an export runs. */
class ExportControllerImpl : ExportController {
    private val startedChannel = Channel<Unit>(Channel.CONFLATED)
    private val finishedChannel = Channel<Result>(Channel.BUFFERED)
    private val progressState = MutableStateFlow<Int?>(null)

    val started: Flow<Unit> = startedChannel.receiveAsFlow()

    val progress: Flow<Int> = progressState.filterNotNull()

    val finished: Flow<Result> = finishedChannel.receiveAsFlow()

    override fun onStarted() {
        progressState.value = 0
        startedChannel.trySend(Unit)
    }

    override fun onProgress(percent: Int) {
        progressState.value = percent
    }

    override fun onFinished(result: Uri?) {
        progressState.value = null
        finishedChannel.trySend(Result(result))
    }

    /** uri is null when the export failed. */
    class Result(val uri: Uri?)
}
