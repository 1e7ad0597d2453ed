// RegexMatch: the groups of a java.util.regex.Matcher that has matched, as kotlin.text.MatchResult.groupValues reads them ("" for a group that took no part); the stdlib's own MatcherMatchResult is internal.
package unnamed

import java.util.regex.Matcher

class RegexMatch(private val matcher: Matcher, input: CharSequence) {
    fun groupValues(): List<String> = List(matcher.groupCount() + 1) { matcher.group(it) ?: "" }
}
