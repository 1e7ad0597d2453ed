// EditorModes: the modes whose defaults PreviewAssetFactory 27, 28 and its default kind hold in a state (nothing constructs those
// kinds); only each default is named by a line of the tree.
package unnamed

enum class SizingMode { AUTO }

enum class ProcessingLevel { STANDARD }

enum class ExposureMode { AUTO }
