/*
 * Checks each password rule on its own by listing the four rule flags and areMet in a fixed order.
 * Each failing case breaks particular rules: "Lb#1" is only too short, "lunchbox#" lacks a digit
 * and an upper case letter, and "Lunchbox 1" shows that a space does not count as a special
 * character. In every case areMet is true only when all four rule flags are.
 */
package com.synotix.android.ui.shared.passwordRequirements

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordRequirementsTest {
    private fun PasswordRequirements.flags() = listOf(hasCharacterLimit, hasNumber, hasUpperCaseCharacter, hasSpecialCharacter, areMet)

    @Test
    fun eachRuleIsCheckedOnItsOwn() {
        assertEquals(listOf(true, true, true, true, true), PasswordRequirements("Lunchbox#1").flags())
        assertEquals(listOf(false, true, true, true, false), PasswordRequirements("Lb#1").flags())
        assertEquals(listOf(true, false, false, true, false), PasswordRequirements("lunchbox#").flags())
        assertEquals(listOf(true, true, true, false, false), PasswordRequirements("Lunchbox 1").flags())
    }
}
