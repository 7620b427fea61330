package app.dict;

import android.view.MenuItem;
import android.view.View;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Opens a popup on a row's icon with move up and move down. Entries are disabled when the move
 * would leave the list.
 */
public final class MoveMenuClickListener implements View.OnClickListener {
    public final w7.q_2 dictAdapter;
    public final RecDictFragment fragment;
    public final j7.a_2 item;
    public final View icon;

    public MoveMenuClickListener(j7.a_2 holder, View view, w7.q_2 adapterRef, RecDictFragment recDictFragment) {
        this.item = holder;
        this.icon = view;
        this.dictAdapter = adapterRef;
        this.fragment = recDictFragment;
    }

    @Override
    public final void onClick(View view) {
        j7.a_2 holder = this.item;
        n5.c_2.r(holder, "$this_openableSwitchItemDelegate");
        View icon = this.icon;
        n5.c_2.r(icon, "$icon");
        w7.q_2 dictAdapter = this.dictAdapter;
        n5.c_2.r(dictAdapter, "$dictAdapter");
        RecDictFragment fragment = this.fragment;
        n5.c_2.r(fragment, "this$0");
        MoveLambda moveLambda = new MoveLambda(dictAdapter, fragment, holder);
        // Bounds check for the menu entries: the first row gets move up disabled and the last row
        // gets move down disabled.
        DictLambda dictLambda = new DictLambda(dictAdapter, 1, holder);
        androidx.appcompat.widget.w_2 popupMenu = new androidx.appcompat.widget.w_2(holder.v, icon);
        MenuItem menuItemAdd = ((j.o_2) popupMenu.x).add(R.string.af_move_up);
        MoveMenuItemListener moveMenuItemListener = new MoveMenuItemListener(0, moveLambda);
        j.q_2 menuItemImpl = (j.q_2) menuItemAdd;
        // The listener kind sets the direction: 0 moves by -1, 1 moves by +1.
        menuItemImpl.p = moveMenuItemListener;
        menuItemImpl.setEnabled(((Boolean) dictLambda.n(-1)).booleanValue());
        MenuItem menuItemAdd2 = ((j.o_2) popupMenu.x).add(R.string.af_move_down);
        MoveMenuItemListener moveMenuItemListener2 = new MoveMenuItemListener(1, moveLambda);
        j.q_2 menuItemImpl2 = (j.q_2) menuItemAdd2;
        menuItemImpl2.p = moveMenuItemListener2;
        menuItemImpl2.setEnabled(((Boolean) dictLambda.n(1)).booleanValue());
        // shows the popup unless it is already showing
        j.a0_2 popupHelper = (j.a0_2) popupMenu.z;
        boolean missingAnchor = false;
        // Without an anchor the popup cannot be placed, so this throws instead of silently doing
        // nothing.
        if (!popupHelper.b()) {
            if (popupHelper.f == null) {
                missingAnchor = true;
            } else {
                popupHelper.d(0, 0, false, false);
            }
        }
        if (missingAnchor) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
