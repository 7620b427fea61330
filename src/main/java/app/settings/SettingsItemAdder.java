package app.settings;

/**
 * Combines every adder interface, so one object can build each kind of entry.
 */
public interface SettingsItemAdder extends ItemSink, SwitchItemAdder, SliderItemAdder, StringItemAdder, MainButtonItemAdder, InfoItemAdder {
}
