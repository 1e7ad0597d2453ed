// SharedCodes: the codes of my shares seen on the server (knownCodes) and each code's entry (codeIndex); a deleted share leaves both.
package unnamed

class SharedCodes {
    val knownCodes = LinkedHashSet<String>()
    val codeIndex = LinkedHashMap<String, ProductEntry>()
}
