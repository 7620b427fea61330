/*
 * Each instance is one collector step whose kind picks what emit does with the incoming value;
 * target is usually the downstream collector and arg the step's extra input, both cast to the
 * types that kind needs. The steps cover tapping and indexing values, a once-only START gate,
 * mapping billing results to ids, ownership or purchase state, building dictionary id lists,
 * speaking text in chunks, and filtering speech requests and pause events. Kind 7 uses target as a
 * TTS session and emits nothing downstream, and any unmatched kind falls to the pause filter.
 */
package app.coroutine

import android.speech.tts.TextToSpeech
import androidx.lifecycle.Lifecycle
import app.billing.BillingManager
import app.billing.BillingRepository
import app.billing.PurchaseState
import app.core.getActivityFrom
import app.dict.DictLambda
import app.dict.RecDictFragment
import app.reflect.BooleanHolder
import app.reflect.IntHolder
import app.settings.DictListBuilder
import app.speech.EngineMarker
import app.speech.SpeakRequest
import app.speech.SpeakResult
import app.speech.SpeechEngine
import app.speech.SpeechViewModel
import app.speech.TtsSession
import app.security.isVerified
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose behaviour is selected by [kind]. */
class FlowStep(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 2 step with the gate as arg and out as target, so startOnce reads and sets
     * that gate, and steps sharing one gate emit START only once between them.
     */
    constructor(gate: BooleanHolder, out: FlowCollector<ServiceState>) : this(out, 2, gate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // runs the action on the value, then passes it on
            0 -> {
                (arg as suspend (Any?) -> Unit).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            // pairs each value with its index
            1 -> {
                val holder = arg as IntHolder
                // The index is the holder's value before incrementing, so a holder at 0 yields 0,
                // 1, 2 and so on; past Int.MAX_VALUE the increment wraps negative and that value
                // throws instead of emitting.
                val index = holder.value++
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                (target as FlowCollector<Any?>).emit(
                    IndexedValue(index, value)
                )
            }
            // emits START once, on the first positive count
            2 -> startOnce((value as Number).toInt())
            // maps the owned product ids to a purchase state
            3 -> {
                val collector = target as FlowCollector<PurchaseState?>
                val bm = arg as BillingManager
                // A null result emits null and a failed one emits None; premiumId is checked
                // first, so a list holding it becomes Sub even when it also holds an id from
                // premiumIds.
                val r = value as Result<List<String>>?
                val s = r?.let { res ->
                    if (res.isFailure) PurchaseState.None
                    else {
                        val f = res.getOrThrow()
                        when {
                            f.any { it == bm.premiumId } -> PurchaseState.Sub
                            f.any { it in bm.premiumIds } -> PurchaseState.LegacyInapp
                            else -> PurchaseState.None
                        }
                    }
                }
                collector.emit(s)
            }
            // maps the matching purchases to their product ids
            4 -> {
                // Result.map leaves a failure unchanged and a null value stays null; only a
                // success has its purchases filtered by verification against the repository's
                // appId and flattened into ids.
                val r = (value as Result<List<Purchase>>?)?.map { f ->
                    f.filter { it.isVerified((arg as BillingRepository).appId) }.flatMap {
                        val j = JSONObject(it.originalJson)
                        run the@{
                            // productIds wins when both keys exist; a productIds value that is not
                            // an array yields no ids, and a purchase with neither key adds
                            // nothing.
                            if (j.has("productIds")) {
                                val array = j.optJSONArray("productIds") ?: return@the emptyList<String>()
                                (0 until array.length()).map { i -> array.optString(i) }
                            } else if (j.has("productId")) {
                                listOf(j.optString("productId"))
                            } else emptyList()
                        }
                    }
                }
                (target as FlowCollector<Result<List<String>>?>).emit(r)
            }
            // whether the id is among the loaded ids
            5 -> {
                val collector = target as FlowCollector<Boolean?>
                val r = value as Result<List<String>>
                // A failed load emits false instead of passing the error on.
                collector.emit(r.getOrNull()?.contains(arg as String) ?: false)
            }
            // collects the ids produced by the dictionary lambda
            6 -> {
                val ids = value as List<String>
                target as FlowCollector<List<String>>
                // The lambda writes through a builder that wraps list, so whatever it adds there
                // is what gets emitted.
                val lambda = DictLambda(ids, 0, arg as RecDictFragment)
                val list = ArrayList<String>()
                val sb = DictListBuilder(list)
                lambda.invoke(sb)
                target.emit(list)
            }
            // speaks the request in chunks no longer than the engine accepts
            7 -> {
                val session = target as TtsSession
                val engine = arg as SpeechEngine
                val r = value as SpeakRequest
                val maxLength: Int = TextToSpeech.getMaxSpeechInputLength()
                // With a limit of 4000, a 9000-character text gives chunks of 4000, 4000 and 1000;
                // empty text gives no chunks, so nothing is spoken and no stop is requested.
                val sm = r.text.chunked(maxLength)
                val rr = sm.mapIndexed { i, s ->
                    // only the first chunk may flush the queue
                    val op = if (i == 0 && r.flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
                    // The counter is shared by all sessions, so successive chunks get distinct
                    // utterance ids.
                    val id = TtsSession.sessionCount++.toString()
                    SpeakResult(
                        s,
                        id,
                        session.tts.speak(s, op, null, id) == TextToSpeech.SUCCESS
                    )
                }
                // stopRequests is an event flow (tryEmit never blocks; a full buffer drops its oldest).
                if (rr.any { !it.enqueued }) engine.stopRequests.tryEmit(EngineMarker.INSTANCE)
            }
            // passes non-blank requests created after the last stop
            8 -> {
                (target as FlowCollector<SpeakRequest>).emit(
                    (value as SpeakRequest).takeIf { request ->
                        (arg as SpeechEngine).let { engine ->
                            request.text.isNotBlank() && request.created > engine.lastStopTime
                        }
                    } ?: return
                )
            }
            // passes pause events that are not caused by a configuration change
            else -> {
                (target as FlowCollector<Lifecycle.Event>).emit(
                    (value as Lifecycle.Event).takeIf {
                        // Any other event, or a pause during a configuration change, returns from
                        // emit without passing anything on.
                        it == Lifecycle.Event.ON_PAUSE &&
                        !(arg as SpeechViewModel).host.getActivityFrom().isChangingConfigurations()
                    } ?: return
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun startOnce(count: Int) {
        // A count of zero or less leaves the gate alone; once the gate is true, later positive
        // counts emit nothing.
        if (count > 0 && !(arg as BooleanHolder).value) {
            (arg as BooleanHolder).value = true
            (target as FlowCollector<ServiceState>).emit(ServiceState.START)
        }
    }
}
