// CountdownState: a running membership promotion shown with the time left until endTime (ms).
package unnamed

data class CountdownState(@JvmField val title: String, @JvmField val endTime: Long)
