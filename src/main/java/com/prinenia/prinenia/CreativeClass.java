package com.prinenia.prinenia;

/**
 * Shared state of the app: CreativeBrain sets MUPressed when a pending MU is applied.
 */
public class CreativeClass {

    public static boolean MUPressed = false;

}
