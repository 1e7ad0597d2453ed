// DiagnosisService: the upload of a task's diagnosis that the upload-diagnosis dialog's buttons start (CoverFiles.handleClick): the note, and the samples or none; its answer is the message shown.
package unnamed

import android.content.Context

class DiagnosisService(@JvmField val upload: suspend (Context, String, SampleSource?) -> String)
