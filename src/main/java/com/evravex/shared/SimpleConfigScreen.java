/*
 * Generic settings screen that lays out a list of OptionEntry rows inside a centred panel. Labels
 * and descriptions are drawn each frame in method_25394, while the buttons are created in
 * method_25426 at matching row positions. Every click runs the entry's action, then the shared
 * save action, then refreshes the value label. Closing also saves before returning to the parent
 * screen.
 */
package com.evravex.shared;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SimpleConfigScreen extends class_437 {
    /**
     * Vertical spacing of rows, used by both widget placement and text drawing so the two stay
     * aligned.
     */
    private static final int ROW_HEIGHT = 38;

    private final class_437 parent;
    private final String subtitle;
    private final List<OptionEntry> entries;
    private final Runnable saveAction;

    public SimpleConfigScreen(class_2561 title, String subtitle, class_437 parent,
                              List<OptionEntry> entries, Runnable saveAction) {
        super(title);
        this.subtitle = subtitle;
        this.parent = parent;
        this.entries = entries;
        this.saveAction = saveAction;
    }

    @Override
    protected void method_25426() {
        // The panel is at most 470 px wide, keeps 16 px margins on narrow screens and is centred
        // horizontally; method_25394 repeats this calculation.
        int panelWidth = Math.min(470, this.field_22789 - 32);
        int panelX = (this.field_22789 - panelWidth) / 2;
        int y = 64;

        for (OptionEntry entry : this.entries) {
            // Controls are right-aligned in the panel. The widest set (-, value, +) spans 24 + 4 +
            // 62 + 4 + 24 = 118 px of the 128 px reserved.
            int controlX = panelX + panelWidth - 128;
            int controlY = y - 2;
            // Entries without a previous action, such as toggles and actions, get one 118 px
            // button that runs next.
            if (entry.previous == null) {
                this.method_37063(class_4185.method_46430(entry.value.get(), button -> {
                            entry.next.run();
                            saveAction.run();
                            button.method_25355(entry.value.get());
                        })
                        .method_46434(controlX, controlY, 118, 20)
                        .method_46431());
            } else {
                // Holder so the -/+ buttons can refresh the value button's label.
                class_4185[] valueButton = new class_4185[1];
                // This button is built before valueButton[0] is assigned, which works because the
                // holder is only read when the button is clicked.
                this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), button -> {
                            entry.previous.run();
                            saveAction.run();
                            valueButton[0].method_25355(entry.value.get());
                        })
                        .method_46434(controlX, controlY, 24, 20)
                        .method_46431());
                // Clicking the value itself also advances it, just like the plus button.
                valueButton[0] = class_4185.method_46430(entry.value.get(), button -> {
                            entry.next.run();
                            saveAction.run();
                            button.method_25355(entry.value.get());
                        })
                        .method_46434(controlX + 28, controlY, 62, 20)
                        .method_46431();
                this.method_37063(valueButton[0]);
                this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), button -> {
                            entry.next.run();
                            saveAction.run();
                            valueButton[0].method_25355(entry.value.get());
                        })
                        .method_46434(controlX + 94, controlY, 24, 20)
                        .method_46431());
            }
            y += ROW_HEIGHT;
        }

        // Done goes through method_25419, so it saves and returns exactly like any other close.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> method_25419())
                .method_46434(this.field_22789 / 2 - 62, this.field_22790 - 32, 124, 20)
                .method_46431());
    }

    @Override
    public void method_25419() {
        // Saves once more on close even though each click already saved, then shows the parent
        // only when field_22787 is set.
        saveAction.run();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xE00B0E14);
        int panelWidth = Math.min(470, this.field_22789 - 32);
        int panelX = (this.field_22789 - panelWidth) / 2;
        // The panel ends 14 px below the last row or 42 px above the screen bottom, whichever is
        // higher. For example, 10 entries give 58 + 380 + 14 = 452, which is clipped to 438 on a
        // 480 px screen.
        int panelBottom = Math.min(this.field_22790 - 42, 58 + this.entries.size() * ROW_HEIGHT + 14);
        context.method_25294(panelX - 10, 22, panelX + panelWidth + 10, panelBottom, 0xAA151923);
        context.method_25294(panelX - 10, 22, panelX + panelWidth + 10, 23, 0x55FFFFFF);
        context.method_27535(this.field_22793, this.field_22785, panelX, 32, HudPainter.WHITE);
        context.method_25303(this.field_22793, this.subtitle, panelX, 45, HudPainter.MUTED);

        // Rows start at the same y = 64 and step as in method_25426, so text sits beside its
        // buttons; each description sits 12 px below its label.
        int y = 64;
        for (OptionEntry entry : this.entries) {
            context.method_27535(this.field_22793, entry.label, panelX, y, HudPainter.WHITE);
            context.method_27535(this.field_22793, entry.description, panelX, y + 12, HudPainter.MUTED);
            y += ROW_HEIGHT;
        }
        // Called last so that the buttons draw over the background fills.
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
