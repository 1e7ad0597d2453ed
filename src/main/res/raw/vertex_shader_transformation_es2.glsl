#version 100
// Vertex shader: positions the frame quad with uTransformationMatrix and derives texture coordinates from it.
attribute vec4 aFramePosition;
uniform mat4 uTransformationMatrix;
uniform mat4 uTexTransformationMatrix;
varying vec2 vTexSamplingCoord;
void main() {
  gl_Position = uTransformationMatrix * aFramePosition;
  vec4 texCoord = vec4(0.5 * aFramePosition.xy + 0.5, 0.0, 1.0);
  vTexSamplingCoord = (uTexTransformationMatrix * texCoord).xy;
}
