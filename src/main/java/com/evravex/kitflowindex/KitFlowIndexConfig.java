/*
 * Mutable HUD settings, filled from JSON by Gson, where missing keys keep these initial values. x
 * and y place the panel's top-left corner, and each low value is the count at or below which its
 * row turns red.
 */
package com.evravex.kitflowindex;

public class KitFlowIndexConfig {
    public boolean enabled   = true;
    public boolean showHud   = true;
    public boolean compact   = false;
    public boolean showMace  = true;
    public int x             = 190;
    public int y             = 148;
    public int lowTotems     = 2;
    public int lowCrystals   = 16;
    public int lowPearls     = 4;
    public int lowAnchors    = 4;
}
