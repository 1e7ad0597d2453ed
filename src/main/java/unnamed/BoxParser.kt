// BoxParser: the text helper the map settings card calls (blankToNull); the daylight card's curve and the moon that SunRenderer draws (xForTime, yForAltitude, sunAltitudeAt, buildCurve, drawMoonLayer).
package unnamed

object BoxParser {
    /** The text trimmed, or null when it is null or blank. */
    @JvmStatic
    fun blankToNull(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    /** The daylight card's curve: x of a time between the curve's start and end (177 to 323 units). */
    @JvmStatic fun xForTime(daylight: LiquidDaylight, span: Float, timeMs: Long): Float = 177f + (timeMs - daylight.curveStartMs) / span * 146f

    /** The daylight card's curve: y of a sun altitude in degrees (the horizon at 83 units, 0.8 a degree, at most 10 below). */
    @JvmStatic fun yForAltitude(altitude: Float): Float = 83f - maxOf(altitude, -10f) * 0.8f

    /** The sun's altitude at a time of the day's curve, between its samples. */
    @JvmStatic fun sunAltitudeAt(daylight: LiquidDaylight, timeMs: Long): Float {
        @Suppress("UNCHECKED_CAST") val curve = daylight.curve as List<Pair<Long, Float>>
        if (curve.isEmpty()) return daylight.sun.altitude.toFloat()
        val next = curve.indexOfFirst { it.first >= timeMs }
        if (next <= 0) return curve[maxOf(next, 0)].second
        val (t0, a0) = curve[next - 1]
        val (t1, a1) = curve[next]
        return a0 + (a1 - a0) * ((timeMs - t0).toFloat() / maxOf(1L, t1 - t0))
    }

    /** Refills the renderer's outline path with the day's curve from [fromMs] to [toMs]. */
    @JvmStatic fun buildCurve(renderer: SunRenderer, daylight: LiquidDaylight, sweep: Float, span: Float, fromMs: Long, toMs: Long) {
        @Suppress("UNCHECKED_CAST") val curve = daylight.curve as List<Pair<Long, Float>>
        val path = renderer.outlinePath
        path.reset()
        path.moveTo(xForTime(daylight, span, fromMs), yForAltitude(sunAltitudeAt(daylight, fromMs)))
        for ((time, altitude) in curve) {
            if (time > fromMs && time < toMs) path.lineTo(xForTime(daylight, span, time), yForAltitude(altitude))
        }
        path.lineTo(xForTime(daylight, span, toMs), yForAltitude(sunAltitudeAt(daylight, toMs)))
    }

    /** One layer of the card's moon (62 units in radius), offset by [dx], [dy] of its radius: its lit part in [color]. */
    @JvmStatic fun drawMoonLayer(renderer: SunRenderer, canvas: android.graphics.Canvas, moon: MoonSprite, color: Int, dx: Float, dy: Float) {
        val path = renderer.auxPath
        val terminator = 1f - moon.lit * 2f
        path.reset()
        path.arcTo(android.graphics.RectF(-62f, -62f, 62f, 62f), if (moon.waxing) -90f else 90f, 180f, false)
        path.arcTo(android.graphics.RectF(-Math.abs(terminator) * 62f, -62f, Math.abs(terminator) * 62f, 62f), if (moon.waxing) 90f else -90f, if (terminator > 0f) -180f else 180f, false)
        path.close()
        path.offset(dx * 62f / 10f, dy * 62f / 10f)
        val paint = renderer.shapePaint
        paint.shader = null
        paint.style = android.graphics.Paint.Style.FILL
        paint.color = color
        canvas.drawPath(path, paint)
    }
}
