// Stands in for Minecraft's class_1937 (World): block states, and the sounds played (no audio).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_1937 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public class_5819 field_9229 = new Random()::nextInt;

	public class_2680 method_8320(class_2338 pos) {return blocks.get(pos);}
	public void method_45447(Object player, class_2338 pos, class_3414 sound, class_3419 category) {sounds.add(sound);}
}
