/*
 * Three result states: none, error and right.
 */
package app.result;

public enum ResultState {
    NONE,
    ERR,
    RIGHT
}
