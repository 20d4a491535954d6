// Stand-in for the game's text renderer: 6 pixels a character; prints each text it would draw.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public void method_1729(class_4587 matrices, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %X%n", text, x, y, color);
    }
}
