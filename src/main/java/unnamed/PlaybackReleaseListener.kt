// PlaybackReleaseListener: told by ColorUtils.releasePlayer once the live-photo player and its surface are released.
package unnamed

fun interface PlaybackReleaseListener {
    fun onReleased()
}
