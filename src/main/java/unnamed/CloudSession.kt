// One visit of the private-cloud page for one account; results of an older session are dropped.
package unnamed

class CloudSession(val account: CloudAccount, val generation: Int)
