package app.dict

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.langdialog.DictRecord
import app.langdialog.MatchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The record dialog's state: the typed (target, replacement) pair and the checked match
 * conditions. A state saved before recreation wins over the record being edited; a new record
 * starts empty, matching whole words.
 */
@Suppress("UNCHECKED_CAST")
class RecordFlowHolder(record: DictRecord?, state: RecordVmState?) : ViewModel() {
    @JvmField
    val inputState: MutableStateFlow<Pair<String, String>> = MutableStateFlow(
        state?.inputs as Pair<String, String>? ?: Pair(record?.target ?: "", record?.replacement ?: "")
    )

    @JvmField
    val flow: MutableStateFlow<Set<MatchMode>> = MutableStateFlow(
        (state?.conditions ?: record?.conditions ?: setOf(MatchMode.Whole)) as Set<MatchMode>
    )

    /** The same pair as [inputState], as the dialog's buttons read it. */
    @JvmField
    val inputsFlow: StateFlow<Pair<String, String>> = inputState

    /** The same set as [flow]. */
    @JvmField
    val conditionsFlow: StateFlow<Set<MatchMode>> = flow

    /** OK saves only a record whose target has text. */
    @JvmField
    val saveEnabled: StateFlow<Boolean> = inputState.map { it.first.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, inputState.value.first.isNotBlank())

    val isSaveEnabled: StateFlow<Boolean> get() = saveEnabled

    /** What is kept across recreation (saved under "default_state"). */
    fun state(): RecordVmState = RecordVmState(inputState.value, flow.value)
}
