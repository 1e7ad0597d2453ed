/*
 * Holds a WindowInsetsCompat host, copies its bounding rectangles for every type bit when
 * constructed, and collects per-type Insets overrides through setInsets. applyInsets then hands
 * the overrides to abstract setters that subclasses implement. The system bar value merges slots 0
 * and 1 and falls back to the host for either one, while the other three setters run only for
 * slots that were set. Type bits 1 to 512 are mapped to array slots through indexOf.
 */
package unnamed;

import android.graphics.Rect;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class InsetsApplier {

	public final WindowInsetsCompat host;

	/**
	 * Ten slots, one for each power-of-two type bit from 1 to 512.
	 */
	public final Rect[][] boundingRects = new Rect[10][];
	public final Rect[][] alternateRects = new Rect[10][];

	public Insets[] insetsByType;

	public InsetsApplier() {
		this(new WindowInsetsCompat((WindowInsetsCompat) null));
	}

	public InsetsApplier(WindowInsetsCompat host) {
		this.host = host;
		cacheRects(host);
	}

	public final void applyInsets() {
		// Nothing is applied until setInsets has been called at least once.
		if (insetsByType != null) {
			// Slots 0 and 1 are merged; a missing slot falls back to the host's insets of that type.
			Insets systemBars = insetsByType[0];
			Insets captionBar = insetsByType[1];
			WindowInsetsCompat host = this.host;
			if (captionBar == null) {
				captionBar = host.getInsets(2);
			}
			if (systemBars == null) {
				systemBars = host.getInsets(1);
			}
			// Insets.max takes the larger value of each edge, so a top of 24 and a top of 32 give
			// 32.
			Insets merged = Insets.max(systemBars, captionBar);
			setSystemBars(merged);
			Insets systemGestures = insetsByType[VivoMetadata.indexOf(16)];
			if (systemGestures != null) {
				setSystemGestures(systemGestures);
			}
			Insets mandatorySystemGestures = insetsByType[VivoMetadata.indexOf(32)];
			if (mandatorySystemGestures != null) {
				setMandatoryGestures(mandatorySystemGestures);
			}
			Insets tappableElement = insetsByType[VivoMetadata.indexOf(64)];
			if (tappableElement != null) {
				setTappableElement(tappableElement);
			}
		}
	}

	public void cacheRects(WindowInsetsCompat insets) {
		// Runs ten times, once for each type bit from 1 to 512.
		for (int i = 1; i <= 512; i <<= 1) {
			List<Rect> boundingRects = insets.impl.getBoundingRects(i);
			int index = VivoMetadata.indexOf(i);
			this.boundingRects[index] = boundingRects.toArray(new Rect[boundingRects.size()]);
			// Type 8 has no alternate rects.
			if (i != 8) {
				List<Rect> alternateRects = insets.impl.getBoundingRectsIgnoringVisibility(i);
				this.alternateRects[index] = alternateRects.toArray(new Rect[alternateRects.size()]);
			}
		}
	}

	public void setInsets(int types, Insets insets) {
		// The array is created lazily. Every set bit in types within 1..512 stores the same
		// insets, so types = 3 fills the slots for bits 1 and 2, and higher bits are ignored.
		if (insetsByType == null) {
			insetsByType = new Insets[10];
		}
		for (int i = 1; i <= 512; i <<= 1) {
			if ((types & i) != 0) {
				insetsByType[VivoMetadata.indexOf(i)] = insets;
			}
		}
	}

	public abstract WindowInsetsCompat getHost();
	public abstract void setMandatoryGestures(Insets insets);
	public abstract void setCaptionBar(Insets insets);
	public abstract void setSystemGestures(Insets insets);
	public abstract void setSystemBars(Insets insets);
	public abstract void setTappableElement(Insets insets);
}
