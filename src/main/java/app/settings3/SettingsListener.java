/*
 * Subtype of RecordSource that adds no members of its own.
 */
package app.settings3;

import app.dict.RecordSource;

public interface SettingsListener extends RecordSource {
}
