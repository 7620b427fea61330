package app.trash;

/**
 * The model behind a screen that can delete notes forever (the trash list, or the open note):
 * the delete dialog's positive button calls deleteSelected.
 */
public interface StateProvider {
    void deleteSelected();
}
