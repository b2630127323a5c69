// Stand-in for media3-session's MediaController, whose implementation field is private, under a renamed name.
package controller;

/**
 * A media controller and its implementation.
 */
public class ControllerHolder {
    public Object impl;
}
