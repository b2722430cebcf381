/*
 * Empty class in the placeholder package; it declares no members.
 */
package com.tool.newtool86.ui.encrypt.placeholder;

public class EncryptPlaceholder {
}
