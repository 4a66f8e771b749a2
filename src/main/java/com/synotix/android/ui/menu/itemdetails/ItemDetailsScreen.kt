/*
 * Draws the item-details screen from the view model's state: a back button, a scrolling list of
 * rows, an optional error bar and a bottom add button, with a loading overlay on top. Each kind of
 * row has its own drawing. Pick lists draw themselves recursively and pass down a path of chosen
 * items, so every tap reaches the right nested selection in the view model. The screen keeps no
 * state of its own: every action calls a view-model method, and the screen redraws whenever the
 * state flow emits.
 */
package com.synotix.android.ui.menu.itemdetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Rounded
import com.synotix.models.itemdetails.ui.ItemDetailsListUi
import com.synotix.models.itemdetails.ui.PickListItemUi
import com.synotix.models.itemdetails.ui.PickListUi
import com.synotix.models.itemdetails.ui.VariantUi

/** The item's rows (header, sizes and styles, pick lists, notes, quantity) and the add button. */
@Composable
fun ItemDetailsScreen(viewModel: ItemDetailsViewModel, onBack: () -> Unit, onAdded: () -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val surface = LocalThemeSurface.current
    Box(Modifier.fillMaxSize().background(surface.background)) {
        Column(Modifier.fillMaxSize()) {
            IconButton(onClick = onBack, content = ComposableSingletonsItemDetailsScreen.lambda_2)
            // weight(1f) gives the list the space left over by the back button, error bar and add
            // button, so the button stays at the bottom.
            LazyColumn(Modifier.weight(1f)) {
                // Rows arrive fully built from the view model. The note placeholder is passed in
                // separately because the Notes row doesn't carry it.
                items(state.rows) { row -> Row(row, viewModel, state.notePlaceholder) }
                item(content = ComposableSingletonsItemDetailsScreen.lambda_3)
            }
            // Shown only while state.error is set; the close button clears it through
            // dismissError.
            state.error?.let {
                Row(Modifier.padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(it, style = Body, color = surface.text, modifier = Modifier.weight(1f))
                    IconButton(onClick = viewModel::dismissError, content = ComposableSingletonsItemDetailsScreen.lambda_4)
                }
            }
            // The label includes the formatted total price, and uses the modifying wording when an
            // existing line of the order was opened. The button stays disabled until every pick
            // list meets its minimum (canAdd), and while a load or add is running.
            PrimaryButton(
                text = stringResource(if (state.isModifying) R.string.itemdetails_root_bottom_button_modifying else R.string.itemdetails_root_bottom_button, state.price),
                enabled = state.canAdd && !state.isLoading,
                modifier = Modifier.fillMaxWidth().padding(16.dp).fsId(stringResource(R.string.fs_menuitemdetail_button_addtocart)),
                onClick = { viewModel.addToOrder(onAdded) },
            )
        }
        // Declared last in the Box, so the overlay is drawn above the content while loading.
        AnimatedVisibility(visible = state.isLoading, content = ComposableSingletonsItemDetailsScreen.lambda_1)
    }
}

@Composable
private fun Row(row: ItemDetailsListUi, viewModel: ItemDetailsViewModel, notePlaceholder: String?) {
    val surface = LocalThemeSurface.current
    val formatter = LocalPriceFormatter.current
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        when (row) {
            is ItemDetailsListUi.Header -> {
                Text(row.name, style = HeadingSmall, color = surface.text)
                row.description?.let { Text(it, style = Body, color = surface.textSubdued) }
                // Allergen names are joined with joinToString's default comma separator; a null
                // name shows as empty text.
                if (row.allergens.isNotEmpty()) Text("Contains: " + row.allergens.joinToString { it.name.orEmpty() }, style = Caption, color = surface.textSubdued)
                Text(formatter.asPrice(row.price), style = BodyBold, color = surface.text)
            }
            is ItemDetailsListUi.Variants -> {
                Text(row.label, style = BodyBold, color = surface.text)
                // The tag names a style when any variant has a style name, and a size otherwise.
                val tag = stringResource(if (row.variants.any { it.styleName != null }) R.string.fs_menuitemdetail_button_selectstyle else R.string.fs_menuitemdetail_button_selectsize)
                Chips(row.variants, Modifier.fsId(tag)) { viewModel.chooseVariant(it) }
            }
            is ItemDetailsListUi.PickList -> PickList(emptyList(), row.pickList, viewModel)
            is ItemDetailsListUi.Notes -> OutlinedTextField(
                value = row.notes.note.orEmpty(),
                onValueChange = viewModel::setNote,
                label = { Text(stringResource(R.string.itemdetails_notes_label)) },
                placeholder = { Text(notePlaceholder.orEmpty()) },
                modifier = Modifier.fillMaxWidth(),
            )
            is ItemDetailsListUi.Quantity -> Stepper("Quantity", row.quantity) { viewModel.changeQuantity(it) }
        }
    }
}

/**
 * Draws one pick list and, under each chosen item, that item's variant chips, quantity stepper and
 * nested pick lists. It recurses with the path extended by this list's id and the item's ids, and
 * every tap carries that path so the view model edits the selection at the matching depth.
 */
@Composable
private fun PickList(path: PickListPath, list: PickListUi, viewModel: ItemDetailsViewModel) {
    val surface = LocalThemeSurface.current
    val formatter = LocalPriceFormatter.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(list.prompt, style = BodyBold, color = surface.text)
            Text(hint(list), style = Caption, color = surface.textSubdued)
        }
        // Only a top-level list, whose path is empty, gets the collapse toggle.
        if (path.isEmpty()) IconButton(onClick = { viewModel.toggleCollapsed(list.id) }, content = ComposableSingletonsItemDetailsScreen.lambda_5)
    }
    // A collapsed list shows only its prompt and hint.
    if (list.isCollapsed) return
    list.items.forEach { item ->
        val chosen = item.isChecked.isSelected
        Row(
            Modifier.fillMaxWidth().fsId(stringResource(R.string.fs_menuitemdetail_button_selectmodifier))
                .clickable { viewModel.togglePickListItem(path, list, item) }.padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(if (chosen) "☑" else "☐", style = Body, color = surface.accent, modifier = Modifier.padding(end = 8.dp))
            Column(Modifier.weight(1f)) {
                Text(item.displayName, style = Body, color = surface.text)
                item.description?.let { Text(it, style = Caption, color = surface.textSubdued) }
            }
            // The extra cost is shown only for a positive base price; a null price counts as 0.
            if ((item.basePrice ?: 0) > 0) Text("+" + formatter.asPrice(item.basePrice), style = Caption, color = surface.text)
        }
        // return@forEach moves on to the next item, so an unchosen item shows no variants, stepper
        // or nested lists.
        if (!chosen) return@forEach
        Column(Modifier.padding(start = 24.dp)) {
            val type = item.selectionType
            if (type is PickListItemUi.SelectionType.Variants) Chips(type.variants.toList(), Modifier) { viewModel.choosePickListItemVariant(path, list, item, it) }
            if (item.isQuantitySelectionEnabled) {
                Stepper(item.displayName, item.isChecked.quantity) { viewModel.changePickListItemQuantity(path, list, item, it) }
            }
            // Each nested list's path gains this list and item as its deepest step. For example,
            // the empty path becomes [(list.id, item.ids)] at the first level of nesting.
            item.isChecked.nestedSelections?.forEach { PickList(path + (list.id to item.ids), it, viewModel) }
        }
    }
}

/**
 * Chooses the hint wording from the limits, with a null minimum counted as 0. For example: min 2
 * and max 2 gives the exact form; min 1 and max 3 the min-max form; min 0 and max 3 the max-only
 * form; min 2 with no max the min-only form; neither limit the any form.
 */
@Composable
private fun hint(list: PickListUi): String {
    val min = list.minCount ?: 0
    val max = list.maxCount
    return when {
        max != null && min == max -> stringResource(R.string.itemdetails_picklisthint_exactly, max)
        max != null && min > 0 -> stringResource(R.string.itemdetails_picklisthint_minmax, min, max)
        max != null -> stringResource(R.string.itemdetails_picklisthint_maxonly, max)
        min > 0 -> stringResource(R.string.itemdetails_picklisthint_minonly, min)
        else -> stringResource(R.string.itemdetails_picklisthint_any)
    }
}

/**
 * Draws one bordered, tappable chip per variant, with the variant's price appended when it has
 * one. The selected chip is drawn in the accent colour.
 */
@Composable
private fun Chips(variants: List<VariantUi>, modifier: Modifier, onChoose: (VariantUi) -> Unit) {
    val surface = LocalThemeSurface.current
    val formatter = LocalPriceFormatter.current
    Row(modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        variants.forEach { variant ->
            Text(
                variant.displayName + (variant.price?.let { " " + formatter.asPrice(it) } ?: ""),
                style = Caption,
                color = if (variant.isSelected) surface.accent else surface.text,
                modifier = Modifier.border(1.dp, if (variant.isSelected) surface.accent else surface.textSubdued, Rounded)
                    .clickable { onChoose(variant) }.padding(10.dp, 6.dp),
            )
        }
    }
}

/** A label with − and + around the quantity; each press changes it by one. */
@Composable
fun Stepper(label: String, quantity: Int, onChange: (Int) -> Unit) {
    val surface = LocalThemeSurface.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = Body, color = surface.text, modifier = Modifier.weight(1f))
        // The stepper itself sets no bounds; the caller's onChange decides whether the value
        // changes.
        Text("−", style = HeadingSmall, color = surface.accent, modifier = Modifier.clickable { onChange(-1) }.padding(12.dp, 4.dp))
        Text("$quantity", style = BodyBold, color = surface.text)
        Text("+", style = HeadingSmall, color = surface.accent, modifier = Modifier.clickable { onChange(1) }.padding(12.dp, 4.dp))
    }
}
