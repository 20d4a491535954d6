/*
 * Registers a HUD render callback that, on each call, reads the client's current hit result and,
 * when it holds a class_1309 entity, draws a colored bar and a text label centered near the bottom
 * of the screen. Health divided by max health gives the bar's fill, its color and the label's
 * percentage. The single field prevHealthPercentage carries the last percentage between frames, so
 * a drop since the previous frame adds a red segment after the fill.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3966;

@Environment(EnvType.CLIENT)
public class DurabilityBarEntityHealthIndicatorClient implements ClientModInitializer {
    private static final int BAR_WIDTH = 91;
    private static final int BAR_HEIGHT = 3;
    private static final int BACKGROUND_COLOR = 0xFF000000;
    private static final int SHADOW_COLOR = 0xFF000000;
    private static final float ANIMATION_SPEED = 1f;
    private static final int BLINK_COLOR = 0xFFFF0000; // 深い赤色（完全不透明）

    /**
     * Shared by every target and overwritten each frame, so after switching targets the first
     * comparison uses the previous entity's percentage.
     */
    private float prevHealthPercentage = 1f;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            class_310 client = class_310.method_1551();
            class_239 hitResult = client.field_1765;
            if (hitResult instanceof class_3966) {
                class_1297 targetEntity = ((class_3966) hitResult).method_17782();
                if (targetEntity instanceof class_1309) {
                    class_1309 livingEntity = (class_1309) targetEntity;

                    float health = livingEntity.method_6032();
                    float maxHealth = livingEntity.method_6063();
                    float healthPercentage = class_3532.method_15363(health / maxHealth, 0f, 1f);

                    float animatedHealthPercentage = class_3532.method_16439(ANIMATION_SPEED, prevHealthPercentage, healthPercentage);
                    // Must run before the next line overwrites prevHealthPercentage; a positive
                    // value means the fill shrank since the last frame.
                    float healthDifference = prevHealthPercentage - animatedHealthPercentage;
                    prevHealthPercentage = healthPercentage;

                    // Truncates toward zero, e.g. 0.5 gives 45 of the 91 pixels.
                    int barWidth = (int) (BAR_WIDTH * animatedHealthPercentage);
                    int barColor = getHealthBarColor(animatedHealthPercentage);

                    int scaledWidth = client.method_22683().method_4486();
                    int scaledHeight = client.method_22683().method_4502();
                    // Centers the bar horizontally and places it 100 scaled pixels above the
                    // bottom edge.
                    int barX = (scaledWidth - BAR_WIDTH) / 2;
                    int barY = scaledHeight - 100;

                    // Draw health bar background (black)
                    class_332.method_25294(matrices, barX, barY, barX + BAR_WIDTH, barY + BAR_HEIGHT, BACKGROUND_COLOR);

                    // Draw health bar shadow
                    class_332.method_25294(matrices, barX, barY + BAR_HEIGHT, barX + BAR_WIDTH, barY + BAR_HEIGHT + 2, SHADOW_COLOR);

                    // Draw current health
                    class_332.method_25294(matrices, barX, barY, barX + barWidth, barY + BAR_HEIGHT, barColor);

                    // Draw blinking red for health loss
                    if (healthDifference > 0) {
                        // The red segment starts where the fill ends and is as wide as the lost
                        // share, e.g. a difference of 0.2 gives 18 pixels.
                        int redWidth = (int) (BAR_WIDTH * healthDifference);
                        int redX = barX + barWidth;
                        float alpha = (class_3532.method_15374((float)(tickDelta * Math.PI * 2)) + 1.0f) / 2.0f;
                        // Keeps only the RGB bits of BLINK_COLOR and puts alpha times 255 in the
                        // top byte as opacity.
                        int blinkColor = (BLINK_COLOR & 0x00FFFFFF) | ((int)(alpha * 255) << 24);
                        class_332.method_25294(matrices, redX, barY, redX + redWidth, barY + BAR_HEIGHT, blinkColor);
                    }

                    class_327 textRenderer = client.field_1772;
                    String entityName = livingEntity.method_5477().getString();
                    // Two decimals, e.g. 0.5 gives "50.00%".
                    String healthText = String.format("%.2f%%", animatedHealthPercentage * 100);
                    String entityHealth = livingEntity.method_6032() + "/" + livingEntity.method_6063();
                    String combinedText = entityName + " - " + healthText + " (" + entityHealth + "HP)";

                    // Centers the label over the bar; text wider than 91 pixels starts left of
                    // barX.
                    int textX = barX + (BAR_WIDTH - textRenderer.method_1727(combinedText)) / 2;
                    // 9 is the font height
                    int textY = barY - 9 - 2;

                    // Draw text with white color
                    textRenderer.method_1729(matrices, combinedText, textX, textY, 0xFFFFFF);
                }
            }
        });
    }

    /**
     * Fades from green to red as the percentage falls: 1 gives 0xFF00FF00, 0 gives 0xFFFF0000, and
     * 0.5 gives red 127 and green 127, so 0xFF7F7F00; blue is always zero.
     */
    private int getHealthBarColor(float healthPercentage) {
        int red = (int) (255 * (1 - healthPercentage));
        int green = (int) (255 * healthPercentage);
        return 0xFF000000 | (red << 16) | (green << 8);
    }
}
