package app.navigation;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Registered on the drawer by NotesPresenter. It keeps the presenter and the drawer.
 */
public final class NotesDrawerListener implements DrawerLayout.DrawerListener {

    public final NotesPresenter presenter;
    public final DrawerLayout drawer;

    public NotesDrawerListener(NotesPresenter presenter, DrawerLayout drawer) {
        this.presenter = presenter;
        this.drawer = drawer;
    }
}
