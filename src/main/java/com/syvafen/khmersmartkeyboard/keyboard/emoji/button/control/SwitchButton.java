/*
 * Declares an empty class with no fields or methods in this emoji control-button package.
 */
package com.syvafen.khmersmartkeyboard.keyboard.emoji.button.control;

public class SwitchButton {
}
