/*
 * Renders a password checklist in Compose with four requirement rows arranged in two columns of
 * two. Each row shows a bullet while the input is empty, and otherwise a checked or not-checked
 * icon. The string overload builds PasswordRequirements from the password and forwards its four
 * flags, plus whether the password is empty, to the boolean overload. That overload lays out an
 * optional instruction caption, a gap and the grid inside a Form styled with Caption. Each row
 * reads that style and the onUpdateHeaderSize callback back from localFormStyle, so rows take
 * their text style from the enclosing Form.
 */
package com.synotix.android.ui.shared.passwordRequirements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synotix.android.R
import com.synotix.android.ui.shared.formitems.Form
import com.synotix.android.ui.shared.formitems.FormStyle
import com.synotix.android.ui.shared.formitems.localFormStyle
import com.synotix.android.ui.shared.text.AutoSizeText
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface

/**
 * Callers can pass the flags directly here. While isInputEmpty is true, all four rows show bullets
 * whatever the four check flags say.
 */
@Composable
fun PasswordRequirementHintBox(
    isInputEmpty: Boolean,
    isCharacterLimitedChecked: Boolean,
    isNumberRequirementChecked: Boolean,
    isUpperCaseCharacterChecked: Boolean,
    isSpecialCharacterChecked: Boolean,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    shouldIncludeInstructions: Boolean = false,
) {
    Box(
        modifier = Modifier.padding(paddingValues)
    ) {
        Column {
            // The instruction caption is animated in and out as shouldIncludeInstructions changes.
            // With the default false it stays hidden, but the spacer below still takes its space.
            AnimatedVisibility(visible = shouldIncludeInstructions) {
                AutoSizeText(
                    text = stringResource(R.string.password_requirements_message),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalThemeSurface.current.textSubdued,
                    maxLines = 2,
                    style = Caption,
                    textAlign = TextAlign.Center,
                )
            }

            // Padding of 8.dp on every side gives this empty spacer a 16.dp footprint, so the grid
            // sits 16.dp below the caption, or 16.dp below the top when the caption is hidden.
            Spacer(modifier = Modifier.padding(8.dp))

            // The header style is set to Caption because each PasswordRequirement reads its text
            // style and onUpdateHeaderSize from localFormStyle.
            Form(
                style = FormStyle(
                    headerTextStyle = Caption
                )
            ) {
                // The left column holds the character-limit and number rows, and the right column
                // holds the uppercase and special-character rows. The two columns are separated by
                // a 10.dp spacer.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        PasswordRequirement(
                            message = stringResource(R.string.password_requirements_character_limit),
                            isInputEmpty,
                            isCharacterLimitedChecked
                        )
                        PasswordRequirement(
                            message = stringResource(R.string.password_requirements_one_number),
                            isInputEmpty,
                            isNumberRequirementChecked
                        )
                    }

                    Spacer(modifier = Modifier.width(10.dp))

                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        PasswordRequirement(
                            message = stringResource(R.string.password_requirements_uppercase_letter),
                            isInputEmpty,
                            isUpperCaseCharacterChecked
                        )
                        PasswordRequirement(
                            message = stringResource(R.string.password_requirements_special_character),
                            isInputEmpty,
                            isSpecialCharacterChecked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Picks one of three icons before the message. If isEmpty is true it shows the bullet; otherwise
 * isChecked chooses the icon. For example, isEmpty=false and isChecked=false shows
 * ic_requirement_not_checked.
 */
@Composable
private fun PasswordRequirement(
    message: String,
    isEmpty: Boolean,
    isChecked: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A plain bullet is shown while nothing has been typed yet
        if (isEmpty) {
            Image(
                painter = painterResource(R.drawable.ic_bullet_point),
                contentDescription = ""
            )
        } else {
            if (isChecked) {
                Image(
                    painter = painterResource(R.drawable.ic_requirement_checked),
                    contentDescription = ""
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_requirement_not_checked),
                    contentDescription = ""
                )
            }
        }

        // Padding of 6.dp on every side makes this spacer 12.dp wide, which sets the horizontal
        // gap between the icon and the text.
        Spacer(modifier = Modifier.padding(6.dp))

        // The message is limited to one line. Its style and onUpdateHeaderSize come from the
        // nearest localFormStyle, which is the Caption-styled Form set up by
        // PasswordRequirementHintBox, and the callback is handed to AutoSizeText.
        AutoSizeText(
            text = message,
            color = LocalThemeSurface.current.textSubdued,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = localFormStyle.current.headerTextStyle,
            onUpdateHeaderSize = localFormStyle.current.onUpdateHeaderSize
        )
    }
}

/**
 * Emptiness comes from password.isEmpty() rather than from PasswordRequirements. For "" every row
 * shows a bullet; for a non-empty password each row shows the icon its flag selects.
 * PasswordRequirements is rebuilt on every recomposition of this function.
 */
@Composable
fun PasswordRequirementHintBox(password: String, paddingValues: PaddingValues = PaddingValues(0.dp)) {
    val requirements = PasswordRequirements(password)
    PasswordRequirementHintBox(
        isInputEmpty = password.isEmpty(),
        isCharacterLimitedChecked = requirements.hasCharacterLimit,
        isNumberRequirementChecked = requirements.hasNumber,
        isUpperCaseCharacterChecked = requirements.hasUpperCaseCharacter,
        isSpecialCharacterChecked = requirements.hasSpecialCharacter,
        paddingValues = paddingValues,
    )
}
