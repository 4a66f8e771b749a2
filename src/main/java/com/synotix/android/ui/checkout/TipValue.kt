/*
 * Models a tip choice: a preset percentage or a custom choice with no value.
 */
package com.synotix.android.ui.checkout

sealed class TipValue {
   data class PresetPercentTipValue(val percent: Int) : TipValue()

   object CustomTipValue : TipValue()
}
