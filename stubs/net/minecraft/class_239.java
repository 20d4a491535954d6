// Stand-in for the game's crosshair hit result: a block, unless an entity is hit.
package net.minecraft;

public class class_239 {
}
