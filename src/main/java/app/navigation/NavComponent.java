/*
 * Marks navigation state objects; declares nothing beyond ValueProvider.
 */
package app.navigation;

import app.core.ValueProvider;

public interface NavComponent extends ValueProvider {
}
