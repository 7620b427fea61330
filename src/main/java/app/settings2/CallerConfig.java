package app.settings2;

/**
 * The store state an update was issued against (DataStore's internal State), held by
 * CollectorConfig.
 */
public abstract class CallerConfig {
}
