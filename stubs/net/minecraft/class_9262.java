// Stands in for Minecraft's class_9262 (RawFilteredPair), with no filtered copy.
package net.minecraft;

public record class_9262<T>(T raw) {
	public T method_57140(boolean filtered) {return raw;}
}
