/*
 * Pairs an address suggestion's id with its address text; both may be null.
 */
package com.synotix.models.address

data class AddressSuggestion(
  val id: String? = null,
  val address: String? = null
)
