package app.payload;

/** Data a shared function object carries for its kind (SettingsGroupFunction's payload constructor). */
public interface Payload {
}
