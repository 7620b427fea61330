package theme

/** The app's theme: the night mode, and theme changes that need the screen rebuilt. */
interface ThemeState {
    fun setNightMode(mode: Int)
}
