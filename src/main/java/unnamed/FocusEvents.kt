// The focus events a SessionLauncher sends to its focus store (ReceiverAction kinds 12-15: ControlState.send).
package unnamed

object OnFocusRequest

object OnFocusChange

object OnFocusLost
