/*
 * One-argument action with two kinds chosen by the constructor. Kind 0 receives a resumed Fragment
 * and forwards it to a wrapped function; when the flag is set, it skips the call if any child
 * fragment is a DialogFragment. Kind 1 receives a settings group builder for a SettingsFragment;
 * when the flag is set, it adds a "GDPR" text item whose action is a LifecycleAction for that
 * fragment.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ads.LifecycleAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsItemAdder;
import app.settings.TextItem;
import app.settings3.SettingsFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlagAction extends Lambda implements Function1 {
    /**
     * 0 or 1, fixed by which constructor ran. For 0, target is a Function1; for 1, it is a
     * SettingsFragment. The casts in invoke depend on this pairing.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;

    public FlagAction(Function1 ctorFnRef, boolean show) {
        super(1);
        this.kind = 0;
        this.flag = show;
        this.target = ctorFnRef;
    }

    public FlagAction(SettingsFragment fragment, boolean show) {
        super(1);
        this.kind = 1;
        this.target = fragment;
        this.flag = show;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean any = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "resumedFragment");
                // With the flag off, child fragments are not inspected and the wrapped function
                // always runs.
                if (this.flag) {
                    List list = fragment.getChildFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
                    Iterable iterable = (Iterable) list;
                    // Skip the action while a child fragment of that kind is present
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        // An empty child list leaves any false, so the wrapped function is called.
                        // Otherwise the scan stops at the first DialogFragment found.
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if ((Fragment) it.next() instanceof DialogFragment) {
                                any = true;
                                break;
                            }
                        }
                    }
                    if (any) {
                        return unit;
                    }
                }
                ((Function1) this.target).invoke(fragment);
                return unit;
            default:
                SettingsItemAdder sv = (SettingsItemAdder) obj;
                Intrinsics.checkNotNullParameter(sv, "$this$otherGroup");
                SettingsFragment sf = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(sf, "<this>");

                // ensureContext runs whether or not the flag is set.
                ContextUtils.ensureContext(sf);

                TextItem ti;
                // A false flag leaves ti null, so nothing is added to the group.
                if (flag) {
                    LifecycleAction inst = new LifecycleAction(sf, 0);
                    ti = new TextItem("GDPR", null, null, inst, 26);
                } else {
                    ti = null;
                }

                if (ti != null) {
                    sv.addItem(ti);
                }

                return unit;
        }
    }
}
