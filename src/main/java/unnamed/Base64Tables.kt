// The standard Base64 alphabet tables of ComposeUtils.kt's codec: decode gives -1 for a skipped character and -2 for '='.
package unnamed

object Base64Tables {
    @JvmField
    val encodeTable: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)

    @JvmField
    val decodeTable: IntArray = IntArray(256) { -1 }.also { table ->
        encodeTable.forEachIndexed { index, c -> table[c.toInt()] = index }
        table['='.code] = -2
    }
}
