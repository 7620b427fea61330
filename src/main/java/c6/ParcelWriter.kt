package c6

import app.billing.Result
import app.dictionary.ActionHost

/**
 * Hands on the outcome of an action premium may gate (app-merged name): a [Result] goes to the
 * premium gate (b_2.A: a Failure shows the paywall and gives null, a Success gives its value);
 * any other outcome, such as the Unit of an undo that has no limit check, is returned as it is.
 */
object ParcelWriter {
    @JvmStatic
    fun write(result: Any?, premiumHelper: ActionHost): Any? =
        if (result is Result<*>) b_2.A(result, premiumHelper) else result
}
