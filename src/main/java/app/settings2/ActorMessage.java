package app.settings2;

/**
 * A message to the settings store's single-writer actor (a copy of DataStore's internal Message):
 * CollectorConfig is the update message. ViewCallbacks kind 0 completes an undelivered update
 * with the actor's failure.
 */
public abstract class ActorMessage {
}
