package app.coroutine

/** What FlowStep kind 2 sends once the first positive count arrives: start the service. */
enum class ServiceState {
    START,
}
