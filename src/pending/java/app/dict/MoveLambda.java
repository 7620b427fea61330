package app.dict;

import android.util.TypedValue;
import android.view.View;

import app.list.DictListState;
import app.settings.DictPair;
import app.core.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q1.w1_2;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * kind 0 moves a row by an offset and stores the new order. kind 1 wires the drag handle and the
 * move menu onto a row's icon.
 */
public final class MoveLambda extends w7.f_2 implements v7.k_2 {
    public final int kind;
    public final w7.q_2 dictAdapter;
    public final RecDictFragment fragment;
    public final Object item;

    public MoveLambda(w7.q_2 adapterRef, RecDictFragment recDictFragment, j7.a_2 holder) {
        super(1);
        this.kind = 0;
        this.dictAdapter = adapterRef;
        this.fragment = recDictFragment;
        this.item = holder;
    }

    @Override
    public final Object n(Object obj) {
        l7.t unit = l7.t.a;
        int i = this.kind;
        RecDictFragment recDictFragment = this.fragment;
        Object obj2 = this.item;
        w7.q_2 adapterRef = this.dictAdapter;
        switch (i) {
            case 0:
                // moves the record by the given offset and stores the new order
                int offset = ((Number) obj).intValue();
                // When no list state or list exists, this returns null instead of unit.
                // MoveMenuItemListener ignores the result.
                DictListState listState = (DictListState) adapterRef.w;
                if (listState != null) {
                    List list = (List) listState.e;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        int capacity = m7.j_2.W0(iterable, 10);
                        ArrayList arrayList = new ArrayList(capacity);
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((DictPair) it.next()).getKey().toString());
                        }
                        w1_2 viewHolder = (j7.a_2) obj2;
                        int flags = RecDictFragment.DEFAULT_FLAGS;
                        RecDictStore store = recDictFragment.getStore();
                        // from and to are adapter positions, and to must lie in 0..size-1 or add
                        // fails. Example: keys [a,b,c], from 2, offset -1: removing c gives [a,b],
                        // adding at 1 gives [a,c,b].
                        int from = viewHolder.d();
                        int to = viewHolder.d() + offset;
                        TypedValue typedValue = ContextUtils.typedValue;
                        ArrayList keys = m7.m_2.m1(arrayList);
                        keys.add(to, keys.remove(from));
                        store.reorder(keys);
                        return unit;
                    }
                }
                return null;
            default:
                j7.a_2 holder = (j7.a_2) obj;
                n5.c_2.r(holder, "$this$openableSwitchItemDelegate");
                // A touch on the icon starts a drag, a click opens the move menu, and the content
                // description labels it for accessibility.
                View iconView = holder.t(R.id.itemSettingsOpenableSwitchIcon);
                iconView.setOnTouchListener(new DragTouchListener(adapterRef, holder));
                iconView.setOnClickListener(new MoveMenuClickListener(holder, iconView, (w7.q_2) obj2, recDictFragment));
                String string = holder.v.getString(R.string.af_move);
                n5.c_2.q(string, "context.getString(resId)");
                iconView.setContentDescription(string);
                return unit;
        }
    }

    /**
     * The first reference passed here goes to DragTouchListener, the second to
     * MoveMenuClickListener.
     */
    public MoveLambda(w7.q_2 adapterRef, w7.q_2 touchHelperRef, RecDictFragment recDictFragment) {
        this.kind = 1;
        super(1);
        this.dictAdapter = adapterRef;
        this.item = touchHelperRef;
        this.fragment = recDictFragment;
    }
}
