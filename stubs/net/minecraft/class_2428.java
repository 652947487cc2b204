// Stands in for Minecraft's class_2428 (NoteBlock), POWERED only.
package net.minecraft;

public class class_2428 {
	public static final class_2746 field_11326 = new class_2746();
}
