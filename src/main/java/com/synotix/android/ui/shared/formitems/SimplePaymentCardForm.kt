/*
 * A bordered, titled text box built on BasicTextField. The border, placeholder and inner padding
 * are drawn here rather than taken from a Material field. The caller owns the text and receives
 * each edit through onTextChange. The keyboard's action button either moves focus on or dismisses
 * the keyboard, which lets several boxes be chained in order.
 */
package com.synotix.android.ui.shared.formitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface

/**
 * A titled text box of a payment form (a gift card's number, PIN, message...): the Ime action
 * moves focus in [focusDirection], or clears it when there is none.
 */
@Composable
fun SimplePaymentCardForm(
    modifier: Modifier = Modifier,
    title: String,
    placeholderText: String,
    text: String,
    onTextChange: (String) -> Unit,
    focusDirection: FocusDirection? = null,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    fieldHeight: Dp = 48.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentPadding: PaddingValues = PaddingValues(horizontal = 14.dp),
    cornerRadius: Dp = 8.dp,
) {
    val surface = LocalThemeSurface.current
    // The focus manager is read here, during composition, because the keyboard action lambda runs
    // later, outside composition.
    val focusManager = LocalFocusManager.current
    Column(modifier) {
        Text(title, style = Caption, color = surface.textSubdued, modifier = Modifier.padding(bottom = 4.dp))
        // One KeyboardActions handler runs for whichever IME action is pressed. moveFocus returns
        // a Boolean, so clearFocus runs only when focusDirection is null. The border sits on the
        // field's own modifier, so the fieldHeight (48 dp by default) and the cornerRadius (8 dp
        // by default) frame the whole box.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            textStyle = Body.copy(color = surface.text),
            keyboardOptions = KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions { focusDirection?.let { focusManager.moveFocus(it) } ?: focusManager.clearFocus() },
            modifier = Modifier.fillMaxWidth().height(fieldHeight).border(1.dp, surface.separator, RoundedCornerShape(cornerRadius)),
            decorationBox = { field ->
                Box(Modifier.padding(contentPadding), contentAlignment = if (verticalAlignment == Alignment.Top) Alignment.TopStart else Alignment.CenterStart) {
                    // Only Alignment.Top maps to TopStart, and Bottom or any other value falls
                    // back to CenterStart. The placeholder shows only while the text is empty. It
                    // is drawn before field(), so the editable text lies over it.
                    if (text.isEmpty()) Text(placeholderText, style = Body, color = surface.textSubdued)
                    // field() is the editable text itself and has to be placed exactly once inside
                    // the decoration box.
                    field()
                }
            },
        )
    }
}
