// Stand-in for Minecraft's Items (class_1802): the items of a PvP kit, by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1802 {
    /**
     * Minecraft's Items has no such map; its items are looked up through the item registry.
     */
    public static final Map<String, class_1792> BY_ID = new LinkedHashMap<>();

    public static final class_1792 field_8288 = register("totem_of_undying");
    public static final class_1792 field_8301 = register("end_crystal");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_23141 = register("respawn_anchor");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_8801 = register("glowstone");
    public static final class_1792 field_49814 = register("mace");

    private static class_1792 register(String id) {
        class_1792 item = new class_1792();
        BY_ID.put(id, item);
        return item;
    }
}
