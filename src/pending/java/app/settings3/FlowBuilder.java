package app.settings3;

import android.util.TypedValue;

import app.consent.ConsentHelper;
import app.core.ContextUtils;
import app.core.DelegatingMutableState;
import app.core.FlowDelegates;
import app.di.DiHelper;
import kotlin.jvm.functions.Function0;
import app.langdialog.LangHost;
import app.langdialog.LangViewModel;
import app.langdialog.RecUiStateLambda;
import app.langdialog.SettingsEditor;
import app.langdialog.SettingsMapper;
import app.notes.NotesClearer;
import app.notes.SettingsFlow;
import app.notes.SettingsRepository;
import app.settings.SettingsHolder;
import app.settings2.MappedFlow;

import com.google.android.gms.internal.measurement.o0_2;

import kotlinx.coroutines.flow.StateFlow;
import app.coroutine.z0_2;

import kotlin.Unit;

import o4.w_2;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Settings-screen callback in which kind picks what invoke returns. Kind 0 returns the DI result,
 * kind 1 starts clearing notes, and any other kind returns the combined settings flow.
 */
public final class FlowBuilder extends Lambda implements Function0 {
    public final int kind;
    public final SettingsFragment host;

    public FlowBuilder(SettingsFragment host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Object result;
        int k = this.kind;
        SettingsFragment host = this.host;
        // Each call builds new objects, so a caller that needs one shared result must keep it.
        switch (k) {
            case 0:
                result = DiHelper.INSTANCE.provide(host);
                break;
            case 1:
                SettingsRepository settingsRepository = (SettingsRepository) SettingsFragment.getNavigator(host);
                // invoke returns Unit.INSTANCE right after handing NotesClearer to n5.c_2.M with
                // the repository scope.
                n5.c_2.M(settingsRepository.scope, null, 0, new NotesClearer(settingsRepository, null), 3);
                TypedValue typedValue = ContextUtils.sharedTypedValue;
                result = Unit.INSTANCE;
                break;
            default:
                DelegatingMutableState settingsFlow = ((SettingsHolder) host.getSettings()).flow;
                StateFlow uiStateFlow = host.getViewModel().getState().getFlowSource();
                StateFlow consentState = ((ConsentHelper) host.getConsentHelper()).consentStateFlow;
                LangHost langHost = host.getLangHost();
                n5.c_2.r(langHost, "<this>");
                LangViewModel langViewModel = (LangViewModel) langHost;
                SettingsEditor settingsEditor = new SettingsEditor();
                KProperty[] properties = FlowDelegates.PROPERTIES;
                DelegatingMutableState flow = langViewModel.editorFlow;
                n5.c_2.r(flow, "flow");
                DelegatingMutableState flow2 = langViewModel.editorFlow2;
                n5.c_2.r(flow2, "flow2");
                DelegatingMutableState flow3 = langViewModel.editorFlow3;
                n5.c_2.r(flow3, "flow3");
                DelegatingMutableState flow4 = langViewModel.editorFlow4;
                n5.c_2.r(flow4, "flow4");
                DelegatingMutableState flow5 = langViewModel.editorFlow5;
                n5.c_2.r(flow5, "flow5");
                DelegatingMutableState flow6 = langViewModel.editorFlow6;
                n5.c_2.r(flow6, "flow6");
                // The six editor flows are merged into one source first, so they take a single
                // slot in the final combination.
                z0_2 formArgs = new z0_2(new Flow[]{flow, flow2, flow3, flow4, flow5, flow6}, 2, settingsEditor);
                LangHost langHost2 = host.getLangHost();
                n5.c_2.r(langHost2, "<this>");
                LangViewModel langViewModel2 = (LangViewModel) langHost2;
                RecUiStateLambda recUiStateLambda = new RecUiStateLambda(langHost2, null);
                // The two recognition UI flows are paired first, and that pair leads the
                // five-source language combination.
                Flow pairFlow = FlowKt.combine(langViewModel2.recUiFlow, langViewModel2.recUiFlow2, recUiStateLambda);
                SettingsMapper settingsMapper = new SettingsMapper(null);
                Flow langSettingsTranslationsFlow = FlowKt.combine(pairFlow, langViewModel2.mapperFlow, langViewModel2.mapperFlow2, langViewModel2.mapperFlow3, langViewModel2.mapperFlow4, settingsMapper);
                MappedFlow voiceParamsFlow = ((SettingsRepository) host.getViewModel().getRepository()).voiceParamsFlow;
                SettingsFlow recParamsFlow = ((SettingsRepository) host.getViewModel().getRepository()).recParamsFlow;
                SettingsFlow ttsParamsFlow = ((SettingsRepository) host.getViewModel().getRepository()).ttsParamsFlow;
                DelegatingMutableState appearanceParamsFlow = ((SettingsRepository) host.getViewModel().getRepository()).appearanceParamsFlow;
                // The collector receives the values of all nine sources.
                PreferenceItemsCollector itemsCollector = new PreferenceItemsCollector(host);
                n5.c_2.r(settingsFlow, "flow");
                n5.c_2.r(uiStateFlow, "flow2");
                n5.c_2.r(consentState, "flow3");
                n5.c_2.r(voiceParamsFlow, "flow6");
                n5.c_2.r(recParamsFlow, "flow7");
                n5.c_2.r(ttsParamsFlow, "flow8");
                n5.c_2.r(appearanceParamsFlow, "flow9");
                // This array order fixes the position of each source in the combination, so keep
                // it in step with whatever reads the values.
                Flow[] flowArr = {settingsFlow, uiStateFlow, consentState, formArgs, langSettingsTranslationsFlow, voiceParamsFlow, recParamsFlow, ttsParamsFlow, appearanceParamsFlow};
                z0_2 combinedFlow = new z0_2(flowArr, 3, itemsCollector);
                // The combined flow is wrapped in MappedFlow and handed to o6.b_2.Q together with
                // w_2.x(host).
                result = o6.b_2.Q(new MappedFlow(combinedFlow, 13), w_2.x(host), o0_2.e(), null);
                break;
        }
        return result;
    }
}
