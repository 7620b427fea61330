package app.langdialog;

/**
 * How a recognition ended without text: error, cancelled or no results.
 */
public abstract class RecOutcome {
}
