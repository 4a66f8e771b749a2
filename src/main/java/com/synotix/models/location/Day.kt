/*
 * The seven days of the week in order, Sunday first.
 */
package com.synotix.models.location

enum class Day {
    Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday
}
