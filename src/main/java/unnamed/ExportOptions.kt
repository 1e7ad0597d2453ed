// ExportOptions: the options of a footprint export (ExporterCoroutine): the scale its layout is drawn at.
package unnamed

class ExportOptions(@JvmField val scale: Float)
