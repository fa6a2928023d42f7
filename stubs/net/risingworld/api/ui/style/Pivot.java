// Stand-in for the Rising World server's plugin API.
package net.risingworld.api.ui.style;

public enum Pivot {
    MiddleCenter
}
