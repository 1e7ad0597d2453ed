// The cloud copy of a configuration as listed by /v1/account/cloud-list: the held CloudConfigEntry (name, revision, updatedAt).
package unnamed

typealias CloudBackup = CloudConfigEntry

typealias CloudConfig = CloudConfigEntry

/** A cloud copy is identified by its name. */
val CloudConfigEntry.id: String
    get() = name
