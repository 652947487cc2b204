// Stands in for Minecraft's class_2680 (BlockState).
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 block, Map<class_2746, Boolean> values) {
	public boolean method_27852(class_2248 block) {return this.block == block;}
	/**
	 * A missing property gives null here, while Minecraft throws.
	 */
	public Boolean method_11654(class_2746 property) {return values.get(property);}
}
