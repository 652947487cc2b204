// Stands in for Minecraft's class_9302 (WrittenBookContent), pages only.
package net.minecraft;

import java.util.List;

public record class_9302(List<class_9262<class_2561>> comp_2422) {}
