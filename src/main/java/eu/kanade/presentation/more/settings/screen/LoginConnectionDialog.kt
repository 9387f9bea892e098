/*
 * A class with no state: all instances are equal to one another, hash to 0 and print the same
 * fixed text.
 */
package eu.kanade.presentation.more.settings.screen

internal class LoginConnectionDialog {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoginConnectionDialog
    }

    override fun hashCode(): Int = 0

    /**
     * The text names service and uNameStringRes as null, yet the class holds no fields.
     */
    override fun toString(): String = "LoginConnectionDialog(service=null, uNameStringRes=null)"
}
