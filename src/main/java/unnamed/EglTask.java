/*
 * Sets up and tears down an EGL window surface, a GL program and a texture for an
 * EglFrameRenderer, with one operation per opcode. Opcode 0 initializes the display and collects
 * RGB888 configs. It tries each config until a context, a window surface and make-current all
 * succeed, then builds the shader program, the texture and the quad buffers, storing every handle
 * on the renderer. Along the way it pushes EglTask instances with opcodes 1 to 4, and other
 * actions, onto the renderer's releaseHandlers or a per-config CleanupStack, so teardown reuses
 * this same class. Any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0 so instances can be pushed as deferred actions; the opcode fixed at
 * construction decides which branch of invoke runs.
 */
public final class EglTask implements Function0 {
	/**
	 * 0 runs setup, 1 terminates the display, 2 deletes the program and 3 releases the thread; any
	 * other value restores the saved binding.
	 */
	public final int opcode;
	/**
	 * Holds the handles the branches share; opcode 1 needs display, and opcode 2 needs context, to
	 * have been stored already, or invoke throws an uninitialized-property exception.
	 */
	public final EglFrameRenderer renderer;

	public EglTask(EglFrameRenderer renderer, int opcode) {
		this.opcode = opcode;
		this.renderer = renderer;
	}

	@Override
	public final Object invoke() {
		try {
			Unit unit = Unit.INSTANCE;
			switch (this.opcode) {
				case 0: {
					// dispatcher is invoked before any EGL call and again before each candidate,
					// each config and each setup stage.
					Function0 dispatcher = this.renderer.dispatcher;
					CleanupStack releaseHandlers = this.renderer.releaseHandlers;
					dispatcher.invoke();
					// The display is stored on the renderer before the EGL_NO_DISPLAY check, so
					// the field is set even when setup then fails.
					EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
					this.renderer.display = eglGetDisplay;
					if (!eglGetDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
						EGLDisplay initDisplay = this.renderer.display;
						// Reading the field again with a null check keeps the lateinit contract;
						// the same pattern guards every later read of display and context.
						if (initDisplay == null) {
							Intrinsics.throwUninitializedPropertyAccessException("display");
							throw null;
						}
						// The version outputs go into throwaway arrays; only the boolean result
						// decides between setup and the initialization error.
						if (EGL14.eglInitialize(initDisplay, new int[2], 0, new int[2], 0)) {
							// Registered only after a successful initialize, so terminating the
							// display and releasing the thread are queued only for a display that
							// was initialized.
							releaseHandlers.push(new EglTask(this.renderer, 1));
							releaseHandlers.push(new EglTask(this.renderer, 3));
							// Keyed by config id, so a config offered for several candidate
							// attribute sets is kept once; insertion order lets the earliest
							// candidate supply its description.
							LinkedHashMap<Integer, EglConfigCandidate> configsBySignature = new LinkedHashMap<>();
							List candidates = CollectionsKt.createListBuilder();
							// Builds four candidate attribute sets in this order: recordable with
							// alpha 8, recordable with alpha 0, then non-recordable with alpha 8
							// and with alpha 0, so configs matched by earlier sets are tried first
							// later on.
							for (Boolean recordableFlag : (List<Boolean>) CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
								boolean candidateRecordable = recordableFlag;
								Iterator alphaIterator = CollectionsKt.listOf(new Integer[]{8, 0}).iterator();
								while (alphaIterator.hasNext()) {
									int candidateAlpha = ((Number) alphaIterator.next()).intValue();
									// 8-bit RGB, requested alpha size, ES 2 renderable, window surface
									int[] attrs = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, candidateAlpha, 12352, 4, 12339, 4};
									// The recordable variant inserts one more key/value pair
									// before the closing value 12344 that both variants end with.
									int[] attrsWithRecordable = candidateRecordable
											? ArraysKt.plus(attrs, new int[]{12610, 1, 12344})
											: ArraysKt.plus(attrs, new int[]{12344});
									candidates.add(new DiagnosticKey(recordableFlag, candidateAlpha, attrsWithRecordable));
								}
							}

							// Collect every distinct RGB888 config id offered for the candidate attribute sets
							ListIterator configAttrs = CollectionsKt.build(candidates).listIterator(0);
							while (configAttrs.hasNext()) {
								DiagnosticKey candidate = (DiagnosticKey) configAttrs.next();
								boolean candidateRecordable = (Boolean) candidate.group;
								int candidateAlpha = ((Number) candidate.key).intValue();
								int[] attrs = (int[]) candidate.message;
								dispatcher.invoke();
								int[] numConfigs = new int[1];
								EGLDisplay countDisplay = this.renderer.display;
								if (countDisplay == null) {
									Intrinsics.throwUninitializedPropertyAccessException("display");
									throw null;
								}
								// The first pass gives a null array with size 0 only to learn how
								// many configs match; a failing call logs a warning and moves to
								// the next candidate.
								if (!EGL14.eglChooseConfig(countDisplay, attrs, 0, (EGLConfig[]) null, 0, 0, numConfigs, 0)) {
									ExceptionUtils.logWarning(EglFrameRenderer.eglErrorMessage("Live EGL \u914d\u7f6e\u679a\u4e3e\u5931\u8d25 alpha=" + candidateAlpha
											+ " recordable=" + candidateRecordable));
									continue;
								}
								int configCount = numConfigs[0];
								// A count of zero skips the candidate without any warning.
								if (configCount > 0) {
									EGLConfig[] buffer = new EGLConfig[configCount];
									EGLDisplay readDisplay = this.renderer.display;
									if (readDisplay == null) {
										Intrinsics.throwUninitializedPropertyAccessException("display");
										throw null;
									}
									// The second pass fills a buffer sized from the first count,
									// and numConfigs is overwritten with the number actually
									// returned.
									if (!EGL14.eglChooseConfig(readDisplay, attrs, 0, buffer, 0, configCount, numConfigs, 0)) {
										ExceptionUtils.logWarning(EglFrameRenderer.eglErrorMessage("Live EGL \u914d\u7f6e\u8bfb\u53d6\u5931\u8d25 alpha="
												+ candidateAlpha + " recordable=" + candidateRecordable));
										continue;
									}
									// Only the first numConfigs[0] entries are read, so if the
									// second count is smaller, the trailing slots are ignored.
									for (EGLConfig config : (List<EGLConfig>) ArraysKt.take(buffer, numConfigs[0])) {
										dispatcher.invoke();
										// A null slot is skipped.
										if (config == null) {
											continue;
										}
										Object outcome;
										try {
											// A failure while reading attributes becomes a
											// Result.Failure for this config only, unless
											// unwrapCause returns a throwable; that throwable is
											// rethrown and ends setup.
											int id = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12328);
											int red = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12324);
											int green = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12323);
											int blue = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12322);
											int alpha = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12321);
											// Alpha is read for the description but not filtered,
											// so an alpha-0 config passes, and an id already in
											// the map keeps its first entry. For example, id 5
											// with 8/8/8 seen first under a recordable set is
											// stored with recordable=true and ignored when a
											// non-recordable set returns id 5 again.
											if (red >= 8 && green >= 8 && blue >= 8 && !configsBySignature.containsKey(id)) {
												int visual = EglFrameRenderer.getConfigAttrib(this.renderer, config, 12334);
												String description = new StringBuilder()
													.append("id=").append(id)
													.append(" rgba=").append(red).append("/")
													.append(green).append("/").append(blue)
													.append("/").append(alpha).append(" visual=")
													.append(visual).append(" recordable=")
													.append(candidateRecordable).toString();
												configsBySignature.put(id, new EglConfigCandidate(config, description));
											}
											outcome = unit;
										} catch (Throwable t) {
											Throwable fatal = ExceptionUtils.unwrapCause(t);
											if (fatal != null) {
												throw fatal;
											}
											outcome = new Result.Failure(t);
										}
										// A failed attribute read only logs a warning with its
										// message, and the loop continues with the next config.
										Throwable skipped = Results.exceptionOrNull(outcome);
										if (skipped != null) {
											ExceptionUtils.logWarning("Live EGL \u8df3\u8fc7\u914d\u7f6e " + skipped.getMessage());
										}
									}
								}
							}

							// With no surviving config, the code falls through to the RGB888 error
							// below.
							if (!configsBySignature.isEmpty()) {
								Collection candidateIndex = configsBySignature.values();
								// Takes a snapshot of the map values in insertion order, which is
								// the order in which configs are tried.
								List configBuffer = CollectionsKt.toList((Iterable) candidateIndex);
								// These three release objects are created once and shared by every
								// attempt: opcode 4 restores the prior binding, and the two
								// EglTargetRelease kinds are bound to a context or a surface per
								// attempt through BoundCall.
								EglTask releaseConfig = new EglTask(this.renderer, 4);
								EglTargetRelease releaseSurface = new EglTargetRelease(this.renderer, 0);
								EglTargetRelease releaseContext = new EglTargetRelease(this.renderer, 1);
								// Collects one IllegalStateException per rejected config, labeled
								// with its description and the stage that failed.
								ArrayList<Throwable> failures = new ArrayList<>();
								// Try each config until a context, window surface and program can be set up
								for (Object entry : configBuffer) {
									dispatcher.invoke();
									// A fresh stack per attempt holds only what this attempt
									// created, so a failure releases this config's context and
									// surface and nothing else.
									CleanupStack cleanup = new CleanupStack(0);
									String stage;
									Throwable stageThrowable;
									// Breaking out of stageFailed jumps to the rejection handling
									// with stage and stageThrowable set; normal flow never reaches
									// that code, because the block ends by returning or throwing.
									stageFailed: {
										EGLContext context;
										try {
											EglConfigCandidate candidate = (EglConfigCandidate) entry;
											EGLDisplay contextDisplay = this.renderer.display;
											if (contextDisplay == null) {
												Intrinsics.throwUninitializedPropertyAccessException("display");
												throw null;
											}
											// The context shares with no other context; an
											// EGL_NO_CONTEXT result is turned into an exception,
											// so the catch below records stage context.
											context = EGL14.eglCreateContext(contextDisplay, candidate.config, EGL14.EGL_NO_CONTEXT,
													new int[]{12440, 2, 12344}, 0);
											if (Intrinsics.areEqual(context, EGL14.EGL_NO_CONTEXT)) {
												throw new IllegalStateException(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u521b\u5efa EGL \u4e0a\u4e0b\u6587").toString());
											}
											// Pushed only after creation succeeds, so the release
											// handler never receives EGL_NO_CONTEXT.
											cleanup.push(new BoundCall(11, releaseContext, context));
											dispatcher.invoke();
											// stage names the step about to run, so a failure in
											// the next try reports the step that failed.
											stage = "window";
										} catch (Throwable t) {
											stageThrowable = t;
											stage = "context";
											break stageFailed;
										}

										EGLSurface windowSurface;
										LiveEglSession session;
										try {
											EglConfigCandidate candidate = (EglConfigCandidate) entry;
											EGLDisplay surfaceDisplay = this.renderer.display;
											if (surfaceDisplay == null) {
												Intrinsics.throwUninitializedPropertyAccessException("display");
												throw null;
											}
											// The window surface targets renderer.surface, with an
											// attribute list that holds only the closing value.
											windowSurface = EGL14.eglCreateWindowSurface(surfaceDisplay, candidate.config, this.renderer.surface,
													new int[]{12344}, 0);
											if (Intrinsics.areEqual(windowSurface, EGL14.EGL_NO_SURFACE)) {
												throw new IllegalStateException(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u521b\u5efa\u7f16\u7801\u5668 EGL \u7a97\u53e3").toString());
											}
											cleanup.push(new BoundCall(12, releaseSurface, windowSurface));
											dispatcher.invoke();
											// Advanced once the surface exists, so a failing
											// make-current is reported as make-current rather than
											// window.
											stage = "make-current";
											EGLDisplay currentDisplay = this.renderer.display;
											if (currentDisplay == null) {
												Intrinsics.throwUninitializedPropertyAccessException("display");
												throw null;
											}
											if (!EGL14.eglMakeCurrent(currentDisplay, windowSurface, windowSurface, context)) {
												throw new IllegalStateException(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u7ed1\u5b9a EGL \u7a97\u53e3").toString());
											}
											// Context and window are stored before the restore
											// action is queued, so opcodes 2 and 4 compare against
											// this attempt's context.
											this.renderer.context = context;
											this.renderer.window = windowSurface;
											// releaseConfig is pushed only after make-current
											// succeeds, so restoring the earlier binding is queued
											// only when this attempt changed it.
											cleanup.push(releaseConfig);
											dispatcher.invoke();
											ExceptionUtils.log("live EGL ready config=" + candidate.description);
											// The session takes over the per-attempt cleanup
											// stack; building it is the last step that can still
											// send this config to the rejection path.
											session = new LiveEglSession(context, windowSurface, cleanup);
										} catch (Throwable t) {
											stageThrowable = t;
											break stageFailed;
										}

										this.renderer.context = context;
										this.renderer.window = windowSurface;
										// Pushing the session onto releaseHandlers commits this
										// config: from here on, a shader, link or texture failure
										// is thrown instead of trying the next config.
										releaseHandlers.push(new TaggedAction(23, session));
										CleanupStack shaderCleanup = new CleanupStack(0);
										// Stays 0 if the failure happens before glCreateProgram;
										// the failure handling below uses that to skip
										// glDeleteProgram.
										int program = 0;
										Throwable programFailure;
										programFailed: {
											try {
												// The vertex shader passes position and texture
												// coordinate through unchanged.
												int vertexShader = EglFrameRenderer.compileShader(35633,
														"\n            attribute vec4 aPosition;\n            attribute vec2 aTextureCoord;\n            varying vec2 vTextureCoord;\n            void main() {\n                gl_Position = aPosition;\n                vTextureCoord = aTextureCoord;\n            }\n        ");
												shaderCleanup.push(new IntAction(vertexShader, 8));
												// The fragment shader passes the texel through when
												// uLinearGain is at most 1.0001. Above that, it
												// converts to linear, scales, clamps to 0..1 and
												// converts back. For example, a channel of 0.5 with
												// gain 2 becomes about 0.214 linear, 0.428 scaled
												// and about 0.686 after re-encoding; alpha is kept.
												int fragmentShader = EglFrameRenderer.compileShader(35632,
														"\n            precision mediump float;\n            uniform sampler2D uTexture;\n            uniform float uLinearGain;\n            varying vec2 vTextureCoord;\n            vec3 srgbToLinear(vec3 value) {\n                vec3 low = value / 12.92;\n                vec3 high = pow((value + 0.055) / 1.055, vec3(2.4));\n                return mix(low, high, step(vec3(0.04045), value));\n            }\n            vec3 linearToSrgb(vec3 value) {\n                vec3 low = value * 12.92;\n                vec3 high = 1.055 * pow(value, vec3(1.0 / 2.4)) - 0.055;\n                return mix(low, high, step(vec3(0.0031308), value));\n            }\n            void main() {\n                vec4 sampled = texture2D(uTexture, vTextureCoord);\n                if (uLinearGain <= 1.0001) {\n                    gl_FragColor = sampled;\n                } else {\n                    vec3 linearRgb = srgbToLinear(max(sampled.rgb, vec3(0.0)));\n                    vec3 corrected = linearToSrgb(clamp(linearRgb * uLinearGain, 0.0, 1.0));\n                    gl_FragColor = vec4(corrected, sampled.a);\n                }\n            }\n        ");
												shaderCleanup.push(new IntAction(fragmentShader, 6));
												program = GLES20.glCreateProgram();
												GLES20.glAttachShader(program, vertexShader);
												GLES20.glAttachShader(program, fragmentShader);
												GLES20.glLinkProgram(program);
												int[] linkStatus = new int[1];
												GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
												// A link status other than 1 throws with the program
												// info log, which reaches the catch below while the
												// shaders are still on shaderCleanup.
												if (linkStatus[0] != 1) {
													String infoLog = GLES20.glGetProgramInfoLog(program);
													throw new IllegalStateException(infoLog.toString());
												}
											} catch (Throwable t) {
												// Uses the unwrapped cause when there is one,
												// releases the shaders with it, and attaches a
												// different release error to it as suppressed.
												Throwable cause = ExceptionUtils.unwrapCause(t);
												if (cause == null) {
													cause = t;
												}
												try {
													shaderCleanup.release(cause);
												} catch (Throwable releaseError) {
													try {
														Throwable releaseCause = ExceptionUtils.unwrapCause(releaseError);
														if (releaseCause == null) {
															releaseCause = releaseError;
														}
														if (releaseCause != cause) {
															ExceptionsKt.addSuppressed(cause, releaseCause);
														}
													} catch (Throwable suppressError) {
														// If attaching the suppressed error itself throws,
														// that throwable becomes the failure instead.
														programFailure = suppressError;
														break programFailed;
													}
												}
												programFailure = cause;
												break programFailed;
											}
											try {
												// On success shaderCleanup is still released, with a
												// null cause; a release error then fails the program
												// step like any other.
												shaderCleanup.release(null);
											} catch (Throwable t) {
												Throwable cause = ExceptionUtils.unwrapCause(t);
												programFailure = cause != null ? cause : t;
												break programFailed;
											}

											// Opcode 2 is queued only once a linked program
											// exists.
											this.renderer.program = program;
											releaseHandlers.push(new EglTask(this.renderer, 2));
											// Locations are stored under the renderer's field
											// names as they stand: the two attribute locations go
											// to uTextureSampler and uAlpha, and the two uniform
											// locations go to position and texture.
											this.renderer.uTextureSampler = GLES20.glGetAttribLocation(this.renderer.program, "aPosition");
											this.renderer.uAlpha = GLES20.glGetAttribLocation(this.renderer.program, "aTextureCoord");
											this.renderer.position = GLES20.glGetUniformLocation(this.renderer.program, "uTexture");
											this.renderer.texture = GLES20.glGetUniformLocation(this.renderer.program, "uLinearGain");
											// One texture is generated, and its id array is handed
											// to the release action pushed next.
											int[] textures = new int[1];
											GLES20.glGenTextures(1, textures, 0);
											this.renderer.texture3 = textures[0];
											releaseHandlers.push(new TaskManager1(17, this.renderer, textures));
											// Binding must come first because glTexParameteri and
											// glTexImage2D act on the bound texture; the null
											// buffer allocates width by height storage without
											// uploading pixels.
											GLES20.glBindTexture(3553, this.renderer.texture3);
											GLES20.glTexParameteri(3553, 10241, 9729);
											GLES20.glTexParameteri(3553, 10240, 9729);
											GLES20.glTexParameteri(3553, 10242, 33071);
											GLES20.glTexParameteri(3553, 10243, 33071);
											GLES20.glTexImage2D(3553, 0, 6408, this.renderer.width, this.renderer.height, 0, 6408, 5121, (Buffer) null);
											// Eight floats at four bytes each fill a 32-byte
											// direct buffer in native order, as GL reads it; the
											// four corners (-1,-1), (1,-1), (-1,1) and (1,1) cover
											// the whole viewport.
											FloatBuffer vertices = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
											// put leaves the position at 8; the reset to 0 makes
											// readers start at the first vertex.
											vertices.put(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F});
											((Buffer) vertices).position(0);
											this.renderer.positionBuffer = vertices;
											FloatBuffer texCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
											// Texture coordinates pair with the vertices in the
											// same order but with v inverted, so the vertex at
											// (-1,-1) samples (0,1) and the image is flipped
											// vertically.
											texCoords.put(new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F});
											((Buffer) texCoords).position(0);
											this.renderer.textureBuffer = texCoords;
											return unit;
										}

										// The program failure is unwrapped, and a program that was
										// created is deleted; a delete error is added as
										// suppressed before the failure is thrown out of setup.
										Throwable programCause = ExceptionUtils.unwrapCause(programFailure);
										if (programCause == null) {
											programCause = programFailure;
										}
										if (program != 0) {
											try {
												GLES20.glDeleteProgram(program);
											} catch (Throwable deleteError) {
												Throwable deleteCause = ExceptionUtils.unwrapCause(deleteError);
												if (deleteCause == null) {
													deleteCause = deleteError;
												}
												if (deleteCause != programCause) {
													ExceptionsKt.addSuppressed(programCause, deleteCause);
												}
											}
										}
										throw programCause;
									}

									// On the rejection path, this attempt's cleanup is released
									// with the failure; if unwrapCause still yields a throwable,
									// it is rethrown and no further config is tried.
									Throwable throwable = ExceptionUtils.unwrapCause(stageThrowable);
									if (throwable == null) {
										throwable = stageThrowable;
									}
									cleanup.release(throwable);
									Throwable fatal = ExceptionUtils.unwrapCause(throwable);
									if (fatal != null) {
										throw fatal;
									}
									// Otherwise the rejection is logged and recorded with its
									// stage, and the loop moves on to the next config.
									EglConfigCandidate rejected = (EglConfigCandidate) entry;
									String description = rejected.description;
									String failureMessage = stageThrowable.getMessage();
									ExceptionUtils.log("live EGL rejected config=" + description + " stage=" + stage + " failure=" + failureMessage);
									String rejectedMessage = "EGL config=" + description + " stage=" + stage;
									failures.add(new IllegalStateException(rejectedMessage, stageThrowable));
								}

								// Every config failed at some stage, so the first rejection
								// becomes the cause and the rest are attached as suppressed, in
								// the order they were tried.
								Throwable firstFailure = (Throwable) CollectionsKt.firstOrNull(failures);
								IllegalStateException error = new IllegalStateException("\u6ca1\u6709\u53ef\u521b\u5efa\u7f16\u7801\u5668 EGL \u7a97\u53e3\u7684\u517c\u5bb9\u914d\u7f6e",
										firstFailure);
								Iterator remaining = CollectionsKt.drop(failures, 1).iterator();
								while (remaining.hasNext()) {
									error.addSuppressed((Throwable) remaining.next());
								}
								throw error;
							}
							// Reached when no config offered at least 8 bits each of red, green
							// and blue.
							Errors.error("\u6ca1\u6709\u652f\u6301\u7f16\u7801\u5668 Surface \u7684 RGB888 EGL \u914d\u7f6e");
						} else {
							// Reached when eglInitialize fails, before any release handler was
							// pushed.
							Errors.error(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u521d\u59cb\u5316 EGL"));
						}
						// Null is returned only if Errors.error returns instead of throwing.
						return null;
					} else {
						Errors.error(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u521b\u5efa EGL \u663e\u793a\u5668"));
						return null;
					}
				}
				case 1: {
					// Terminates the display stored by setup, and throws if setup never stored
					// one.
					EGLDisplay display = this.renderer.display;
					if (display == null) {
						Intrinsics.throwUninitializedPropertyAccessException("display");
						throw null;
					}
					EGL14.eglTerminate(display);
					return unit;
				}
				case 2: {
					// The program is deleted only while the renderer's context is current, because
					// GL calls act on the current context; otherwise the call is skipped.
					EGLContext current = EGL14.eglGetCurrentContext();
					EGLContext context = this.renderer.context;
					if (context == null) {
						Intrinsics.throwUninitializedPropertyAccessException("context");
						throw null;
					}
					if (Intrinsics.areEqual(current, context)) {
						GLES20.glDeleteProgram(this.renderer.program);
					}
					return unit;
				}
				case 3:
					// The thread's EGL state is released only if no context was current before
					// setup and none is current now, so a binding held by other code is left
					// alone.
					if (this.renderer.savedState.context.equals(EGL14.EGL_NO_CONTEXT) && Intrinsics.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
						EGL14.eglReleaseThread();
					}
					return unit;
				default: {
					// Restore the context that was current before the live EGL setup
					EglBinding savedState = this.renderer.savedState;
					boolean restored;
					// With no saved context, the display is just unbound; otherwise the saved
					// display, draw and read surfaces and context are made current again.
					if (savedState.context.equals(EGL14.EGL_NO_CONTEXT)) {
						EGLDisplay display = this.renderer.display;
						if (display == null) {
							Intrinsics.throwUninitializedPropertyAccessException("display");
							throw null;
						}
						EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
						restored = EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
					} else {
						restored = EGL14.eglMakeCurrent(savedState.display, savedState.drawSurface, savedState.readSurface, savedState.context);
					}
					// If restoring fails while this renderer's context is still current, that
					// context is unbound so it is not left current; an unbind failure only logs a
					// warning.
					if (!restored) {
						ExceptionUtils.logWarning(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u6062\u590d\u8fdb\u5165 Live EGL \u524d\u7684\u4e0a\u4e0b\u6587"));
						EGLContext current = EGL14.eglGetCurrentContext();
						EGLContext context = this.renderer.context;
						if (context == null) {
							Intrinsics.throwUninitializedPropertyAccessException("context");
							throw null;
						}
						if (Intrinsics.areEqual(current, context)) {
							EGLDisplay unbindDisplay = this.renderer.display;
							if (unbindDisplay == null) {
								Intrinsics.throwUninitializedPropertyAccessException("display");
								throw null;
							}
							EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
							if (!EGL14.eglMakeCurrent(unbindDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)) {
								ExceptionUtils.logWarning(EglFrameRenderer.eglErrorMessage("\u65e0\u6cd5\u89e3\u7ed1\u5f85\u91ca\u653e\u7684 Live EGL \u4e0a\u4e0b\u6587"));
							}
						}
					}
					return unit;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only lets the compiler treat this
			// branch as ending.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged, whether checked
		// or not.
		throw (T) thrown;
	}
}
