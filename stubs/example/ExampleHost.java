// Example host: loads the mod from fabric.mod.json as Fabric does and plays the game's part from commands on standard input.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints, "modmenu");

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.println("> " + line);
            String[] words = line.trim().split("\\s+");
            try {
                System.out.println(run(client, modMenu, words));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException exception) {
                System.out.println("usage: give ITEM COUNT, click X Y");
            }
        }
        ClientLifecycleEvents.CLIENT_STOPPING.listeners().forEach(listener -> listener.onClientStopping(client));
    }

    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        // Only the first class listed under each key is made, and it must be a plain name. Fabric
        // Loader makes every listed entry and also accepts object entries with an adapter.
        String className = entrypoints.getAsJsonArray(name).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static String run(class_310 client, ModMenuApi modMenu, String[] words) {
        switch (words[0]) {
            case "give":
                return give(client, words[1], Integer.parseInt(words[2]));
            case "leave":
                client.field_1724 = null;
                return "the player left the world";
            case "join":
                client.field_1724 = new class_746();
                return "a player with an empty inventory joined";
            case "f1":
                client.field_1690.field_1842 = !client.field_1690.field_1842;
                return client.field_1690.field_1842 ? "HUD hidden" : "HUD shown";
            case "key":
                KeyBindingHelper.registered().forEach(class_304::press);
                return "key pressed";
            case "modmenu":
                client.method_1507(modMenu.getModConfigScreenFactory().create(client.field_1755));
                return "config screen opened";
            case "click":
                if (client.field_1755 == null) return "no screen is open";
                boolean pressed = client.field_1755.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                return pressed ? "button pressed" : "no button there";
            case "esc":
                if (client.field_1755 == null) return "no screen is open";
                client.field_1755.method_25419();
                return client.field_1755 == null ? "screen closed" : "back to the parent screen";
            case "frame":
                return frame(client);
            default:
                return "unknown command; try give, leave, join, f1, key, modmenu, click, esc, frame";
        }
    }

    private static String give(class_310 client, String id, int count) {
        class_1792 item = class_1802.BY_ID.get(id);
        if (item == null) return "unknown item " + id + "; try " + String.join(", ", class_1802.BY_ID.keySet());
        if (client.field_1724 == null) return "no player in the world";
        class_1661 inventory = client.field_1724.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_7947() == 0) {
                inventory.set(slot, new class_1799(item, count));
                return count + " " + id + " in slot " + slot;
            }
        }
        return "the inventory is full";
    }

    private static String frame(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, new class_9779()));
        if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0f);
        return context.calls.isEmpty() ? "nothing drawn" : String.join("\n", context.calls);
    }
}
