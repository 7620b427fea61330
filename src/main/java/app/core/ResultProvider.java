package app.core;

public interface ResultProvider {
    /**
     * Supplies the host's SnackbarHelper (the screens show their messages through it).
     */
    SnackbarHelper get();
}
