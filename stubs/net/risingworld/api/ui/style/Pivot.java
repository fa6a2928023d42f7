// Stand-in for Rising World's API.
package net.risingworld.api.ui.style;

public enum Pivot {
    MiddleCenter
}
