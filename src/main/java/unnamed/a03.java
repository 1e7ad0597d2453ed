/*
 * An enum of three constants whose ordinals are 0, 1 and 2 in the order listed.
 */
package unnamed;

public enum a03 {
    Default,
    UserInput,
    PreventUserInput
}
