/*
 * Holds a suspending element reader that branches on a numeric token code and fails on codes it
 * does not handle, plus a view helper that yields all items of a sequence built over the root.
 */
package app.coroutines.bind

import android.view.View
import app.core.FabHideCoroutine
import kotlinx.serialization.json.JsonElement
import app.coroutines.bind.q_2
import app.coroutines.bind.u_2

    // Reads one element, choosing how by the next token the lexer reports.
    suspend fun DeepRecursiveScope<Unit, JsonElement>.bindReader(
        reader: q_2
    ): JsonElement {
        return when (reader.a.q().toInt()) {
            // Codes 1 and 0 both go through d, differing only in the boolean passed.
            1 -> reader.d(true)
            0 -> reader.d(false)
            6 -> q_2.a(reader, this)
            8 -> reader.c()
            else -> {
                // After reporting through u_2.n, the throw ensures this branch never produces a
                // value.
                u_2.n(reader.a, "Can't begin reading element, unexpected token", 0, null, 6)
                throw NullPointerException()
            }
        }
    }

suspend fun SequenceScope<View>.bindView(root: View) {
    yieldAll(sequence(FabHideCoroutine(root)))
    }
