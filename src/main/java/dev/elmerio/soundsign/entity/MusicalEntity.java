/*
 * Declares accessor pairs for per-entity playback state: current and maximum delay counters for a
 * front and a back side, plus flags asking for a delay recalculation, a reset, and the previous
 * powered state.
 */
package dev.elmerio.soundsign.entity;

public interface MusicalEntity {
	int soundsign$getMaxDelayFront();

	void soundsign$setMaxDelayFront(int maxDelayFront);

	int soundsign$getMaxDelayBack();

	void soundsign$setMaxDelayBack(int maxDelayBack);

	void soundsign$setDelayFront(int delayFront);

	int soundsign$getDelayFront();

	void soundsign$setDelayBack(int delayBack);

	int soundsign$getDelayBack();

	void soundsign$setShouldUpdateDelay(boolean shouldUpdateDelay);

	boolean soundsign$getShouldUpdateDelay();

	void soundsign$setReset(boolean reset);

	boolean soundsign$getReset();

	void soundsign$setWasPowered(boolean wasPowered);

	boolean soundsign$getWasPowered();
}
