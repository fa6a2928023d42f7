// Stand-in for Rising World's API.
package net.risingworld.api.utils;

public enum Key {
    R, NumpadMultiply, NumpadDivide
}
