package app.note;

import app.langdialog.LangPicker;
import app.langdialog.LangRepository;
import app.speech.SpeechViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Factory behind the fragment's three holders, with index choosing the product. 0 builds the
 * SpeechViewModel, 1 the NoteComponentWrapper and any other value the LangRepository.
 */
public final class NoteLazyProvider extends Lambda implements Function0 {
    public final int index;
    public final NoteFragment fragment;

    public NoteLazyProvider(NoteFragment noteFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = noteFragment;
    }

    @Override 
    public final Object invoke() {
        int i = this.index; 
        NoteFragment noteFragment = this.fragment;
        Object dependencies = null;
        switch (i) {
            case 0:
                Lifecycle lifecycle = noteFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

                NoteFragment noteFragment2 = noteFragment;
                KProperty[] kPropertyArr = NoteFragment.delegatedProperties;
                // This case reads getEditorViewModel and getDependencies, so building it also
                // builds products 1 and 2. Neither of those may read uiStateLazy back.
                Flow mappedFlow = noteFragment2.getEditorViewModel().noteState;
                StateFlowWrapper flowMapper = new StateFlowWrapper(FlowKt.filterNotNull(mappedFlow), 1);
                LangRepository dependencies2 = noteFragment2.getDependencies();
                Intrinsics.checkNotNullParameter(dependencies2, "<this>");
                MutableStateFlow stateFlow = (MutableStateFlow) dependencies2.stdRecorder.workflowShown;
                // The same state, flowSource and LangPicker(0) combination is built in
                // NoteFragment for the lang bar. Change both together.
                LangPicker LangPicker = new LangPicker(0, null);
                Flow flowSource2 = new StateFlowWrapper(dependencies2.recState, 6);
                dependencies = new SpeechViewModel(noteFragment2, noteFragment2, flowMapper, FlowKt.combine(stateFlow, flowSource2, LangPicker));
                break;
            case 1:
                noteFragment.getClass();
                // The note id is read through noteIdDelegate as a boxed Long, so null reaches the
                // wrapper unchanged.
                return new NoteComponentWrapper(noteFragment, (Long) noteFragment.noteIdDelegate.getValue(noteFragment, NoteFragment.delegatedProperties[0]));
            default:
                Lifecycle lifecycle2 = noteFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
                // Calls getViewModel twice, so building the repository also builds product 1.
                dependencies = new LangRepository(noteFragment, noteFragment, noteFragment.getViewModel().viewModel.flowHolder, noteFragment.getViewModel().viewModel.progressEvent);
                break;
        }
        return dependencies;
    }
}
