// TextParts: toString step of data classes: appends an int and a closing char, returns the text.
package unnamed;

public final class TextParts {
    private TextParts() {
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
