package app.note;

import app.langdialog.LangPicker;
import app.langdialog.LangRepository;
import app.settings2.MappedFlow;
import app.speech.SpeechViewModel;
import app.util.FlowUtils;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
                androidx.lifecycle.a0_2 lifecycle = noteFragment.j0;
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

                NoteFragment noteFragment2 = noteFragment;
                c8.g_2[] kPropertyArr = NoteFragment.delegatedProperties;
                // This case reads getEditorViewModel and getDependencies, so building it also
                // builds products 1 and 2. Neither of those may read uiStateLazy back.
                MappedFlow mappedFlow = FlowUtils.toMappedFlow(noteFragment2.getEditorViewModel().noteState);
                FlowMapper flowMapper = new FlowMapper(mappedFlow, 1);
                LangRepository dependencies2 = noteFragment2.getDependencies();
                Intrinsics.checkNotNullParameter(dependencies2, "<this>");
                j8.c1_2 stateFlow = (j8.c1_2) dependencies2.holder.state;
                // The same state, flowSource and LangPicker(0) combination is built in
                // NoteFragment for the lang bar. Change both together.
                LangPicker LangPicker = new LangPicker(0, null);
                j8.e1_2 flowSource2 = dependencies2.flowSource;
                dependencies = new SpeechViewModel(noteFragment2, lifecycle, flowMapper, FlowUtils.asFlow(new j8.a1_2(stateFlow, flowSource2, LangPicker)));
                break;
            case 1:
                noteFragment.getClass();
                // The note id is read through noteIdDelegate as a boxed Long, so null reaches the
                // wrapper unchanged.
                return new NoteComponentWrapper(noteFragment, (Long) noteFragment.noteIdDelegate.a(noteFragment, NoteFragment.delegatedProperties[0]));
            default:
                boolean debugEnabled = LangRepository.debugEnabled;
                androidx.lifecycle.a0_2 lifecycle2 = noteFragment.j0;
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
                // Calls getViewModel twice, so building the repository also builds product 1.
                dependencies = new LangRepository(noteFragment, lifecycle2, noteFragment.getViewModel().viewModel.recognizer, noteFragment.getViewModel().viewModel.dismissListener);
                break;
        }
        return dependencies;
    }
}
