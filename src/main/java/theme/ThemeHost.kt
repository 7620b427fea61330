package theme

/** Host whose look follows a ThemeState. */
interface ThemeHost {
    val themeState: ThemeState
}
