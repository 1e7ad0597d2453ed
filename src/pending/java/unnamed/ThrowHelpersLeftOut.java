package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import com.alipay.android.phone.mrpc.core.HttpException;

import java.util.NoSuchElementException;

// Members of ThrowHelpers that no file calls, kept out of the build: library interface implementations (media3's extractors factory:
// ContainerExtractor, a TS StreamExtractor, FallbackExtractor; Compose's identity VisualTransformation: MappedText, OffsetMaps; Java functional
// interfaces); only the waiting OkHttp copy ClientBuilder builds a ThrowHelpers.
public final class ThrowHelpersLeftOut implements ExtractorProvider, TextTransformer, ValueConsumer, ValueMapper, DoubleMapper {
   public final int kind;

   public ThrowHelpersLeftOut(int kind) {
      this.kind = kind;
   }

   @Override
   public MappedText filter(AnnotatedString text) {
      // Leaves text unchanged with an identity offset map, so cursor positions line up one to one.
      return new MappedText(text, OffsetMaps.IDENTITY);
   }

   @Override
   public void accept(Object value) {
      ((MeasurePair)value).second.getClass();
   }

   @Override
   public Object apply(Object value) {
      return ((ValueBox)value).content;
   }

   @Override
   public double applyAsDouble(double value) {
      return value;
   }

   @Override
   public MediaExtractor[] createExtractors() {
      // Kind 3 and 17 get dedicated extractors; every other kind falls back to one
      // FallbackExtractor.
      switch (this.kind) {
         case 3:
            return new MediaExtractor[]{new ContainerExtractor()};
         case 17:
            {
               TimeAdjuster adjuster = new TimeAdjuster();
               SharedDefault defaults = Defaults.VALUE;
               ImmutableItems emptyItems = ImmutableItems.EMPTY;
               ReaderFactory readerFactory = new ReaderFactory(emptyItems);
               ParserFactory parserFactory = ParserFactories.NONE;
               return new MediaExtractor[]{new StreamExtractor(1, parserFactory, adjuster, readerFactory)};
            }
         default:
            return new MediaExtractor[]{new FallbackExtractor()};
      }
   }
}
