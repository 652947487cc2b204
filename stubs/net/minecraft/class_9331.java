// Stands in for Minecraft's class_9331 (ComponentType).
package net.minecraft;

public class class_9331<T> {}
