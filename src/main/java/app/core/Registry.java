package app.core;

/** A StateHolder that parks waiters (ObserverRegistry) until its pending work has finished. */
public interface Registry extends StateHolder {
}
