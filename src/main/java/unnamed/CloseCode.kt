// WebSocket close code value (1000 normal closure, 1002 protocol error, 1007 invalid payload, 1008 policy violation).
package unnamed

class CloseCode(@JvmField val code: Int)
