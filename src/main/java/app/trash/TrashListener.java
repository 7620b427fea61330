package app.trash;

/**
 * The trash screen as the empty-trash dialog sees it: its positive button calls emptyTrash.
 */
public interface TrashListener {
    void emptyTrash();
}
