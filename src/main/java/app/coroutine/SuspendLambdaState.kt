/*
 * Implements several three-argument suspend lambdas as explicit coroutine state machines inside
 * one class, with variant picking the body and target holding what that body captured. An instance
 * built with a variant and a target acts as a factory: each invoke creates a fresh instance with
 * the same variant and target, puts the first two arguments into firstArg and secondArg, and
 * starts it by calling w with Unit. w dispatches on variant and then on label. Before each
 * suspending call it sets label and passes the instance itself as the continuation, so the
 * finished call re-enters w through invokeSuspend at the matching branch. Most bodies compute a
 * value and emit it to a FlowCollector; the rest initialise an ad banner, manage a snackbar,
 * forward a speech pipeline event or relay a note's flow, and the top-level helpers let w call
 * suspending members in continuation-passing form.
 */
package app.coroutine

import ads.AdController
import ads.FeedbackState
import ads.NoConsent
import ads.Purchased
import ads.Success
import android.view.View
import app.banner.BannerState
import app.billing.PurchaseState
import app.consent.ConsentStatus
import app.langdialog.LangRepository
import app.langdialog.RecUiLambda
import app.langdialog.SettingsEditor
import app.welbetor.Event
import app.welbetor.ItemResult
import app.welbetor.ListeningState
import app.welbetor.PipelineState
import app.welbetor.SpeechRecognitionController
import app.welbetor.StartingState
import app.note.NoteEditorViewModel
import app.note.NoteFragment
import app.notes.NoteListFlow
import app.notes.NewNoteButtonPosition
import app.notes.NotesRepositoryImpl
import app.langdialog.RecLangState
import app.langdialog.RecModeState
import app.settings.DictListBuilder
import app.settings.ThemeChoice
import app.settings3.PreferenceItemsCollector
import app.settings3.PreferenceScreenBuilder
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several three-argument suspend lambdas sharing one class; [variant] selects the body
 * and [target] holds what the selected body captured.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaState : KotlinSuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the state machine in w: 0 before the first run, then the number of the
     * suspension point the body is waiting on. Any label a body does not expect makes w throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in invoke, w and the two invoke helpers. Values 0 to 8 have their own
     * branches, and every other value takes the note-observing branch. It is fixed at construction
     * and copied into each instance that invoke creates.
     */
    @JvmField
    val variant: Int

    /**
     * Cast at each use to the type its variant expects: a function type for variants 0 to 3, and
     * one of the app objects named in the casts for the rest. A wrong type only surfaces as a
     * ClassCastException once invoke or w runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * Holds the second call argument: a value, an array of values, an item state, an event or a
     * note id. firstArg holds the first argument, a FlowCollector in the flow bodies, and also
     * keeps the collector or state across a suspension. Bodies other than 4 and the note branch
     * clear firstArg before their last suspension point, once nothing after it reads the slot.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Variants 0, 3, 7 and 8 use this form with the target first. It and the next constructor
     * differ only in argument order and store the same fields.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Variants 1, 2, 5 and 6 use this form with completion first, as does the note variant 9 built
     * in invokeWithValue.
     */
    constructor(completion: Continuation<Any?>?, target: Any?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Builds the banner body: the controller and the view go into the argument slots, where the
     * variant 4 branch of w reads them, and the banner state becomes the target. invoke calls this
     * constructor again with the same three objects, so each call gets a fresh instance.
     */
    constructor(
        adController: AdController,
        adView: AdView,
        bannerState: BannerState,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        variant = 4
        firstArg = adController
        secondArg = adView
        target = bannerState
    }

    /**
     * Each call starts a new run on a fresh instance, so one factory object can serve many calls
     * without sharing label or argument slots. The new instance gets the caller's arguments in its
     * slots and is run by w with Unit, which passes throwOnFailure. The result is whatever w
     * returns: COROUTINE_SUSPENDED or the body's final value. The casts on p1 and p2 fix the types
     * each variant accepts, and a mismatch throws ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val captured = target
        return when (variant) {
            0 -> invokeWithValue(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
            1, 2, 3, 5, 6 -> invokeWithValues(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>)
            4 -> {
                // Both flags are only type-checked. The banner body ignores them and works from
                // the objects given at construction.
                p1 as Boolean
                p2 as Boolean
                val completion = p3 as Continuation<Any?>
                SuspendLambdaState(
                    firstArg as AdController,
                    secondArg as AdView,
                    captured as BannerState,
                    completion
                ).w(unit)
            }
            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val state = p2 as ItemResult
                val completion = p3 as Continuation<Any?>
                // The repository stays the target, while the collector and the item state go into
                // the slots. The body emits that state before its snackbar handling.
                val lambda = SuspendLambdaState(captured as LangRepository, completion, 7)
                lambda.firstArg = collector
                lambda.secondArg = state
                lambda.w(unit)
            }
            8 -> {
                val pipelineState = p1 as PipelineState
                val event = p2 as Event
                val completion = p3 as Continuation<Any?>
                // The pipeline state and the event reach the body through the slots. The lambda's
                // result is whatever the controller's processEvent returns.
                val lambda = SuspendLambdaState(captured as SpeechRecognitionController, completion, 8)
                lambda.firstArg = pipelineState
                lambda.secondArg = event
                lambda.w(unit)
            }
            else -> invokeWithValue(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        }
    }

    /**
     * Runs or resumes the selected body. On the first run o is the value passed by k or the invoke
     * helpers; on a resume it is the result of the call that suspended.
     */
    // Kotlin sees the library's abstract invokeSuspend(Result); it has the JVM signature
    // invokeSuspend(Object) that the coroutine machinery calls.
    @Suppress("ACCIDENTAL_OVERRIDE")
    // result is unwrapped here (a Result passed on as Any? would arrive boxed); a failure throws
    // here as throwOnFailure would at the start of w.
    override fun invokeSuspend(result: Result<Any?>): Any? = w(result.getOrThrow())

    /**
     * Each suspension point sets label before its call and passes this as the continuation, so the
     * awaited call resumes through invokeSuspend into the branch for that label. Every body
     * returns COROUTINE_SUSPENDED while it waits. When it finishes it returns Unit, except variant
     * 8, which returns the processEvent result.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun w(o: Any?): Any? {
        val unit = Unit
        val captured = target
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Applies the captured suspend function to the stored value, then emits its result to
            // the collector. Label 1 waits for the function and label 2 waits for emit, so a run
            // goes 0, 1, 2. If neither call suspends, it finishes in a single pass of w.
            0 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val value = secondArg
                        val transform = captured as Function2<Any?, Any?, Any?>
                        // The collector is kept in firstArg so that the label 1 branch can read it
                        // back after the transform suspends.
                        firstArg = collector
                        // Setting label before the call makes a resume land in the label 1 branch
                        // rather than restarting the body.
                        label = 1
                        result = transform.invoke(value, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        // o is the transform's result, handed over by invokeSuspend after it was
                        // unwrapped.
                        result = o
                    }
                    // This branch is reached only on the resume after emit, when nothing is left
                    // to do.
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After emit the label 2 branch returns at once and never reads the collector, so
                // the slot is released before the emit call.
                firstArg = null
                label = 2
                // A non-suspending emit ends the run here; otherwise the resume comes back through
                // the label 2 branch.
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Same two-step shape as variant 0, but the transform takes the first three entries of
            // the value array. An array shorter than three throws ArrayIndexOutOfBoundsException,
            // and any extra entries are ignored.
            1 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val values = secondArg as Array<Any?>
                        val transform = captured as Function4<Any?, Any?, Any?, Any?, Any?>
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        firstArg = collector
                        label = 1
                        result = transform.invoke(first, second, third, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                firstArg = null
                label = 2
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Five-argument form of the same shape, so the array must hold at least five entries.
            2 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val values = secondArg as Array<Any?>
                        val transform = captured as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        val fourth = values[3]
                        val fifth = values[4]
                        firstArg = collector
                        label = 1
                        result = transform.invoke(first, second, third, fourth, fifth, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                firstArg = null
                label = 2
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Two-argument form of the same shape: only entries 0 and 1 are passed to the
            // transform.
            3 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val values = secondArg as Array<Any?>
                        val transform = captured as Function3<Any?, Any?, Any?, Any?>
                        val first = values[0]
                        val second = values[1]
                        firstArg = collector
                        label = 1
                        result = transform.invoke(first, second, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                firstArg = null
                label = 2
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Waits only for the controller's initialize at label 1, then acts on the
            // FeedbackState it produced. This body emits nothing and returns Unit once the state
            // is handled.
            4 -> {
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val controller = firstArg as AdController
                        label = 1
                        result = controller.initialize(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success shows the view and may load an ad, while Purchased hides the view and
                // destroys it. NoConsent, like any other state that matches no branch, leaves the
                // view and adLoaded untouched.
                val adState = result as FeedbackState
                when {
                    adState is Success -> {
                        val adView = secondArg as AdView
                        adView.setVisibility(View.VISIBLE)
                        // adLoaded is read as a Boolean, and while it is true no request is made,
                        // so a repeated Success does not reload a banner that already reports an
                        // ad.
                        if (!((captured as BannerState).adLoaded.value as Boolean)) {
                            // isLoading is false when the ad client is missing or its remote call
                            // fails; in both cases the request below still goes ahead.
                            val loading = (secondArg as AdView).isLoading
                            // Only request a new ad when none is already loading
                            if (!loading) {
                                (secondArg as AdView).loadAd(adState.adRequest)
                            }
                        }
                    }
                    // Branches are picked by equality with the singleton instances. After destroy,
                    // adLoaded is reset, so a later Success would again pass the not-loaded check.
                    adState == Purchased.INSTANCE -> {
                        val adView = secondArg as AdView
                        adView.setVisibility(View.GONE)
                        adView.destroy()
                        (captured as BannerState).adLoaded.value = false
                    }
                    adState == NoConsent.INSTANCE -> {
                    }
                }
                return unit
            }
            // Builds a RecLangState from the six array entries in order, with entry 2 cast to a
            // list, and emits it. Building does not suspend, so the run goes from label 0 straight
            // to emit. A wrong entry type throws ClassCastException before anything is emitted.
            5 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val values = secondArg as Array<Any?>
                        firstArg = collector
                        label = 1
                        val locale = values[0] as Locale
                        val firstFlag = values[1] as Boolean
                        val list = values[2] as List<Nothing>
                        val secondFlag = values[3] as Boolean
                        val thirdFlag = values[4] as Boolean
                        val fourthFlag = values[5] as Boolean
                        result = RecLangState(locale, firstFlag, list, secondFlag, thirdFlag, fourthFlag)
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                firstArg = null
                label = 2
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Turns nine array entries into one list of settings items and emits it. Entries 6 and
            // 7 may be any Number and are converted with toInt, so a Long 3 becomes the Int 3.
            6 -> {
                val collector: FlowCollector<Any?>
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        collector = firstArg as FlowCollector<Any?>
                        val values = secondArg as Array<Any?>
                        val itemsCollector = captured as PreferenceItemsCollector
                        firstArg = collector
                        label = 1
                        val source = values[0] as ThemeChoice
                        val displayOptions = values[1] as PurchaseState
                        // The GDPR row is offered only while consent is required.
                        val firstFlag = values[2] == ConsentStatus.Required
                        val languageSettings = values[3] as RecLangState
                        val languageState = values[4] as RecModeState
                        val secondFlag = values[5] as Boolean
                        val firstNumber = (values[6] as Number).toInt()
                        val secondNumber = (values[7] as Number).toInt()
                        val notesConfig = values[8] as NewNoteButtonPosition
                        val builder = PreferenceScreenBuilder(
                            itemsCollector.host,
                            displayOptions,
                            languageSettings,
                            languageState,
                            source,
                            secondFlag,
                            firstNumber,
                            secondNumber,
                            notesConfig,
                            firstFlag
                        )
                        // The same list is both the emitted result and the list wrapped by
                        // DictListBuilder. Whatever the builder adds to it during invoke is
                        // therefore part of the value emitted below.
                        val items = ArrayList<Any?>()
                        result = items
                        builder.invoke(DictListBuilder(items))
                    }
                    1 -> {
                        collector = firstArg as FlowCollector<Any?>
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                firstArg = null
                label = 2
                if (collector.emit(result, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Emits the item state first, then reacts to it: label 1 waits on emit and label 2 on
            // a 5000 ms delay. Only a StartingState reaches the delay and the new snackbar; a
            // ListeningState ends after the optional dismiss, and other states end right after
            // emit.
            7 -> {
                // Label 2 means the delay has finished, so the run skips straight to showing the
                // snackbar.
                if (label == 2) {
                    Result<Any?>(o).throwOnFailure()
                } else {
                    val state: ItemResult
                    when (label) {
                        0 -> {
                            Result<Any?>(o).throwOnFailure()
                            val collector = firstArg as FlowCollector<Any?>
                            state = secondArg as ItemResult
                            // The state replaces the collector in firstArg because only the state
                            // is read after emit resumes.
                            firstArg = state
                            label = 1
                            if (collector.emit(state, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            state = firstArg as ItemResult
                            Result<Any?>(o).throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // For listening and starting states, the previous snackbar is dismissed, but only
                    // if the weak reference has not been cleared.
                    if (state is ListeningState || state is StartingState) {
                        val reference = (captured as LangRepository).snackbarRef
                        if (reference != null) {
                            val snackbar = reference.get() as Snackbar?
                            if (snackbar != null) {
                                snackbar.dismiss()
                            }
                        }
                    }
                    if (state !is StartingState) {
                        return unit
                    }
                    // The state is not needed once the delay starts, since the label 2 resume goes
                    // straight to the snackbar code.
                    firstArg = null
                    label = 2
                    // Wait before showing the snackbar again
                    if ((suspend { delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // This code is reached either on the resume at label 2 or when the delay call
                // returned without suspending.
                val repository = captured as LangRepository
                // The repository's host must be a NoteFragment. Any other host throws
                // ClassCastException here, after the delay has already run.
                val snackbar = (repository.host as NoteFragment).getNoteSession().makeSnackbar(0, true, true, @Suppress("UNCHECKED_CAST") (RecUiLambda(1, repository) as (Snackbar) -> Unit))
                // The new snackbar is stored weakly, and the null check above skips a cleared
                // reference.
                repository.snackbarRef = WeakReference(snackbar)
                return unit
            }
            // Runs the controller's processEvent on the stored pipeline state and event and
            // returns its result unchanged. The result arrives either at once or through a resume
            // at label 1.
            8 -> {
                val result: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val pipelineState = firstArg as PipelineState
                        val event = secondArg as Event
                        val controller = captured as SpeechRecognitionController
                        // The resume branch reads neither argument, so firstArg is cleared before
                        // the call; secondArg still holds the event.
                        firstArg = null
                        label = 1
                        result = (suspend { controller.processEvent(pipelineState, event) }).startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Result<Any?>(o).throwOnFailure()
                        result = o
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            else -> {
                // Observes the note whose id is in secondArg and collects every value of that flow
                // into the stored collector. Label 1 is the resume after collect, and Unit is
                // returned only once the collection ends.
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val collector = firstArg as FlowCollector<Any?>
                        // Any Number is accepted as the id and converted with toLong, so an Int 42
                        // becomes 42L.
                        val noteId = (secondArg as Number).toLong()
                        // The view model's repo must be a NotesRepositoryImpl; any other
                        // implementation throws ClassCastException here.
                        val flow: kotlinx.coroutines.flow.Flow<Any?> = ((captured as NoteEditorViewModel).repo as NotesRepositoryImpl).observeNote(noteId)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }

    /**
     * Serves the single-value forms. Variant 0 wraps the captured function, and every other
     * variant that arrives here builds a variant 9 instance over the captured NoteEditorViewModel,
     * which w handles in its final branch.
     */
    fun invokeWithValue(collector: FlowCollector<Any?>, value: Any?, completion: Continuation<Any?>): Any? {
        val unit = Unit
        val captured = target
        return when (variant) {
            0 -> {
                val lambda = SuspendLambdaState(captured as Function2<Any?, Any?, Any?>, completion, 0)
                lambda.firstArg = collector
                lambda.secondArg = value
                lambda.w(unit)
            }
            else -> {
                val lambda = SuspendLambdaState(completion, captured as NoteEditorViewModel, 9)
                lambda.firstArg = collector
                lambda.secondArg = value
                lambda.w(unit)
            }
        }
    }

    /**
     * Serves the array forms 1, 2, 3, 5 and 6. Variant 5's target is cast to SettingsEditor, but
     * its body reads nothing from it. The last branch serves variant 6 and needs a
     * PreferenceItemsCollector target.
     */
    fun invokeWithValues(collector: FlowCollector<Any?>, values: Array<Any?>, completion: Continuation<Any?>): Any? {
        val unit = Unit
        val captured = target
        val lambda = when (variant) {
            1 -> SuspendLambdaState(completion, captured as Function4<Any?, Any?, Any?, Any?, Any?>, 1)
            2 -> SuspendLambdaState(completion, captured as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, 2)
            3 -> SuspendLambdaState(captured as Function3<Any?, Any?, Any?, Any?>, completion, 3)
            5 -> SuspendLambdaState(completion, captured as SettingsEditor, 5)
            else -> SuspendLambdaState(completion, captured as PreferenceItemsCollector as Any?, 6)
        }
        // The slots are filled before w runs because its label 0 branch reads them immediately.
        lambda.firstArg = collector
        lambda.secondArg = values
        return lambda.w(unit)
    }
}

/**
 * The state machine above calls emit and collect the way compiled code does, with the
 * continuation as the last argument; these hand the call on to the suspending member.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * Returns COROUTINE_SUSPENDED while the collection is pending, or Unit if the whole flow completed
 * without suspending. In the pending case, the given continuation is resumed once the collection
 * ends.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** AdController.initialize is a Java method over a continuation, which Kotlin reads as suspend. */
@Suppress("UNCHECKED_CAST")
internal fun ads.AdController.initialize(continuation: Continuation<*>): Any? =
    (suspend { initialize() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
