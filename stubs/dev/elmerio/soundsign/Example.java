// The example start, doing the host's part: ItemFrameEntityMixin woven into an item frame, as Mixin
// does with class_1533, a note block behind it, and the world ticked.
package dev.elmerio.soundsign;

import dev.elmerio.soundsign.mixin.ItemFrameEntityMixin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.*;

public class Example {
	/** The woven frame; method_6940 returns its item, as in the game. */
	static class Frame extends ItemFrameEntityMixin {
		class_1799 held = class_1799.field_8037;

		Frame(class_1937 world) {
			super(new class_1299<>(), world);
			pos = new class_2338(0, 64, 0);
			facing = class_2350.field_11043;
		}

		@Override public class_1799 method_6940() {return held;}
	}

	/** Arguments: the power, a character a tick ('1', '0', 'e' the frame empty), the book's name, its pages. */
	public static void main(String[] args) {
		run(new class_1937(), class_2246.field_10179, args[0], book(args[1], Arrays.copyOfRange(args, 2, args.length))).forEach(System.out::println);
	}

	static class_1799 book(String name, String... pages) {
		var book = new class_1799();
		if (!name.isEmpty()) book.method_57379(class_9334.field_49631, class_2561.method_30163(name));
		book.method_57379(class_9334.field_49606, new class_9302(Stream.of(pages).map(page -> new class_9262<>(class_2561.method_30163(page))).toList()));
		return book;
	}

	/** Ticks a frame holding the book on the block, powered as the power says; returns "tick sound" for each play. */
	static List<String> run(class_1937 world, class_2248 block, String power, class_1799 book) {
		var frame = new Frame(world);
		var behind = frame.method_24515().method_10093(frame.method_58149().method_10153());
		var plays = new ArrayList<String>();
		for (int tick = 0; tick < power.length(); tick++) {
			frame.held = power.charAt(tick) == 'e' ? class_1799.field_8037 : book;
			world.blocks.put(behind, new class_2680(block, Map.of(class_2428.field_11326, power.charAt(tick) == '1')));
			world.sounds.clear();
			frame.method_5773();
			for (var sound : world.sounds) plays.add(tick + " " + sound.id());
		}
		return plays;
	}
}
