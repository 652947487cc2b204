// Stands in for Minecraft's class_1533 (ItemFrameEntity).
package net.minecraft;

public abstract class class_1533 extends class_1530 {
	protected class_1533(class_1299<? extends class_1530> type, class_1937 world) {super(type, world);}
}
