package app.core

import android.content.Context
import android.net.Uri
import java.io.IOException

/** Reads the whole document at uri as UTF-8 text; IOException when it can't be opened or read. */
fun readUriText(context: Context, uri: Uri): String =
    (context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri"))
        .bufferedReader().use { it.readText() }

/** Replaces the document at uri with text (UTF-8); IOException when it can't be opened or written. */
fun writeUriText(context: Context, uri: Uri, text: String) {
    (context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("Can't open $uri"))
        .bufferedWriter().use { it.write(text) }
}
