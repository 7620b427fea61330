package app.langdialog;

/**
 * A dictation helper: the recognition settings (LangViewModel, "DefaultRecHelper") and the
 * screen's recognition driver (LangRepository, "RecUiHelper").
 */
public interface RecHelper {
}
