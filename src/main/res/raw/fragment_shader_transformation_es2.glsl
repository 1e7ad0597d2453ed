#version 100
// Fragment shader: applies the 4x4 colour matrix uRgbMatrix to the sampled texel, keeping its alpha.
precision mediump float;
uniform sampler2D uTexSampler;
uniform mat4 uRgbMatrix;
varying vec2 vTexSamplingCoord;
void main() {
  vec4 color = texture2D(uTexSampler, vTexSamplingCoord);
  gl_FragColor = vec4((uRgbMatrix * vec4(color.rgb, 1.0)).rgb, color.a);
}
