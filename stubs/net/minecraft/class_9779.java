// Stand-in for Minecraft's RenderTickCounter (class_9779): the type only.
package net.minecraft;

public class class_9779 {
}
