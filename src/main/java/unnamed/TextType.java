/*
 * Two-value enum separating editable text from static text.
 */
package unnamed;

public enum TextType {
    EditableText,
    StaticText
}
