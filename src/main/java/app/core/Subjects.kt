package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** A source of events that collectUntilCoroutine / lifecycleCollectCoroutine forward to a block. */
interface Subject

/** A hot subject without replay: its events are those posted to delegate. */
class PublishSubject(@JvmField val delegate: MutableSharedFlow<Any?>) : Subject
