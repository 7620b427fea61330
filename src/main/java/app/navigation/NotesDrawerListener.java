/*
 * Keeps the presenter's drawerOpen flag in step with the start drawer and re-evaluates back-press
 * handling once the drawer finishes opening or closing. Slide and drag-state events are ignored.
 */
package app.navigation;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class NotesDrawerListener implements DrawerLayout.DrawerListener {

    public final NotesPresenter presenter;
    public final DrawerLayout drawer;

    public NotesDrawerListener(NotesPresenter presenter, DrawerLayout drawer) {
        this.presenter = presenter;
        this.drawer = drawer;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    // Opening and closing update drawerOpen the way the presenter first read it, then refresh whether back presses are handled here.
    @Override
    public final void onDrawerOpened(View drawerView) {
        presenter.drawerOpen = drawer.isDrawerOpen(Gravity.START);
        // Runs after drawerOpen is written, because the back-state update reads that flag to
        // decide whether this screen keeps back presses.
        presenter.backStateUpdate.invoke();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        presenter.drawerOpen = drawer.isDrawerOpen(Gravity.START);
        presenter.backStateUpdate.invoke();
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
