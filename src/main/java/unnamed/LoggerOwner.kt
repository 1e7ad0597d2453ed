// LoggerOwner: the class whose name LazyLogger's logger is created under.
package unnamed

class LoggerOwner
