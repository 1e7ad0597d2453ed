// Stand-in for MapLibre Android's org.maplibre.android.maps.Style (the renderer's native code does not load on the JVM): only Style.Builder with a style URI or JSON.
package org.maplibre.android.maps;

public final class Style {
    public static final class Builder {
        private String uri;
        private String json;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder fromJson(String json) {
            this.json = json;
            return this;
        }
    }
}
