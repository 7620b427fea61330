/*
 * createIntent builds the recognizer intent from the request's locale tag, result count and
 * optional prompt. parseResult accepts only RESULT_OK with a non-empty result list and turns
 * anything else into a failure whose message carries the result code.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract
import app.core.failureOf
import app.langdialog.RecognitionRequest
import app.speech.SpeechController

/**
 * Runs the system recognizer activity: the recognized variants, best first, or a failure when it
 * was cancelled or returned nothing.
 */
class RecognitionContract : ActivityResultContract<RecognitionRequest, Result<List<String>>>() {
    override fun createIntent(context: Context, input: RecognitionRequest): Intent =
        SpeechController.create(input.locale?.toLanguageTag(), input.maxResults).apply {
            if (input.prompt != null) putExtra(RecognizerIntent.EXTRA_PROMPT, input.prompt)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<List<String>> {
        // A null intent gives null results, which the check below treats like an empty list.
        val results = intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        return if (resultCode == Activity.RESULT_OK && !results.isNullOrEmpty()) {
            Result.success(results)
        } else {
            // RESULT_OK with an empty list also lands here, e.g. as "Recognition cancelled (code
            // -1)".
            failureOf("Recognition cancelled (code $resultCode)")
        }
    }
}
