package app.ui.dispatch;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The note screen's standard voice input (the recognizer activity, RecWorkflowFragment): whether
 * its workflow is shown. NoteViewModel keeps it, so it outlives configuration changes.
 */
public final class OnDismissListener {
    public final MutableStateFlow<Boolean> workflowShown = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
