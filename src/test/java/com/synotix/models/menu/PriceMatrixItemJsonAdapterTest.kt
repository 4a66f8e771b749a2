/*
 * Reads a PriceMatrixItem from JSON with the generated Moshi adapter and writes it back. This
 * shows min_calories maps to minCalories in both directions.
 */
package com.synotix.models.menu

import com.synotix.app.core.RetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceMatrixItemJsonAdapterTest {
    private val adapter = PriceMatrixItemJsonAdapter(RetrofitProvider.provideMoshi())

    @Test
    fun minimumCaloriesAreReadAndWrittenUnderTheModelsKey() {
        val item = adapter.fromJson("""{"baseprice": 899, "min_calories": 450, "max_calories": 720}""")!!
        assertEquals(PriceMatrixItem(basePrice = 899, maxCalories = 720, minCalories = 450), item)
        assertEquals(true, adapter.toJson(item).contains("\"min_calories\":450"))
    }
}
