// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    private final String name;

    public class_1297(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return () -> name;
    }
}
