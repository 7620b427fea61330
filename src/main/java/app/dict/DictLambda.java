/*
 * Packs four unrelated one-argument callbacks of the dictionary screen into one Function1, chosen
 * by kind: building the list of dictionary records, checking whether a list item can move by an
 * offset, testing whether a record's target fits at a position in a word, and binding a condition
 * checkbox. The meaning of data and extra changes with kind, and invoke casts them to match, so
 * pairing a kind with the wrong arguments fails with ClassCastException. MoveMenuClickListener
 * uses kind 1 to decide whether its move-up and move-down items are enabled.
 */
package app.dict;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.CompoundButton;

import app.langdialog.DictRecord;
import app.langdialog.MatchMode;
import app.list.DictListState;
import app.settings.DictListBuilder;
import app.core.ContextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.appcompat.content.res.AppCompatResources;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DictLambda extends Lambda implements Function1 {
    /**
     * 0 builds records, 1 checks a move, 2 tests a match, and any other value binds a condition
     * item.
     */
    public final int kind;
    /**
     * For kind 0 a List of DictRecord, for kind 1 a Ref holding a DictListState, for kind 2 a Set
     * of Integer positions, and otherwise the CompoundButton to bind.
     */
    public final Object data;
    /**
     * For kind 0 the RecDictFragment, for kind 2 the word String, and for kind 1 and the default
     * kind the view holder.
     */
    public final Object extra;

    public DictLambda(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.data = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.data;
        List list = null;
        boolean z = true;
        switch (i) {
            case 0:
                DictListBuilder builder = (DictListBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$build");
                // Adds one check item per record, in list order; an empty list adds nothing.
                Iterator it = ((List) obj3).iterator();
                while (it.hasNext()) {
                    DictRecord dictRecord = (DictRecord) it.next();
                    RecDictFragment recDictFragment = (RecDictFragment) obj2;
                    String title = recDictFragment.getString(R.string.dict_record_title_format, new Object[]{dictRecord.target, dictRecord.replacement});
                    boolean enabled = dictRecord.enabled;
                    Context context = recDictFragment.getContext();
                    Drawable drawable;
                    // With no attached context the item gets no drag handle icon instead of
                    // failing.
                    if (context != null) {
                        TypedValue typedValue = ContextUtils.sharedTypedValue;
                        drawable = AppCompatResources.getDrawable(context, R.drawable.ic_dict_drag_handle);
                    } else {
                        drawable = null;
                    }
                    Iterable conditions = (Iterable) dictRecord.conditions;
                    String separator = recDictFragment.getString(R.string.vert_separator);
                    Intrinsics.checkNotNullExpressionValue(separator, "getString(...)");
                    // Joins the record's conditions with the vertical separator, and
                    // RecDictInitializer kind 1 turns each condition into text; a limit of -1
                    // means no truncation, so the "..." marker is never added.
                    String subtitle = CollectionsKt.joinToString(conditions, separator, "", "", -1, "...", (Function1) new RecDictInitializer(recDictFragment, 1));
                    String recordId = dictRecord.id;
                    Intrinsics.checkNotNull(title);
                    // The kind 1 action opens the edit dialog for this record and the kind 0
                    // action flips its enabled flag, as implemented in RecordActionLambda.
                    RecordActionLambda recordActionLambda = new RecordActionLambda(recDictFragment, dictRecord, 1);
                    RecordActionLambda recordActionLambda2 = new RecordActionLambda(recDictFragment, dictRecord, 0);
                    builder.addCheckItem(title, enabled, recordActionLambda, subtitle, drawable, true, recordId, recordActionLambda2);
                }
                return unit;
            case 1:
                // whether the item can be moved by the given offset
                int offset = ((Number) obj).intValue();
                // A missing state or a missing list counts as empty, so every offset is then
                // rejected.
                DictListState listState = (DictListState) ((Ref.ObjectRef) obj3).element;
                if (listState != null) {
                    list = (List) listState.e;
                }
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                int size = list.size();
                // Example: a holder at adapter position 0 in a 3-item list gives -1 for offset -1,
                // which is rejected, and 1 for offset 1, which is allowed; position 2 with offset
                // 1 gives 3, equal to the size, and is rejected.
                int newPosition = ((AdapterDelegateViewHolder) obj2).getBindingAdapterPosition() + offset;
                if (newPosition < 0 || newPosition >= size) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                // the match must start and end at positions of the set and fit one of the record's conditions
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                int position = ((Number) pair.getFirst()).intValue();
                RecordInfo recordInfo = (RecordInfo) pair.getSecond();
                Set positions = (Set) obj3;
                // Both the start index and the end index (position plus target length) must be in
                // the set, so the target spans whole units of it.
                if (!positions.contains(Integer.valueOf(position)) || !positions.contains(Integer.valueOf(recordInfo.target.length() + position))) {
                    z = false;
                } else {
                    String word = (String) obj2;
                    Set conditionSet = recordInfo.conditions;
                    // Conditions are tried in the order Whole, Start, End, Middle, and the first
                    // that fits keeps z true. Example with word "catalog" (7) and target "cat"
                    // (3): Whole needs length 3 and fails; Start needs position 0 and 3 < 7, so
                    // position 0 passes; End needs position 4; Middle needs a position from 1 to
                    // 3.
                    if (!conditionSet.contains(MatchMode.Whole) || word.length() != recordInfo.target.length()) {
                        if (!conditionSet.contains(MatchMode.Start) || position != 0 || recordInfo.target.length() >= word.length()) {
                            if (!conditionSet.contains(MatchMode.End) || position <= 0 || position != word.length() - recordInfo.target.length()) {
                                if (!conditionSet.contains(MatchMode.Middle) || position <= 0 || position >= word.length() - recordInfo.target.length()) {
                                    z = false;
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                // Only the payload list is null-checked; the button's state and text always come
                // from the holder's current CondItem.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                ((CompoundButton) obj3).setChecked(((CondItem) ((AdapterDelegateViewHolder) obj2).getItem()).checked);
                ((CompoundButton) obj3).setText(((CondItem) ((AdapterDelegateViewHolder) obj2).getItem()).cond.title);
                return unit;
        }
    }
}
