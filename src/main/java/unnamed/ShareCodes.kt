// Display form of a share code: a 9-digit code in three groups ("123 456 789"); other text unchanged.
package unnamed

object ShareCodes {
    @JvmStatic
    fun format(code: String): String =
        if (code.length == 9 && code.all { it in '0'..'9' }) code.substring(0, 3) + " " + code.substring(3, 6) + " " + code.substring(6) else code
}

fun formatShareCode(code: String): String = ShareCodes.format(code)
