// Stands in for Minecraft's class_3419 (SoundCategory), RECORDS only.
package net.minecraft;

public enum class_3419 {field_15247}
