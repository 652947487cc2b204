// Stands in for Minecraft's class_2960 (Identifier).
package net.minecraft;

public record class_2960(String namespace, String path) {
	// "ns:path", or "path" under "minecraft"; throws on a character that an id may not hold.
	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon), path = id.substring(colon + 1);
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Bad id: " + id);
		return new class_2960(namespace, path);
	}

	@Override public String toString() {return namespace + ":" + path;}
}
