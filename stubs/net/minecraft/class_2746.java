// Stands in for Minecraft's class_2746 (BooleanProperty).
package net.minecraft;

public class class_2746 {}
