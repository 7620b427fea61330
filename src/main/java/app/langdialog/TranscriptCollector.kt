package app.langdialog

import app.welbetor.SuccessState

/**
 * Hands each text continuous dictation recognized (its best variant) to the note, like the
 * standard workflow's result.
 */
class TranscriptCollector(private val repository: LangRepository) : suspend (SuccessState) -> Unit {
    override suspend fun invoke(transcript: SuccessState) {
        val text = transcript.vars.firstOrNull() as String? ?: return
        repository.startRecognition(text, RecMode.Continuous)
    }
}
