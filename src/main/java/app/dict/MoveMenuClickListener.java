/*
 * Opens a popup with move-up and move-down choices when a list item's handle is clicked. Each
 * click builds a new PopupMenu and two fresh lambdas over the same list-state Ref and holder.
 * DictLambda kind 1 decides whether each choice is enabled, and MoveLambda kind 0, reached through
 * MoveMenuItemListener, performs the move.
 */
package app.dict;

import android.view.MenuItem;
import android.view.View;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MoveMenuClickListener implements View.OnClickListener {
    public final Ref.ObjectRef dictAdapter;
    public final RecDictFragment fragment;
    public final AdapterDelegateViewHolder item;
    public final View icon;

    public MoveMenuClickListener(AdapterDelegateViewHolder holder, View view, Ref.ObjectRef adapterRef, RecDictFragment recDictFragment) {
        this.item = holder;
        this.icon = view;
        this.dictAdapter = adapterRef;
        this.fragment = recDictFragment;
    }

    @Override
    public final void onClick(View view) {
        AdapterDelegateViewHolder holder = this.item;
        Intrinsics.checkNotNullParameter(holder, "$this_openableSwitchItemDelegate");
        View icon = this.icon;
        Intrinsics.checkNotNullParameter(icon, "$icon");
        Ref.ObjectRef dictAdapter = this.dictAdapter;
        Intrinsics.checkNotNullParameter(dictAdapter, "$dictAdapter");
        RecDictFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MoveLambda moveLambda = new MoveLambda(dictAdapter, fragment, holder);
        DictLambda dictLambda = new DictLambda(dictAdapter, 1, holder);
        // The popup is anchored to the icon, so it appears next to the handle.
        PopupMenu popupMenu = new PopupMenu(holder.getContext(), icon);
        MenuItem menuItemAdd = ((MenuBuilder) popupMenu.getMenu()).add(R.string.af_move_up);
        MoveMenuItemListener moveMenuItemListener = new MoveMenuItemListener(0, moveLambda);
        MenuItemImpl menuItemImpl = (MenuItemImpl) menuItemAdd;
        menuItemImpl.setOnMenuItemClickListener(moveMenuItemListener);
        // Enabled state is computed once, when the menu opens. Example: the item at position 0 of
        // a 3-item list has up disabled and down enabled, and the item at position 2 has down
        // disabled.
        menuItemImpl.setEnabled(((Boolean) dictLambda.invoke(-1)).booleanValue());
        MenuItem menuItemAdd2 = ((MenuBuilder) popupMenu.getMenu()).add(R.string.af_move_down);
        // Listener kind 1 passes +1 and kind 0 passes -1 to the same MoveLambda.
        MoveMenuItemListener moveMenuItemListener2 = new MoveMenuItemListener(1, moveLambda);
        MenuItemImpl menuItemImpl2 = (MenuItemImpl) menuItemAdd2;
        menuItemImpl2.setOnMenuItemClickListener(moveMenuItemListener2);
        menuItemImpl2.setEnabled(((Boolean) dictLambda.invoke(1)).booleanValue());
        // shows the popup unless it is already showing
        // Without an anchor the popup cannot be placed, so show() throws
        // IllegalStateException("MenuPopupHelper cannot be used without an anchor") instead of
        // silently doing nothing.
        popupMenu.show();
    }
}
