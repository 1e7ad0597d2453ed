// DeviceNameSource: where the device name of the photo watermark comes from (prefs device_name_source): the current device name, or the photo's EXIF camera model.
package unnamed

enum class DeviceNameSource {
    Current,
    PhotoExif,
}
