// Adapter for kotlin.Result members that Java cannot call (inline-class members with mangled names).
@file:JvmName("Results")

package unnamed

fun exceptionOrNull(result: Any?): Throwable? = Result.success(result).exceptionOrNull()

fun box(value: Any?): Any = Result.success(value)
