package net.tordevio.android.utils;

import android.os.Parcel;

import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.wdullaer.materialdatetimepicker.time.TimepointLimiter;

import java.util.Arrays;
import java.util.TreeSet;

public class SelectableTimeValidator implements TimepointLimiter {
	/**
	 * Kept sorted so floor() and ceiling() can find the nearest neighbours of a time; the same
	 * applies to the other two sets.
	 */
	private TreeSet<Timepoint> blockedTimes = new TreeSet<>();
	private TreeSet<Timepoint> allowedTimes = new TreeSet<>();
	private TreeSet<Timepoint> disabledTimes = new TreeSet<>();
	private Timepoint minTime;
	private Timepoint maxTime;

	public SelectableTimeValidator() {

	}

	/**
	 * Reads fields in the exact order writeToParcel writes them: minTime, maxTime, blockedTimes,
	 * then allowedTimes.
	 */
	public SelectableTimeValidator(Parcel in) {
		minTime = in.readParcelable(Timepoint.class.getClassLoader());
		maxTime = in.readParcelable(Timepoint.class.getClassLoader());
		blockedTimes.addAll(Arrays.asList(in.createTypedArray(Timepoint.CREATOR)));
		allowedTimes.addAll(Arrays.asList(in.createTypedArray(Timepoint.CREATOR)));
		// disabledTimes is not parcelled and is rebuilt here. For example, blocked {9:00, 10:00}
		// minus allowed {10:00} gives disabled {9:00}.
		disabledTimes = difference(blockedTimes, allowedTimes);
	}

	private TreeSet<Timepoint> difference(TreeSet<Timepoint> left, TreeSet<Timepoint> right) {
		TreeSet<Timepoint> result = new TreeSet<>(left);
		result.removeAll(right);
		return result;
	}

	// Find the nearest time that matches no entry of allowedTimes at maxGranularity
	// This method assumes (but does not check) that there are fields in AllowedTimes
	private Timepoint nextValidTime(Timepoint time, Timepoint.TYPE minGranularity, Timepoint.TYPE maxGranularity) {
		Timepoint upTime = new Timepoint(time);
		Timepoint downTime = new Timepoint(time);
		// The search covers a full day at the given granularity
		int border;
		// Sets the steps per hour: MINUTE gives 60 and SECOND gives 3600. Any other granularity
		// gives 1, so the loop runs 24, 1440 or 86400 times.
		if (maxGranularity == Timepoint.TYPE.MINUTE) border = 60;
		else border = 1;
		if (maxGranularity == Timepoint.TYPE.SECOND) border = 60 * 60;
		for (int i = 0; i < (border * 24); i++) {
			// We expand from the provided time
			upTime.add(maxGranularity, 1);
			downTime.add(maxGranularity, -1);
			// Stay within the same value of minGranularity
			if (minGranularity == null ||
					upTime.get(minGranularity) == time.get(minGranularity)) {
				Timepoint higher = allowedTimes.ceiling(upTime);
				// Entries that equal upTime at maxGranularity sort next to it. So if neither the
				// floor nor the ceiling matches, no allowed entry matches.
				Timepoint lower = allowedTimes.floor(upTime);
				if (!upTime.equals(higher, maxGranularity) && !upTime.equals(lower, maxGranularity))
					return upTime;
			}
			if (minGranularity == null ||
					downTime.get(minGranularity) == time.get(minGranularity)) {
				Timepoint higher = allowedTimes.ceiling(downTime);
				Timepoint lower = allowedTimes.floor(downTime);
				if (!downTime.equals(higher, maxGranularity) && !downTime.equals(lower, maxGranularity))
					return downTime;
			}

			// Stop once both directions have left the value of minGranularity
			if (minGranularity != null && (downTime.get(minGranularity) != time.get(minGranularity) &&
					upTime.get(minGranularity) != time.get(minGranularity)))
				break;
		}

		// Returns the input unchanged when no candidate is found within a day or within
		// minGranularity.
		return time;
	}

	private boolean isSelectable(Timepoint time) {
		boolean selectable = true;
		// Times before minTime or after maxTime return true before either set is consulted.
		if (minTime != null && minTime.compareTo(time) > 0 ||
				maxTime != null && maxTime.compareTo(time) < 0) {
			return true;
		}
		// if an initial set of disabledTimes is given, take that one
		if (!disabledTimes.isEmpty()) {
			// Once disabledTimes has entries, every time not listed in it passes.
			selectable = !disabledTimes.contains(time);
		}
		// else check the set of allowedTimes
		else {
			// Without disabledTimes, only exact members of allowedTimes pass.
			selectable = allowedTimes.contains(time);
		}
		return selectable;
	}

	/**
	 * Rounds the given time to the nearest valid time
	 */
	@Override
	public Timepoint roundToNearest(Timepoint time, Timepoint.TYPE minGranularity, Timepoint.TYPE maxGranularity) {
		// Clamps to the bounds first, so even second-granularity input is moved into range.
		if (minTime != null && minTime.compareTo(time) > 0) return minTime;
		if (maxTime != null && maxTime.compareTo(time) < 0) return maxTime;
		// Don't round seconds
		if (minGranularity == Timepoint.TYPE.SECOND) {
			return time;
		}

		// Returned as is when neither set has entries, or when no branch below picks a neighbour.
		Timepoint roundedTime = time;
		if (!disabledTimes.isEmpty()) {
			Timepoint lower = disabledTimes.floor(time);
			Timepoint higher = disabledTimes.ceiling(time);

			// When both neighbours exist, the one sharing the hour (or minute) of the input wins;
			// otherwise the closer one by compareTo wins.
			if (lower != null && higher != null) {
				if (minGranularity == Timepoint.TYPE.HOUR) {
					if (lower.getHour() != time.getHour() &&
							higher.getHour() == time.getHour())
						return higher;

					if (lower.getHour() == time.getHour() &&
							higher.getHour() != time.getHour())
						return lower;

					if (lower.getHour() != time.getHour() &&
							higher.getHour() != time.getHour())
						return time;
				}
				if (minGranularity == Timepoint.TYPE.MINUTE) {
					// neither is in the same hour, keep the time
					if (lower.getHour() != time.getHour() &&
							higher.getHour() != time.getHour())
						return time;

					// only higher is in the same hour
					if (lower.getHour() != time.getHour() &&
							higher.getHour() == time.getHour())
						return higher.getMinute() != time.getMinute() ? time : higher;

					// only lower is in the same hour
					if (lower.getHour() == time.getHour() &&
							higher.getHour() != time.getHour())
						return lower.getMinute() != time.getMinute() ? time : lower;

					// both are in the same hour, compare the minutes
					if (lower.getMinute() != time.getMinute() &&
							higher.getMinute() == time.getMinute())
						return higher;

					if (lower.getMinute() == time.getMinute() &&
							higher.getMinute() != time.getMinute())
						return lower;

					if (lower.getMinute() != time.getMinute() &&
							higher.getMinute() != time.getMinute())
						return time;
				}
				// normal case, compare difference
				if (Math.abs(time.compareTo(lower)) < Math.abs(time.compareTo(higher)))
					roundedTime = lower;
				else
					roundedTime = higher;
			} else {
				// With only one neighbour, it is used only when minGranularity is null or the
				// neighbour shares the hour (and, for MINUTE, the minute).
				Timepoint finalAlt = lower != null ? lower : higher;
				if (minGranularity == null) {
					roundedTime = finalAlt;
				} else if (finalAlt.getHour() == time.getHour() &&
						(minGranularity != Timepoint.TYPE.MINUTE || finalAlt.getMinute() == time.getMinute())) {
					roundedTime = finalAlt;
				}
			}
		} else
		// enabled times are given
		if (!allowedTimes.isEmpty()) {
			// right granularity has been selected
			if (maxGranularity != null && maxGranularity == minGranularity) return roundedTime;

			// At SECOND, the time moves only when it exactly matches an allowed entry.
			if (maxGranularity == Timepoint.TYPE.SECOND) {
				// only move when the time is in allowedTimes
				if (allowedTimes.contains(time)) return nextValidTime(time, minGranularity, maxGranularity);
			} else if (maxGranularity == Timepoint.TYPE.MINUTE) {
				// Either neighbour matching at MINUTE triggers the search.
				Timepoint ceilingTime = allowedTimes.ceiling(time);
				Timepoint floorTime = allowedTimes.floor(time);

				boolean atCeiling = time.equals(ceilingTime, Timepoint.TYPE.MINUTE);
				boolean atFloor = time.equals(floorTime, Timepoint.TYPE.MINUTE);
				if (atCeiling || atFloor) return nextValidTime(time, minGranularity, maxGranularity);

			} else if (maxGranularity == Timepoint.TYPE.HOUR) {
				Timepoint ceilingTime = allowedTimes.ceiling(time);
				Timepoint floorTime = allowedTimes.floor(time);

				boolean atCeiling = time.equals(ceilingTime, Timepoint.TYPE.HOUR);
				boolean atFloor = time.equals(floorTime, Timepoint.TYPE.HOUR);

				if (atCeiling || atFloor) return nextValidTime(time, minGranularity, maxGranularity);
			}
		}
		return roundedTime;
	}

	public void setMinTime(Timepoint minTime) {
		// Equal minTime and maxTime are accepted; a minTime after maxTime throws and leaves the
		// field unchanged.
		if (maxTime != null && minTime.compareTo(maxTime) > 0) {
			throw new IllegalArgumentException("Minimum time must be smaller than the maximum time");
		}
		this.minTime = minTime;
	}

	/**
	 * Boundaries for when AM needs to be disabled. If any hour in the morning is accepted,
	 * AM may not be disabled
	 */
	@Override
	public boolean isAmDisabled() {
		// Noon, 12:00:00, splits AM from PM.
		final Timepoint minAllowed = new Timepoint(12);
		// a null minTime sets no lower bound
		if (minTime == null || minTime.compareTo(minAllowed) < 0) {
			// With a minTime before noon, the result is true only when the first disabled entry is
			// at noon or later. It is false when disabledTimes is empty.
			if (!disabledTimes.isEmpty()) {
				// Entire morning must be inaccessible
				return disabledTimes.first().compareTo(minAllowed) >= 0;
			}
		} else {
			// minTime is noon or later
			return true;
		}

		return false;
	}

	/**
	 * Returns true if the time is out of range.
	 *
	 * @param time Time to check
	 * @param index 0 means hours, 1 means minutes, anything else the full time
	 * @param granularity What is the minimum granularity to consider?
	 */
	@Override
	public boolean isOutOfRange(Timepoint time, int index, Timepoint.TYPE granularity) {
		// A null time is never reported as out of range.
		if (time == null) return false;

		if (index == 0) {
		    /*
             * min: 9 max: 11
		     * if set hour field to 13 or 8, then it is invalid
		     * so now I'm checking the time in hour
             */
			if (minTime != null && minTime.getHour() > time.getHour())
				return true;
			// An hour is out once it passes maxTime's hour. For example, with maxTime 11:30, hour
			// 12 is out and hour 11 is in.
			if (maxTime != null && maxTime.getHour() + 1 <= time.getHour())
				return true;

			if (!disabledTimes.isEmpty()) {
				Timepoint lower = disabledTimes.floor(time);
				Timepoint higher = disabledTimes.ceiling(time);

				// With disabledTimes, an hour is out unless some disabled entry falls within it.
				return !time.equals(higher, Timepoint.TYPE.HOUR) && !time.equals(lower, Timepoint.TYPE.HOUR);
			}
			if (!allowedTimes.isEmpty() && granularity == Timepoint.TYPE.HOUR) {
				Timepoint ceilingTime = allowedTimes.ceiling(time);
				Timepoint floorTime = allowedTimes.floor(time);

				boolean atCeiling = time.equals(ceilingTime, Timepoint.TYPE.HOUR);
				boolean atFloor = time.equals(floorTime, Timepoint.TYPE.HOUR);

				return atCeiling || atFloor;
			}
		} else if (index == 1) {
			// min
			if (minTime != null) {
				// Seconds are dropped, so with minTime 9:30:45 the minute 9:30 still counts as in
				// range.
				Timepoint temp = new Timepoint(minTime.getHour(), minTime.getMinute());
				if (temp.compareTo(time) > 0) {
					return true;
				}
			}

			if (maxTime != null) {
				// Seconds are set to 59 so the whole final minute of maxTime counts as in range.
				Timepoint temp = new Timepoint(maxTime.getHour(), maxTime.getMinute(), 59);
				if (temp.compareTo(time) < 0) {
					return true;
				}
			}

			if (!disabledTimes.isEmpty()) {
				Timepoint lower = disabledTimes.floor(time);
				Timepoint higher = disabledTimes.ceiling(time);

				return !(time.equals(higher, Timepoint.TYPE.MINUTE) || time.equals(lower, Timepoint.TYPE.MINUTE));
			}
			if (!allowedTimes.isEmpty() && granularity == Timepoint.TYPE.MINUTE) {
				Timepoint ceilingTime = allowedTimes.ceiling(time);
				Timepoint floorTime = allowedTimes.floor(time);

				boolean atCeiling = time.equals(ceilingTime, Timepoint.TYPE.MINUTE);
				boolean atFloor = time.equals(floorTime, Timepoint.TYPE.MINUTE);

				return atCeiling || atFloor;
			}
		}
		// full time
		else {
			return isSelectable(time);
		}

		// Reached for hours or minutes when no bound or set decides.
		return false;
	}

	@Override
	public boolean isPmDisabled() {
		final Timepoint maxAllowed = new Timepoint(12);
		// a null maxTime sets no upper bound
		if (maxTime == null || maxTime.compareTo(maxAllowed) >= 0) {
			if (!disabledTimes.isEmpty()) {
				// Entire evening must be inaccessible
				return disabledTimes.last().compareTo(maxAllowed) < 0;
			}
		} else {
			// maxTime is before noon
			return true;
		}
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(minTime, flags);
		dest.writeParcelable(maxTime, flags);
		// Written in sorted order. The constructor recomputes disabledTimes, so it is not written.
		dest.writeTypedArray(blockedTimes.toArray(new Timepoint[blockedTimes.size()]), flags);
		dest.writeTypedArray(allowedTimes.toArray(new Timepoint[allowedTimes.size()]), flags);
	}

	public static final Creator<SelectableTimeValidator> CREATOR = new Creator<SelectableTimeValidator>() {
		public SelectableTimeValidator createFromParcel(Parcel in) {
			return new SelectableTimeValidator(in);
		}

		public SelectableTimeValidator[] newArray(int size) {
			return new SelectableTimeValidator[size];
		}
	};

}
