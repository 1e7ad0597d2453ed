package unnamed

import kotlin.jvm.internal.Ref

// The slider form that the decompiler merged into WordFileLoader (a drag animation of a slider's packed value): nothing
// constructs it, and SliderController, SliderType, SliderScope, RecordingObserver and the packed-value helpers are not in the tree.
class WordFileLoaderRest {
    // Slider form: options holds the slider controller, callback the value holder, timeoutMs the packed start value
    constructor(controller: SliderController, holder: Ref.LongRef, packed: Long) : this(null, null, 0L, packed, controller, holder);

    suspend operator fun invoke(t: RecordingObserver) {
        val audioFile = options as SliderController;
        val sliderScope = SliderScope(audioFile, t);
        val holder = callback as Ref.LongRef;
        val motion = audioFile.motion;
        val start = holder.element;
        val initial = audioFile.renderVideoFrame(
            (if (audioFile.type == SliderType.Horizontal) {
                // Horizontal sliders take the x half of the packed start value and vertical ones
                // the y half; the same axis is written back below.
                packedX(timeoutMs);
            } else {
                packedY(timeoutMs);
            }));
        val result: Float = motion.animate(sliderScope, initial);
        val applied = audioFile.renderVideoFrame(result);
        holder.element = if (audioFile.type == SliderType.Horizontal) {
            // Only the moved axis is replaced; the other half of the original holder value is
            // kept.
            copyPacked(start, x = applied);
        } else {
            copyPacked(start, y = applied);
        };
    }
}
