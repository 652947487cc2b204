/*
 * Turns an item frame holding a book into a repeating sound player while the note block it hangs
 * on is powered. Each tick checks the block behind the frame. While that block is powered,
 * processSound plays the id spelled by the book's pages and advances the front delay counter. When
 * the cycle ends or power drops, the reset flag leads tick to call updateDelay, which recomputes
 * the maximum from the stack's text. These methods share state only through the fields below.
 */
package dev.elmerio.soundsign.mixin;

import dev.elmerio.soundsign.entity.MusicalEntity;

import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2428;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = class_1533.class, priority = 100)
public abstract class ItemFrameEntityMixin extends class_1530 implements MusicalEntity {
	/**
	 * Holds the powered state from the previous tick, so a fall from powered to unpowered raises
	 * one reset.
	 */
	@Unique private boolean soundsign$wasPowered;
	@Override public void soundsign$setWasPowered(boolean wasPowered) {soundsign$wasPowered = wasPowered;}

	@Override public boolean soundsign$getWasPowered() {return soundsign$wasPowered;}
	@Shadow public abstract class_1799 method_6940();
	protected ItemFrameEntityMixin(class_1299<? extends class_1530> entityType, class_1937 world) {super(entityType, world);}

	@Override public void method_5773() {
		super.method_5773();
		// Get the world and the frame's position.
		var world = this.method_37908();
		var pos = this.method_24515();
		var stack = this.method_6940();
		// Only act when the frame holds an item attached to a note block.
		if (!stack.method_7960()) {
			// The attached block is one step from the frame, opposite the direction the frame
			// faces.
			var state = world.method_8320(pos.method_10093(this.method_58149().method_10153()));
			if (state.method_27852(class_2246.field_10179)) {
				if (state.method_11654(class_2428.field_11326)) {
					soundsign$processSound(world, stack);
					if (!soundsign$getWasPowered()) {
						soundsign$setWasPowered(true);
					}
				} else if (soundsign$getWasPowered()) {
					// Power just dropped, so the delay is recomputed and the next power-up starts
					// a fresh cycle at 0, or at -1 for play-once.
					soundsign$setReset(true);
					soundsign$setWasPowered(false);
				}
				// Checked after processSound, so a reset raised this tick reaches updateDelay
				// below in the same tick.
				if (soundsign$getReset()) {
					soundsign$setShouldUpdateDelay(true);
					soundsign$setReset(false);
				}
			}
		} else {
			// Otherwise, tell the delay to update once placed.
			soundsign$setShouldUpdateDelay(true);
		}
		// Recalculate the delay when requested, once the frame holds an item.
		if (!stack.method_7960() && soundsign$getShouldUpdateDelay()) {
			soundsign$updateDelay(world, stack);
		}
	}

	/**
	 * The counter works as follows: -3 means not yet computed, -1 plays once and parks at -2,
	 * other negatives never play, and 0 up to the maximum counts ticks. With a maximum of 20, tick
	 * t plays at 0; at t+20 the counter reads 20 and resets, and updateDelay restores 0 that same
	 * tick. The sound plays again at t+21.
	 */
	@Unique private void soundsign$processSound(class_1937 world, class_1799 stack) {
		try {
			// Read the sound id from the held book.
			var oSound = idFromStack(stack);
			if (oSound.isPresent()) {
				// Format and check if it is not empty.
				var sound = oSound.get().toLowerCase();
				if (!sound.isEmpty()) {
					// Get the sound as an id.
					var soundId = class_2960.method_60654(sound);
					var current = soundsign$getDelayFront();
					if (current == -3) {
						soundsign$setReset(true);
						return;
					}
					// Play the sound at the start of a cycle.
					if (current == -1 || current == 0) {
						world.method_45447(null, this.method_24515(), class_3414.method_47908(soundId), class_3419.field_15247);
						if (current == -1) {
							soundsign$setDelayFront(-2);
							return;
						}
					}
					// Increment the delay until it reaches the max delay, then reset.
					if (current >= 0) {
						// The count includes the maximum itself, so a maximum of 0 resets right
						// after playing and plays every tick.
						if (current < soundsign$getMaxDelayFront()) {
							soundsign$setDelayFront(current + 1);
						} else {
							soundsign$setReset(true);
						}
					}
				}
			}
		} catch (Exception ignored) {}
	}

	/**
	 * The -3 start value makes the first powered tick only raise a reset, which triggers
	 * updateDelay.
	 */
	@Unique private int soundsign$delayFront = -3;
	@Unique private int soundsign$delayBack = -3;
	@Unique private int soundsign$maxDelayFront;
	@Unique private int soundsign$maxDelayBack;
	@Unique private boolean soundsign$shouldUpdateDelay;
	@Unique private boolean soundsign$reset;
	@Override public void soundsign$setDelayFront(int delayFront) {soundsign$delayFront = delayFront;}
	@Override public void soundsign$setDelayBack(int delayBack) {soundsign$delayBack = delayBack;}
	@Override public int soundsign$getDelayFront() {return soundsign$delayFront;}
	@Override public int soundsign$getDelayBack() {return soundsign$delayBack;}
	@Override public void soundsign$setMaxDelayFront(int maxDelayFront) {soundsign$maxDelayFront = maxDelayFront;}
	@Override public void soundsign$setMaxDelayBack(int maxDelayBack) {soundsign$maxDelayBack = maxDelayBack;}
	@Override public int soundsign$getMaxDelayFront() {return soundsign$maxDelayFront;}
	@Override public int soundsign$getMaxDelayBack() {return soundsign$maxDelayBack;}
	/**
	 * A plain integer is used as is. rN picks a new random value from 0 to N-1 each cycle, while
	 * r0 or a negative rN keeps N. Null or unparseable text keeps 20, so r with a bad number gives
	 * a random value below 20.
	 */
	@Unique private void soundsign$updateDelay(class_1937 world, class_1799 stack) {
		int delay = 20;
		try {
			// Try to parse the max delay between plays as an integer.
			if (stack.method_65130() != null) {
				String rawDelay = stack.method_65130().getString();
				if (rawDelay.startsWith("r")) {
					try {
						delay = Integer.parseInt(rawDelay.substring(1));
					} catch (NumberFormatException ignored) {}
					// A random bound must be positive.
					if (delay > 0) {
						delay = world.field_9229.method_43048(delay);
					}
				} else {
					delay = Integer.parseInt(rawDelay);
				}
			}
		} catch (NumberFormatException ignored) {}
		soundsign$setMaxDelayFront(delay);
		// A zero or positive maximum starts counting at 0. A negative maximum becomes the counter
		// itself, so -1 plays once per power-up and lower values stay silent.
		soundsign$setDelayFront(Math.min(0, delay));
		soundsign$setShouldUpdateDelay(false);
	}
	@Override public void soundsign$setShouldUpdateDelay(boolean shouldUpdateDelay) {soundsign$shouldUpdateDelay = shouldUpdateDelay;}
	@Override public boolean soundsign$getShouldUpdateDelay() {return soundsign$shouldUpdateDelay;}
	@Override public void soundsign$setReset(boolean reset) {soundsign$reset = reset;}
	@Override public boolean soundsign$getReset() {return soundsign$reset;}
	/**
	 * Pages are joined with no separator, so an id may span pages; a stack without book content
	 * gives empty.
	 */
	@Unique private Optional<String> idFromStack(class_1799 stack) {
		// Get the book content.
		if (stack.method_57353().method_57832(class_9334.field_49606)) {
			var content = stack.method_58694(class_9334.field_49606);
			if (content != null) {
				// Join the pages into a single id.
				var id = content.comp_2422().stream().map(page -> page.method_57140(false).getString()).collect(Collectors.joining());
				return Optional.of(id);
			}
		}
		return Optional.empty();
	}
}
