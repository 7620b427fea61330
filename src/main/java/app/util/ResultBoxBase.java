package app.util;

/** Base of the one-value result holders. */
public abstract class ResultBoxBase {
}
