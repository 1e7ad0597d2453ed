// ScalePair: a horizontal and a vertical scale (MotionPhotoUtils.UNIT_SCALE is 1 by 1).
package unnamed

data class ScalePair(@JvmField val x: Float, @JvmField val y: Float)
