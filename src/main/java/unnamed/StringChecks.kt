// StringChecks: normalizeName, a media file name in Unicode NFC form without surrounding blanks (StateTask 23).
package unnamed

import java.text.Normalizer

object StringChecks {
    /** The name in NFC form, trimmed; [fallback] when that leaves nothing. */
    @JvmStatic
    fun normalizeName(name: String, fallback: String): String = Normalizer.normalize(name, Normalizer.Form.NFC).trim().ifEmpty { fallback }
}
