// Stand-in for the Rising World server's plugin API.
package net.risingworld.api.utils;

public enum Key {
    R, NumpadMultiply, NumpadDivide
}
