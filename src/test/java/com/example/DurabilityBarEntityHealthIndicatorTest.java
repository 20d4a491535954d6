/*
 * Checks the mod's HUD health bar by capturing what the stub drawing helpers print to standard
 * output. The client initializer registers its HUD callbacks once. Each frame then aims the stub
 * client's crosshair at a hit result, runs every registered callback and returns the printed
 * lines.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DurabilityBarEntityHealthIndicatorTest {
    /**
     * Shared by all tests, so health set in one test stays for the next; max health is 20.
     */
    private static final class_1309 ZOMBIE = new class_1309("Zombie", 20);

    @BeforeAll
    static void loadClient() {
        new DurabilityBarEntityHealthIndicatorClient().onInitializeClient();
    }

    private static String printed(Runnable job) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Must follow setOut: by then System.out is the buffer's stream, so error output is
        // captured in the same text.
        System.setErr(System.out);
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private static String frame(class_239 target) {
        class_310.method_1551().field_1765 = target;
        return printed(() -> HudRenderCallback.EVENT.listeners.forEach(callback -> callback.onHudRender(new class_4587(), 0)));
    }

    private static String frameAt(float health) {
        ZOMBIE.setHealth(health);
        return frame(new class_3966(ZOMBIE));
    }

    @Test
    void greetingIsLogged() {
        assertTrue(printed(() -> new DurabilityBarEntityHealthIndicator().onInitialize())
                .contains("INFO durability-bar-entity-health-indicator - Hello Fabric world!"));
    }

    @Test
    void drawsBarAndLabelForLivingEntity() {
        // This first frame's output is discarded; only the second frame drawn at the same health
        // is compared.
        frameAt(5);
        // Label x 76 is (320 - 28 * 6) / 2: the 28-character label centered in the stub's
        // 320-pixel window at 6 pixels a character.
        assertEquals("""
                fill 114,140 to 205,143 color FF000000
                fill 114,143 to 205,145 color FF000000
                fill 114,140 to 136,143 color FFBF3F00
                text "Zombie - 25.00% (5.0/20.0HP)" at 76,129 color FFFFFF
                """, frameAt(5));
    }

    @Test
    void drawsRedSegmentForHealthLost() {
        // Drawn at full health first, so the compared frame follows a drop from 20 to 10.
        frameAt(20);
        assertTrue(frameAt(10).contains("""
                fill 114,140 to 159,143 color FF7F7F00
                fill 159,140 to 204,143 color 7FFF0000
                """));
    }

    @Test
    void drawsNothingWithoutLivingTarget() {
        // A plain hit result, a non-living entity and a null target must each print nothing.
        assertEquals("", frame(new class_239()));
        assertEquals("", frame(new class_3966(new class_1297("Boat"))));
        assertEquals("", frame(null));
    }
}
