/*
 * Wraps a possibly null list of address suggestions.
 */
package com.synotix.models.address

data class AddressSuggestions(
  val addressSuggestionList: List<AddressSuggestion>? = null
)
