/*
 * Supplies lighter, darker and pressed colours derived from a given int colour, plus flags that
 * turn gradient and press effects on.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

public interface ButtonController {
    int getLighterColor(int color);
    int getDarkerColor(int color);
    int getPressedColor(int color);
    boolean enableGradient();
    boolean enablePress();
}
