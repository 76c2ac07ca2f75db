// Stand-in for Minecraft's Item (class_1792): the type only; class_1802 knows each by its id.
package net.minecraft;

public class class_1792 {
}
