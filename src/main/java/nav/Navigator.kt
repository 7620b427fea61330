package nav

/** Moves between the activity's screens; built lazily by MainActivityFactory kind 0. */
interface Navigator
