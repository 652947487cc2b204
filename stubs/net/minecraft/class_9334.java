// Stands in for Minecraft's class_9334 (DataComponentTypes).
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_9302> field_49606 = new class_9331<>();
	public static final class_9331<class_2561> field_49631 = new class_9331<>();
}
