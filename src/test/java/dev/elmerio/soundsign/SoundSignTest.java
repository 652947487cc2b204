/*
 * Ticks a book-holding item frame in front of a block through Example.run, and checks which ticks
 * play which sound. The power string gives one character a tick: '1' powered, '0' not, 'e' frame
 * empty. ticks keeps just the tick numbers, and the first test checks that the resource files
 * register the item frame mixin.
 */
package dev.elmerio.soundsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.elmerio.soundsign.entity.MusicalEntity;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.*;

import org.junit.Test;

public class SoundSignTest {
	/** The ticks of the plays of a book on a note block. */
	private static String ticks(String power, String name, String... pages) {
		return Example.run(new class_1937(), class_2246.field_10179, power, Example.book(name, pages)).stream()
				.map(line -> line.split(" ")[0]).collect(Collectors.joining(" "));
	}

	@Test public void fabricLoadsTheMixinIntoTheItemFrame() throws Exception {
		var mod = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
		var config = new String(getClass().getResourceAsStream("/soundsign.mixins.json").readAllBytes());
		assertTrue(mod.contains("\"mixins\": [\"soundsign.mixins.json\"]"));
		assertTrue(config.contains("\"package\": \"dev.elmerio.soundsign.mixin\"") && config.contains("\"mixins\": [\"ItemFrameEntityMixin\"]"));
		assertTrue(MusicalEntity.class.isAssignableFrom(Class.forName("dev.elmerio.soundsign.mixin.ItemFrameEntityMixin")));
	}

	@Test public void aBookOnAPoweredNoteBlockRepeatsItsSound() {
		var harp = "minecraft:block.note_block.harp";
		// The pages join into "Block.Note_Block.HARP", which plays as the lowercased id, and an
		// empty name spaces the plays 21 ticks apart.
		assertEquals(List.of("1 " + harp, "22 " + harp, "43 " + harp),
				Example.run(new class_1937(), class_2246.field_10179, "1".repeat(50), Example.book("", "Block.Note_Block.", "HARP")));
	}

	@Test public void theNameSetsThePause() {
		// Name 4 spaces plays 5 ticks apart, while -1 plays once per power-on, so tick 5 plays
		// again after the unpowered tick 4.
		assertEquals("1 6 11 16", ticks("1".repeat(20), "4", "a"));
		assertEquals("1 5", ticks("11110111", "-1", "a"));
		assertEquals("", ticks("1".repeat(30), "-5", "a"));
		assertEquals("1 22", ticks("1".repeat(30), "four", "a"));
		var world = new class_1937();
		// Both generators use seed 5, so draws predicts each gap for "r10" as nextInt(10) + 1.
		world.field_9229 = new Random(5)::nextInt;
		var draws = new Random(5);
		int next = 1;
		for (var line : Example.run(world, class_2246.field_10179, "1".repeat(99), Example.book("r10", "a"))) {
			assertEquals(next + " minecraft:a", line);
			next += draws.nextInt(10) + 1;
		}
		assertTrue(next >= 99);
	}

	@Test public void powerOffStopsAndPowerOnRestartsAtOnce() {
		// Power off at ticks 7 to 9 stops the plays, and power back at tick 10 plays on that same
		// tick.
		assertEquals("1 6 10 15", ticks("1111111000111111", "4", "a"));
	}

	@Test public void aBookPutIntoAnEmptyFrameTakesItsName() {
		assertEquals("3", ticks("ee0" + "1".repeat(30), "-1", "a"));
		assertEquals("5 10 15", ticks("eeee" + "1".repeat(12), "4", "a"));
		// The book returning at tick 8 first plays one tick later, at 9, as it does at the start.
		assertEquals("1 6 9 14", ticks("1111111e1111111", "4", "a"));
	}

	@Test public void badIdsEmptyPagesAndOtherBlocksPlayNothing() {
		assertEquals("", ticks("1111", "0", "bad id"));
		assertEquals("", ticks("1111", "0"));
		assertEquals(List.of(), Example.run(new class_1937(), new class_2248(), "1111", Example.book("0", "a")));
	}
}
