// Stands in for Minecraft's class_1799 (ItemStack).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799();
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	/**
	 * Only field_8037 is empty here, while Minecraft also counts an air item or a zero count as
	 * empty.
	 */
	public boolean method_7960() {return this == field_8037;}
	public class_9323 method_57353() {return components::containsKey;}
	@SuppressWarnings("unchecked") public <T> T method_58694(class_9331<T> type) {return (T) components.get(type);}
	public <T> void method_57379(class_9331<T> type, T value) {components.put(type, value);}
	public class_2561 method_65130() {return method_58694(class_9334.field_49631);}
}
