// Stands in for Minecraft's class_2246 (Blocks), NOTE_BLOCK only.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10179 = new class_2248();
}
