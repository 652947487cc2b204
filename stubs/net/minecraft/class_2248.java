// Stands in for Minecraft's class_2248 (Block).
package net.minecraft;

public class class_2248 {}
