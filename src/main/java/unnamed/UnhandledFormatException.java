/*
 * Checked exception that carries the audio format it could not handle. Its message is the given
 * text, a space, then the format's string form; the one-argument form supplies a default text.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

public final class UnhandledFormatException extends Exception {
    public final AudioFormat format;

    public UnhandledFormatException(String message, AudioFormat audioFormat) {
        super(message + " " + audioFormat);
        this.format = audioFormat;
    }

    public UnhandledFormatException(AudioFormat audioFormat) {
        this("Unhandled input format:", audioFormat);
    }
}
