// HdrVideoStrategy: how the frames of a video icon are read; Agent lets the platform frame retriever tone-map HDR video to 8-bit ARGB.
package unnamed

enum class HdrVideoStrategy {
    Agent,
}
