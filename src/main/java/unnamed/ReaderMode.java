/*
 * Three reading modes, declared in a fixed order that ordinal() and values() follow.
 */
package unnamed;

public enum ReaderMode
{
    MAP, CHAPTER, IMMERSIVE;

}
