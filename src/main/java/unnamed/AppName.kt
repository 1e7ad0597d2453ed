// AppName: the token of one acceptance of the membership purchase agreement (VersionGate.current), carrying the agreement version accepted.
package unnamed

class AppName(@JvmField val version: String)
