package navigation

/** Host whose screens live in one fragment container. */
interface NavigatorHost {
    val containerId: Int
}
