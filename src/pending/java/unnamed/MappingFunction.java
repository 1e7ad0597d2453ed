// MappingFunction: one-argument mapping lambda; kind 8 turns a getprop output line "[key]: [value]" into a Pair, null for any other line.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    private static final Pattern PROPERTY_LINE = Pattern.compile("^\\[(.+?)\\]:\\s*\\[(.*)\\]$");
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8: {
                Matcher matcher = PROPERTY_LINE.matcher(((String) obj).trim());
                if (!matcher.matches()) {
                    return null;
                }
                return new Pair(matcher.group(1), matcher.group(2));
            }
            default:
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }
}
