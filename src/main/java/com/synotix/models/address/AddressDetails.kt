/*
 * Holds an address's parts and coordinates, and derives a street line and a display line from
 * them.
 */
package com.synotix.models.address

data class AddressDetails(
  val id: String? = null,
  val fullAddress: String? = null,
  val streetNumber: String? = null,
  val streetAddress: String? = null,
  val city: String? = null,
  val state: String? = null,
  val postalCode: String? = null,
  val country: String? = null,
  val latitude: Double? = null,
  val longitude: Double? = null
) {

  /**
   * Joins the non-null number and street with a space, as "12" and "Main St" give "12 Main St";
   * null when both are null.
   */
  val street1 = with(listOf(streetNumber, streetAddress).filterNotNull().joinToString(" ")) {
    if (isEmpty()) null else this
  }

  val displayAddress = "$street1, $city, $state $postalCode"

}
