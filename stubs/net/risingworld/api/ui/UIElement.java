// Stand-in for Rising World's API.
package net.risingworld.api.ui;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.assets.TextureAsset;
import net.risingworld.api.ui.style.Pivot;

/**
 * Each setter here, Property.set included, has an empty body, whereas the game's change the
 * element; toString lists only children.
 */
public class UIElement {
    public final Style style = new Style();
    private final List<UIElement> children = new ArrayList<>();

    public void setPosition(float x, float y, boolean relative) {
    }

    public void setSize(float width, float height, boolean relative) {
    }

    public void setPivot(Pivot pivot) {
    }

    public void setBackgroundColor(float r, float g, float b, float a) {
    }

    public void setBorder(float width) {
    }

    public void setBorderColor(float r, float g, float b, float a) {
    }

    public void setBorderEdgeRadius(float radius, boolean relative) {
    }

    public void addChild(UIElement child) {
        children.add(child);
    }

    public String toString() {
        return children.toString();
    }

    public static class Style {
        public final Property backgroundImage = new Property();
        public final Property backgroundImageTintColor = new Property();
    }

    public static class Property {
        public void set(TextureAsset texture) {
        }

        public void set(float r, float g, float b, float a) {
        }
    }
}
