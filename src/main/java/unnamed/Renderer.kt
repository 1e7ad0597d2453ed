// Renderer: the frames VideoExporter encodes: its input's glass (GlassInput: the picture, text, glass, layout and style) over the
// frame's content (Dispatcher6), drawn by SunRenderer at the frame's time on a RenderNode of the encoder's size (width, height),
// read back through the hardware renderer as GlassPageExporter's stills are.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RenderNode

class Renderer(val context: Context, val input: GlassInput, val width: Counter, val height: Counter, val content: Dispatcher6) {
    private val sun = SunRenderer()

    fun renderHardware(input: GlassInput, presentationTimeUs: Long): Bitmap {
        val w = width.value
        val h = height.value
        val timeMs = presentationTimeUs / 1000L
        val settings = input.settings
        val clock = input.clock
        val node = RenderNode("video-export")
        node.setPosition(0, 0, w, h)
        sun.draw(node.beginRecording(), input.picture, 0, w.toFloat(), h.toFloat(), settings.text, clock.interpolationAt(timeMs), timeMs, settings.glass,
            clock.totalMsAt(timeMs), settings.layout, settings.style, content, clock.progressAt(timeMs), false)
        node.endRecording()
        return GlassPageExporter.render(node, w, h)
    }
}
