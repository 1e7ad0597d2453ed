// AccountUsage: what an account uses (MotionPhotoUtils.fetchAccountUsage): how many community shares it has published and how many cloud backups it keeps.
package unnamed

class AccountUsage(@JvmField val communityCount: Int, @JvmField val cloudCount: Int)
