// The media-sample upload was refused for today's limit; DiagnosticUploader passes it through without progress counts.
package unnamed

import java.io.IOException

class DiagnosticQuotaException(message: String) : IOException(message)
