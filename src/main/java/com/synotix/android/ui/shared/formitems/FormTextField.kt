/*
 * A form's labelled one-line input: a subdued caption, an outlined Material field below it, and
 * the error string handed on to ErrorText under the field. The caller holds the value and gets
 * every edit through onValueChange, and the same error argument drives both the field's error
 * outline and the text beneath it.
 */
package com.synotix.android.ui.shared.formitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.fullstory.compose.fsMask
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface

/** A labelled one-line field; [fsId] names it for session recording (and tests), its value is masked. */
@Composable
fun FormTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    fsId: String,
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    error: String? = null,
) {
    // The 6 dp of vertical padding spaces stacked fields apart.
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Text(text = title, style = Caption, color = LocalThemeSurface.current.textSubdued)
        // The keyboard type also sets the display: KeyboardType.Password hides the characters with
        // PasswordVisualTransformation, and any other type shows them as typed. isError is true
        // exactly when error is non-null.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().fsId(fsId).fsMask(),
            enabled = enabled,
            singleLine = true,
            isError = error != null,
            placeholder = { Text(placeholder) },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        )
        // This takes the same string that set isError, so the outline and the message follow one
        // value.
        ErrorText(errorText = error)
    }
}
