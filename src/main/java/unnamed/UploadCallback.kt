// UploadCallback: told by the upload confirm dialog's job (CloudSyncJob) of the cloud copy it saved, so the section can show the list and quota again.
package unnamed

fun interface UploadCallback {
    fun onUploaded(entry: CloudConfigEntry)
}
