/*
 * Holds a LanguageConfig and a session built from it. SessionFactory creates the session and
 * Extractor2.configure sets it up, unless Dimensions2.isExcluded rejects the config, in which case
 * session is null. toRange copies the config's start, end, minimum and maximum.
 */
package unnamed;

public final class ExtractorHolder extends BaseHolder {
    public final LanguageConfig config;
    public final Extractor2 session;

    public ExtractorHolder(LanguageConfig appLanguageConfig) {
        this.config = appLanguageConfig;
        Extractor2 session;
        if (Dimensions2.isExcluded(appLanguageConfig)) {
            session = null;
        } else {
            session = SessionFactory.create();
            Extractor2.configure(session, appLanguageConfig);
        }
        this.session = session;
    }

    @Override
    public final ValueRange toRange() {
        LanguageConfig languageConfig = this.config;
        return new ValueRange(languageConfig.start, languageConfig.end, languageConfig.minimum, languageConfig.maximum);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode use only the config, so the session plays no part.
        if (this != other) {
            if (other instanceof ExtractorHolder) {
                return this.config.equals(((ExtractorHolder) other).config);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
