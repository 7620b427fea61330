package consent

/** Host that shows the consent form and its errors. */
interface ConsentHost {
    val adManager: ConsentManager
}
