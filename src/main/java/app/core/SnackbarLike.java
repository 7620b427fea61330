package app.core;

/** A snackbar request a SnackbarPresenter can show (DelegatingAction). */
public interface SnackbarLike {
}
