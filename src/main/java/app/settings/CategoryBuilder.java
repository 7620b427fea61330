/*
 * Fills a settings group with a fixed set of text rows chosen by kind: kind 0 adds rate, help,
 * contact and privacy rows, and any other kind adds three text-to-speech rows. invoke(Object) is
 * the Function1 entry point; it casts its argument to SettingsItemAdder and runs the typed invoke.
 * Each row is a TextItem whose click action is a launcher object built from the activity that
 * ContextUtils obtains from the fragment. After its own rows, each branch passes the same adder to
 * the optional group function, so the caller can append more items after them.
 */
package app.settings;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ads.LifecycleAction;
import app.billing.UrlLauncher;
import app.core.ContextUtils;
import app.core.DebouncedClickListener;
import app.datastore.DataStoreAction;
import app.drawable.DrawableUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings3.SettingsFragment;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class CategoryBuilder extends Lambda implements Function1 {
    /**
     * 0 selects the rate, help, contact and privacy rows; every other value selects the
     * text-to-speech rows.
     */
    public final int kind;
    public final ComponentCallbacks $receiver;
    /**
     * Optional extra builder that runs on the same adder after the built-in rows; null skips it.
     */
    public final Function1 group;

    public CategoryBuilder(int kind, SettingsFragment componentCallbacks, Function1 oneArgFunction) {
        super(1);
        this.kind = kind;
        this.$receiver = componentCallbacks;
        this.group = oneArgFunction;
    }

    public void invoke(SettingsItemAdder $this$group) {
        int kind = this.kind;
        Function1 group = this.group;
        ComponentCallbacks componentCallbacks = this.$receiver;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this$group, "$this$group");

                // Rows are collected in an array first and added in this order: rate, help,
                // contact, privacy.
                DictPair[] item = new DictPair[4];
                Number icon = R.drawable.ic_rate;
                ComponentActivity $receiver = ContextUtils.getActivityFrom(componentCallbacks);
                String string = $receiver.getString(R.string.af_rate);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Drawable drawable = null;
                // icon holds a boxed resource id here, so the null branch is not taken and the
                // drawable is resolved against the activity.
                Drawable drawable2 = icon != null ? DrawableUtils.drawableFor($receiver, icon.intValue()) : null;
                // Kind 0 makes the launcher open this app's store details page when the row is
                // clicked.
                ActionLauncher actionLauncher = new ActionLauncher($receiver, 0);
                item[0] = new TextItem(string, null, drawable2, actionLauncher , 26);

                Number icon3 = R.drawable.ic_help;
                ComponentActivity $receiver3 = ContextUtils.getActivityFrom(componentCallbacks);
                // The package name is escaped with Uri.encode, so characters outside the allowed
                // URI set are percent-encoded in the query parameter.
                String string3 = "https://vendor.example/links/help?app=" + Uri.encode($receiver3.getPackageName());
                Object url = string3;
                Intrinsics.checkNotNull(url);
                String string22 = $receiver3.getString(R.string.af_help);
                Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
                Drawable drawable3 = icon3 != null ? DrawableUtils.drawableFor($receiver3, icon3.intValue()) : null;
                String string2 = string3;
                // UrlLauncher receives the activity, the built link and kind 1; the privacy row
                // below uses kind 2 with its own link.
                UrlLauncher urlLauncher = new UrlLauncher($receiver3,string2, 1);
                item[1] = new TextItem(string22, null,drawable3 ,urlLauncher , 26);

                Number icon2 = R.drawable.ic_contact_us;
                Context $this$sdkStringLambda$iv = ContextUtils.getActivityFrom(componentCallbacks);
                String string4 = $this$sdkStringLambda$iv.getString(R.string.af_contact_us);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                Drawable drawable4 = icon2 != null ? DrawableUtils.drawableFor($this$sdkStringLambda$iv, icon2.intValue()) : null;
                // The contact row's action is a DataStoreAction built with kind 12 and a null
                // third argument.
                DataStoreAction dataStoreAction = new DataStoreAction($this$sdkStringLambda$iv, 12, null);
                item[2] = new TextItem(string4, null, drawable4, dataStoreAction, 26);

                Number icon4 = R.drawable.ic_privacy_policy;
                ComponentActivity $receiver4 = ContextUtils.getActivityFrom(componentCallbacks);
                String string5 = "https://vendor.example/links/privacy?app=" + Uri.encode($receiver4.getPackageName());
                Object url2 = string5;
                Intrinsics.checkNotNull(url2);
                String string6 = $receiver4.getString(R.string.af_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                Drawable drawable52 = icon4 != null ? DrawableUtils.drawableFor($receiver4, icon4.intValue()) : drawable;
                String string7 = string5;
                UrlLauncher urlLauncher4 = new UrlLauncher($receiver4,string7, 2);
                item[3] = new TextItem(string6, null,drawable52 ,urlLauncher4 , 26);
                // Null slots are skipped; in this branch all four slots are filled, so every row
                // is added.
                for (DictPair it : item) {
                    if (it != null) {
                        $this$group.addItem(it);
                    }
                }

                // This runs after the built-in rows, so anything the caller adds comes after them
                // in the adder.
                if (group != null) {
                    group.invoke($this$group);
                }

                return;


            default:
                Intrinsics.checkNotNullParameter($this$group, "$this$group");


                DictPair[] item2 = new DictPair[3];
                ComponentActivity $receiver9 = ContextUtils.getActivityFrom(componentCallbacks);
                String string9 = $receiver9.getString(R.string.af_tts_install_voice_data);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                Drawable drawable11 = null;
                Drawable drawable6 = drawable11;
                // The install-voice-data row has no icon and uses launcher kind 1, which prefers
                // the system install action and falls back to the store page.
                ActionLauncher actionLauncher2 = new ActionLauncher($receiver9,1);
                item2[0] = new TextItem(string9, null, drawable6, actionLauncher2 , 30);
                ComponentActivity $receiver11 = ContextUtils.getActivityFrom(componentCallbacks);
                String string10 = $receiver11.getString(R.string.af_tts_settings);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                String string12 = $receiver11.getString(R.string.af_tts_settings_may_need_restart);
                // Of these three rows, the settings row is the only one with both a subtitle and
                // an icon.
                Drawable drawable555 = DrawableUtils.drawableFor($receiver11, R.drawable.ic_tts);
                // Kind 2 reaches the default branch of launchAction, opening text-to-speech
                // settings or the fallback web page.
                ActionLauncher actionLauncher12 = new ActionLauncher($receiver11,2);
                item2[1] = new TextItem(string10, string12, drawable555, actionLauncher12 , 24);
                String string11 = ContextUtils.getContextFrom(componentCallbacks).getString(R.string.af_tts_restart);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                // The restart action is a LifecycleAction of kind 2, bound to the fragment itself
                // rather than to its activity.
                LifecycleAction lifecycleAction = new LifecycleAction(componentCallbacks,2);

                // The restart action is wrapped in a DebouncedClickListener constructed with 5000
                // before it becomes the row's click handler.
                DebouncedClickListener listener = new DebouncedClickListener(5000, lifecycleAction);
                item2[2] = new TextItem(string11, null, null, listener , 30);
                for (DictPair it2 : item2) {
                    if (it2 != null) {
                        $this$group.addItem(it2);
                    }
                }

                if (group != null) {
                    group.invoke($this$group);
                }

                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Casts the untyped argument, so anything other than a SettingsItemAdder throws
        // ClassCastException, then returns Unit as Function1 requires.
        invoke((SettingsItemAdder)arg);
        return Unit.INSTANCE;
    }
}
