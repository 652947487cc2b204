// Stands in for Minecraft's class_1530 (AbstractDecorationEntity).
package net.minecraft;

public abstract class class_1530 {
	private final class_1937 world;
	protected class_2338 pos;
	protected class_2350 facing;

	protected class_1530(class_1299<? extends class_1530> type, class_1937 world) {this.world = world;}
	/**
	 * The tick has an empty body here, unlike Minecraft's entity tick.
	 */
	public void method_5773() {}
	public class_1937 method_37908() {return world;}
	public class_2338 method_24515() {return pos;}
	public class_2350 method_58149() {return facing;}
}
