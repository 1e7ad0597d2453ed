/*
 * Builds an AGSL RuntimeShader that draws a picture under a frosted, refracting glass bar, with an
 * optional lens pill that can merge into the bar. Static setters write each of its uniforms and
 * child shaders by name. A caller creates the shader with createShaderSource and then sets the
 * uniforms before drawing. The float count passed must match the uniform's declared type. The last
 * two methods wrap unrelated platform calls.
 */
package unnamed;

import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.location.Geocoder;
import android.location.Geocoder.GeocodeListener;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class ShaderUniforms {
    /**
     * bar is a float4 holding centre x, centre y, half-width and half-height, as read by sdPill. A
     * half-size under 0.5 makes the bar vanish, giving distance 1e5.
     */
    public static void setBar(RuntimeShader shader, float x, float y, float z, float w) {
        shader.setFloatUniform("bar", x, y, z, w);
    }

    /**
     * Uses the same centre and half-size layout as bar. main skips the lens when lensOptics.x is
     * 0.01 or less, or when either half-size is under 1.
     */
    public static void setLensRect(RuntimeShader shader, float x, float y, float z, float w) {
        shader.setFloatUniform("lensRect", x, y, z, w);
    }

    /**
     * sourceSize and zoom give a cover fit. With resolution 1000x2000, sourceSize 500x500 and zoom
     * 1, fit is max(2, 4) = 4, so output point (500, 1000) samples picture point (250, 250), its
     * centre.
     */
    public static void setSourceSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("sourceSize", width, height);
    }

    /**
     * Multiplies picture coordinates before frost is sampled, so a frost bitmap at half the
     * picture's size would take 0.5, 0.5.
     */
    public static void setFrostScale(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("frostScale", x, y);
    }

    /**
     * Bar optics: x mixes the sharp picture (0) toward frost (1), and y is the refraction shift in
     * pixels. z is the width of the curved rim band. A w below 0.5 selects the sheen look;
     * otherwise the glass is slightly brightened.
     */
    public static void setOptics(RuntimeShader shader, float x, float y, float z, float w) {
        shader.setFloatUniform("optics", x, y, z, w);
    }

    /**
     * Lens optics: x is overall lens strength and scales shadow, magnification and blend. y is the
     * refraction shift, z the rim band width and w the colour fringing.
     */
    public static void setLensOptics(RuntimeShader shader, float x, float y, float z, float w) {
        shader.setFloatUniform("lensOptics", x, y, z, w);
    }

    /**
     * x scales the bar's glass blend and shadow, and glass is drawn only above 0.004. y is the
     * bar's colour fringing and z the bar rim highlight. w is the lens rim highlight, which
     * appears only while fusion is 0.001 or less.
     */
    public static void setFinish(RuntimeShader shader, float x, float y, float z, float w) {
        shader.setFloatUniform("finish", x, y, z, w);
    }

    /**
     * Values above 1 enlarge the picture beyond the cover fit.
     */
    public static void setZoom(RuntimeShader shader, float zoom) {
        shader.setFloatUniform("zoom", zoom);
    }

    /**
     * Sets the scale for pixel-sized offsets, such as the 4 * unitPx shadow drop and the rim-line
     * widths.
     */
    public static void setUnitPx(RuntimeShader shader, float unitPx) {
        shader.setFloatUniform("unitPx", unitPx);
    }

    /**
     * x is the bar's corner radius and y the lens's; sdPill clamps each to the smaller half-size.
     */
    public static void setCorners(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("corners", x, y);
    }

    /**
     * At 0.001 or less, bar and lens stay separate shapes. Above that they join by smooth minimum
     * with radius fusion * smoothstep(0, 0.3, fusion) * min(bar half-sizes) * 0.34. For example,
     * fusion 1 with bar half-sizes 100 and 30 gives 10.2.
     */
    public static void setFusion(RuntimeShader shader, float fusion) {
        shader.setFloatUniform("fusion", fusion);
    }

    /**
     * Binds the same frost child as setFrostTexture.
     */
    public static void setFrostShader(RuntimeShader shader, BitmapShader frostShader) {
        shader.setInputShader("frost", frostShader);
    }

    public static void setOverlayShader(RuntimeShader shader, BitmapShader overlayShader) {
        shader.setInputShader("overlay", overlayShader);
    }

    /**
     * Unlike bar and lensRect, overlayBox is the top-left corner plus width and height. The
     * overlay is sampled relative to that corner and is transparent outside the box. It is
     * composited over the bar as premultiplied colour: bg * (1 - a) + rgb.
     */
    public static void setOverlayBox(RuntimeShader shader, float x, float y, float width, float height) {
        shader.setFloatUniform("overlayBox", x, y, width, height);
    }

    /**
     * With 1, 1, frost is sampled at the same coordinates as the picture.
     */
    public static void resetFrostScale(RuntimeShader shader) {
        shader.setFloatUniform("frostScale", 1.0f, 1.0f);
    }

    public static void setFrostTexture(RuntimeShader shader, BitmapShader bitmapShader) {
        shader.setInputShader("frost", bitmapShader);
    }

    public static RuntimeShader createShaderSource() {
        // In underBar, the glass normal comes from central differences of the bar distance.
        // circleMap turns depth inside the rim band into a curved profile, and the picture is
        // shifted along that normal. Red and blue are sampled at opposite offsets for fringing,
        // and saturation is raised by 1.45 before blending by coverage clamp(0.5 - distance, 0,
        // 1). main repeats this for the lens but samples underBar, so the lens refracts the
        // finished bar. It magnifies by up to 1.055 when fused or 1.12 when separate, scaled by
        // lensOptics.x.
        String shaderSource = """

                uniform shader picture;
                uniform shader frost;
                uniform shader overlay;
                uniform float2 resolution;
                uniform float2 sourceSize;
                uniform float2 frostScale;
                uniform float zoom;
                uniform float unitPx;
                uniform float4 bar;
                uniform float4 lensRect;
                uniform float2 corners;
                uniform float fusion;
                uniform float4 optics;
                uniform float4 lensOptics;
                uniform float4 finish;
                uniform float4 overlayBox;

                float sdPill(float2 p, float4 e, float r){
                  if(e.z < .5 || e.w < .5) return 1e5;
                  float rr = min(r, min(e.z, e.w));
                  float2 q = abs(p - e.xy) - e.zw + rr;
                  return length(max(q, float2(0.))) + min(max(q.x, q.y), 0.) - rr;
                }
                float smin(float a, float b, float k){
                  if(k <= .001) return min(a, b);
                  float h = max(k - abs(a - b), 0.) / k;
                  return min(a, b) - h * h * k * .25;
                }
                float sdBase(float2 p){
                  float db = sdPill(p, bar, corners.x);
                  if(fusion <= .001) return db;
                  float k = fusion * smoothstep(0., .30, fusion) * min(bar.z, bar.w) * .34;
                  return smin(db, sdPill(p, lensRect, corners.y), k);
                }
                float2 unit(float2 v){ float l = dot(v, v); return l > .000001 ? v * inversesqrt(l) : float2(1., 0.); }
                float circleMap(float x){ return 1. - sqrt(max(1. - x * x, 0.)); }
                float2 sourceAt(float2 xy){
                  float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y) * zoom;
                  return (xy - resolution * .5) / fit + sourceSize * .5;
                }
                float2 capsuleCentre(float2 p, float4 e, float r){
                  float rr = min(r, min(e.z, e.w));
                  if(e.w > e.z){
                    float inner = max(e.w - rr, 0.);
                    return float2(e.x, clamp(p.y, e.y - inner, e.y + inner));
                  }
                  float inner = max(e.z - rr, 0.);
                  return float2(clamp(p.x, e.x - inner, e.x + inner), e.y);
                }
                half4 sampleOverlay(float2 xy){
                  if(xy.x < overlayBox.x || xy.y < overlayBox.y ||
                     xy.x > overlayBox.x + overlayBox.z || xy.y > overlayBox.y + overlayBox.w) return half4(0.);
                  return overlay.eval(xy - overlayBox.xy);
                }
                half3 underBar(float2 xy){
                  half3 bg = picture.eval(sourceAt(xy)).rgb;
                  float db = sdBase(xy);
                  float shade = 1. - smoothstep(-5. * unitPx, 16. * unitPx, sdBase(xy - float2(0., 4. * unitPx)));
                  bg *= half(1. - shade * .10 * finish.x);
                  if(db < .5 && finish.x > .004){
                    float e = max(.6, .6 * unitPx);
                    float2 n = unit(float2(sdBase(xy + float2(e, 0.)) - sdBase(xy - float2(e, 0.)),
                      sdBase(xy + float2(0., e)) - sdBase(xy - float2(0., e))));
                    float inner = -min(db, 0.);
                    float lens = min(optics.z, .88 * min(bar.z, bar.w));
                    float profile = inner < lens ? circleMap(1. - inner / max(lens, .01)) : 0.;
                    float2 dir = unit(n + unit(xy - capsuleCentre(xy, bar, corners.x)));
                    float2 q = xy - dir * profile * optics.y;
                    float2 s = sourceAt(q);
                    float ca = finish.y * 2.8 * profile * unitPx;
                    half3 sharp = half3(picture.eval(sourceAt(q - dir * ca)).r, picture.eval(s).g, picture.eval(sourceAt(q + dir * ca)).b);
                    half3 soft = half3(
                      frost.eval(sourceAt(q - dir * ca) * frostScale).r,
                      frost.eval(s * frostScale).g,
                      frost.eval(sourceAt(q + dir * ca) * frostScale).b
                    );
                    half3 glass = mix(sharp, soft, half(optics.x));
                    half lum = dot(glass, half3(.2126, .7152, .0722));
                    glass = clamp(lum + (glass - lum) * 1.45, 0., 1.);
                    if(optics.w < .5){
                      float2 o = float2(xy.x - (bar.x - bar.z), xy.y - (bar.y - bar.w));
                      float2 sheenEnd = float2(2. * bar.z, 1.4 * bar.w);
                      float t = clamp(dot(o, sheenEnd) / max(dot(sheenEnd, sheenEnd), 1.), 0., 1.);
                      float sheen = t < .5 ? mix(.22, .08, t * 2.) : mix(.08, 0., t * 2. - 1.);
                      glass *= .94;
                      glass = mix(glass, half3(1.), half(sheen));
                      glass *= half(1. - .06 * clamp(o.y / max(2. * bar.w, 1.), 0., 1.));
                      glass *= half(1. - .076 * smoothstep(-8. * unitPx, 0., sdBase(xy - float2(0., 3. * unitPx))));
                    } else {
                      glass = glass * 1.03 + half(.03) * (1. - glass);
                    }
                    if(finish.z > 0.){
                      float line = 1. - smoothstep(.245 * unitPx, .77 * unitPx, abs(db + .35 * unitPx));
                      float light = pow(abs(dot(n, float2(.656, .755))), 1.8);
                      glass = clamp(glass + half3(.52) * half(line * light * finish.z), 0., 1.);
                    }
                    bg = mix(bg, glass, half(clamp(.5 - db, 0., 1.) * finish.x));
                  }
                  half4 ov = sampleOverlay(xy);
                  if(fusion > .001) ov *= half(clamp(.5 - db, 0., 1.));
                  return bg * (1. - ov.a) + ov.rgb;
                }
                half4 main(float2 xy){
                  half3 base = underBar(xy);
                  float la = lensOptics.x;
                  if(la <= .01 || lensRect.z < 1. || lensRect.w < 1.) return half4(base, 1.);
                  float dl = sdPill(xy, lensRect, corners.y);
                  if(fusion <= .001){
                    float ls = 1. - smoothstep(-6. * unitPx, 16. * unitPx, sdPill(xy - float2(0., 5. * unitPx), lensRect, corners.y));
                    base *= half(1. - ls * .15 * la * step(0., dl));
                  }
                  if(dl > .5) return half4(base, 1.);
                  float e = max(.6, .6 * unitPx);
                  float2 n = unit(float2(sdPill(xy + float2(e, 0.), lensRect, corners.y) - sdPill(xy - float2(e, 0.), lensRect, corners.y),
                    sdPill(xy + float2(0., e), lensRect, corners.y) - sdPill(xy - float2(0., e), lensRect, corners.y)));
                  float inner = -min(dl, 0.);
                  float lens = min(lensOptics.z, .9 * min(lensRect.z, lensRect.w));
                  float profile = inner < lens ? circleMap(1. - inner / max(lens, .01)) : 0.;
                  float2 dir = unit(n + unit(xy - capsuleCentre(xy, lensRect, corners.y)));
                  float2 q = xy - dir * profile * lensOptics.y;
                  float mag = fusion > .001 ? mix(1., 1.055, la) : mix(1., 1.12, la);
                  q = lensRect.xy + (q - lensRect.xy) / mag;
                  float ca = lensOptics.w * 2.6 * profile * unitPx * la;
                  half3 g = half3(underBar(q - dir * ca).r, underBar(q).g, underBar(q + dir * ca).b);
                  g = g * 1.02 + half(.03 * la) * (1. - g);
                  half lum = dot(g, half3(.2126, .7152, .0722));
                  g = clamp(lum + (g - lum) * half(1. + (fusion > .001 ? .06 : .12) * la), 0., 1.);
                  float blend = clamp(.5 - dl, 0., 1.) * la;
                  if(fusion > .001){
                    blend *= smoothstep(0., max(lens * .90, 1.), inner) * .72;
                  } else {
                    g *= half(1. - .05 * la * smoothstep(-7. * unitPx, 0., sdPill(xy - float2(0., 2.5 * unitPx), lensRect, corners.y)));
                    if(finish.w > 0.){
                      float line = 1. - smoothstep(.245 * unitPx, .85 * unitPx, abs(dl + .38 * unitPx));
                      float light = .24 + .76 * pow(abs(dot(n, float2(.656, .755))), 1.6);
                      g = clamp(g + half3(.62) * half(line * light * finish.w * la), 0., 1.);
                    }
                  }
                  return half4(mix(base, g, half(blend)), 1.);
                }
                """;
        // The RuntimeShader constructor compiles the source, so an error in it surfaces here as an
        // exception.
        return new RuntimeShader(shaderSource);
    }

    public static EditorBoundsInfo.Builder newBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Requests at most one address; the result arrives later through listener rather than being
     * returned.
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeListener listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }

}
