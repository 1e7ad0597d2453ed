package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;

// Members of VariantDelegate that no file calls, kept out of the build: library internals, media3's extension extractor loader (FLAC,
// MIDI: ExtractorProvider, ExtractorOptions), Compose's bounce easing (EaseFunction) and a socket builder configurer (ConfigBuilder,
// SocketOptions).
public final class VariantDelegateLeftOut implements EaseFunction, ExtractorProvider {
    public final int variant;

    public VariantDelegateLeftOut(ExtractorOptions extractorOptions, ExtractorInput extractorInput, SocketOptions httpProcessor, IOException e, boolean z) {
        // This constructor always picks variant 11 and ignores its arguments.
        this.variant = 11;
    }

    @Override
    public void configure(Object obj) {
        ConfigBuilder configBuilder = (ConfigBuilder) obj;
        switch (variant) {
            case 11:
                // Only variant 11 changes the builder.
                configBuilder.mode = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public float ease(float f) {
        switch (this.variant) {
            case 28: {
                // bounce-out curve
                float result;
                // Four quadratic pieces joined at 4/11, 8/11 and 10/11; at f=1 the result is 1.
                if (f < 0.36363637f) {
                    result = 7.5625f * f * f;
                } else {
                    float squared;
                    float offset;
                    if (f < 0.72727275f) {
                        float shifted = f - 0.54545456f;
                        squared = 7.5625f * shifted * shifted;
                        offset = 0.75f;
                    } else if (f < 0.90909094f) {
                        float shifted = f - 0.8181818f;
                        squared = 7.5625f * shifted * shifted;
                        offset = 0.9375f;
                    } else {
                        float shifted = f - 0.95454544f;
                        squared = 7.5625f * shifted * shifted;
                        offset = 0.984375f;
                    }
                    result = squared + offset;
                }
                return result;
            }
            // Other variants are linear.
            default:
                return f;
        }
    }

    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (variant) {
            // Variant 23 returns null when the FLAC native library reports unavailable; missing
            // classes throw.
            case 23: {
                Class<?> libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Method availableMethod = libraryClass.getMethod("isAvailable");
                Object available = availableMethod.invoke(null);

                if (Boolean.TRUE.equals(available)) {
                    Class cls = Class.forName("androidx.media3.decoder.flac.FlacExtractor");
                    // Constructor takes one int argument.
                    Constructor<?> constructor = cls.asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                    return constructor;
                }
                return null;
            }
            default: {
                Class cls = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
                // Other variants use a no-argument constructor.
                Constructor constructor = cls.asSubclass(Extractor.class).getConstructor();
                return constructor;
            }
        }
    }
}
