// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final float maxHealth;
    private float health;

    public class_1309(String name, float maxHealth) {
        super(name);
        this.maxHealth = maxHealth;
        health = maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    /**
     * Stored unclamped here; the game clamps health to 0 through max health.
     */
    public void setHealth(float health) {
        this.health = health;
    }
}
