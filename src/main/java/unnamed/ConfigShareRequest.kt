// A request to make a share code for one watermark configuration.
package unnamed

data class ConfigShareRequest(val config: LogoDetail)
