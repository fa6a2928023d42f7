// Stand-in for Rising World's API.
package net.risingworld.api.ui;

public class UILabel extends UIElement {
    private String text;

    public UILabel(String text) {
        this.text = text;
    }

    /**
     * Also prints the text, unlike the game.
     */
    public void setText(String text) {
        this.text = text;
        System.out.println("Label: " + text);
    }

    public void setFontSize(float size) {
    }

    public String toString() {
        return text;
    }
}
