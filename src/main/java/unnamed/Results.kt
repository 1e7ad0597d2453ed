// Adapter for kotlin.Result members that Java cannot call (inline-class members with mangled names).
package unnamed

object Results {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = Result.success(result).exceptionOrNull()

    @JvmStatic fun box(value: Any?): Any = Result.success(value)
}
