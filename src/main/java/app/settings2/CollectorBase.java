package app.settings2;

/**
 * The store messages that carry a caller's work (DataStore's Message subclasses); CollectorConfig
 * is the update.
 */
public abstract class CollectorBase extends ActorMessage {
}
