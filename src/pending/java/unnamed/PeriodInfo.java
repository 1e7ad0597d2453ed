package unnamed;

import java.util.Objects;
import androidx.media3.common.util.Assertions;

public final class PeriodInfo {
	public final long startUs;
	public final PeriodKey periodId;
	public final long durationUs;
	public final boolean isLastInWindow;
	public final long contentUs;
	public final long endUs;
	public final boolean isDummy;
	public final boolean isFollowedByTransition;
	public final boolean isFinal;

	public PeriodInfo(PeriodKey periodId, long startUs, long contentUs, long endUs, long durationUs, boolean isDummy, boolean isLastInWindow, boolean isFollowedByTransition, boolean isFinal) {
		// Final and followed-by-transition both require last-in-window, and a dummy period may
		// have none of the three flags.
		Assertions.checkArgument(!isFinal || isLastInWindow);
		Assertions.checkArgument(!isFollowedByTransition || isLastInWindow);
		Assertions.checkArgument(!isDummy || (!isLastInWindow && !isFollowedByTransition && !isFinal));
		this.periodId = periodId;
		this.startUs = startUs;
		this.contentUs = contentUs;
		this.endUs = endUs;
		this.durationUs = durationUs;
		this.isDummy = isDummy;
		this.isLastInWindow = isLastInWindow;
		this.isFollowedByTransition = isFollowedByTransition;
		this.isFinal = isFinal;
	}

	public final PeriodInfo withEndUs(long endUs) {
		// Returns this when nothing changes, so callers can use an identity check to detect no
		// change.
		return endUs == this.endUs ? this : new PeriodInfo(periodId, startUs, contentUs, endUs, durationUs, isDummy, isLastInWindow, isFollowedByTransition, isFinal);
	}

	public final PeriodInfo withPositions(long startUs, long contentUs) {
		return (startUs == this.startUs && contentUs == this.contentUs) ? this : new PeriodInfo(periodId, startUs, contentUs, endUs, durationUs, isDummy, isLastInWindow, isFollowedByTransition, isFinal);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		PeriodInfo that = (PeriodInfo) other;
		// contentUs is left out of equality, so two infos that differ only in contentUs are equal.
		return startUs == that.startUs
			&& endUs == that.endUs
			&& durationUs == that.durationUs
			&& isDummy == that.isDummy
			&& isLastInWindow == that.isLastInWindow
			&& isFollowedByTransition == that.isFollowedByTransition
			&& isFinal == that.isFinal
			&& Objects.equals(periodId, that.periodId);
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + periodId.hashCode();
		// The long values are cast to int, keeping only the low 32 bits. contentUs is left out
		// here too, which keeps hashCode consistent with equals.
		result = 31 * result + (int) startUs;
		result = 31 * result + (int) endUs;
		result = 31 * result + (int) durationUs;
		result = 31 * result + (isDummy ? 1 : 0);
		result = 31 * result + (isLastInWindow ? 1 : 0);
		result = 31 * result + (isFollowedByTransition ? 1 : 0);
		result = 31 * result + (isFinal ? 1 : 0);
		return result;
	}
}
