/*
 * Lets a host expose its trash model as a StateProvider through getModel.
 */
package app.trash;

public interface TrashViewModelOwner {

    StateProvider getModel();
}
