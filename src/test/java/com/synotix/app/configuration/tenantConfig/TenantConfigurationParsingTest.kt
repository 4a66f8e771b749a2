/*
 * Parses tenant settings and theme JSON with the app's own Moshi instance, then maps the API
 * models to domain models. Missing fields take their defaults: an empty tip list, login left on
 * and no chain name. A field with the wrong JSON type raises JsonDataException, whose message
 * names that field. In the theme, the mode string selects Advanced colours; an unknown mode gives
 * a null mode while the top-level colours still map.
 */
package com.synotix.app.configuration.tenantConfig

import com.squareup.moshi.JsonDataException
import com.synotix.app.configuration.model.ConfigSettingsApiResponse
import com.synotix.app.configuration.model.ConfigThemeApiResponse
import com.synotix.app.core.RetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TenantConfigurationParsingTest {
    /**
     * provideMoshi is the same factory the network layer uses, so these adapters parse exactly as
     * live responses do.
     */
    private val moshi = RetrofitProvider.provideMoshi()

    @Test
    fun partialSettingsTakeTheDefaultsAndMapToOffAndEmpty() {
        val response = moshi.adapter(ConfigSettingsApiResponse::class.java)
            .fromJson("""{"guest_greeting":"Hi","services":[{"service_type_id":2,"name":"delivery"}]}""")!!
        val settings = response.toConfigSettings()
        assertEquals("Hi", settings.guestGreeting)
        assertEquals(emptyList<Int>(), settings.instoreFixedTipCents)
        assertFalse(settings.disableLogin)
        assertNull(settings.chainName)
    }

    @Test
    fun wrongTypeIsADataErrorNamingItsPath() {
        val error = assertThrows(JsonDataException::class.java) {
            // A string where a boolean is expected makes parsing fail, rather than the value being
            // coerced.
            moshi.adapter(ConfigSettingsApiResponse::class.java).fromJson("""{"hide_store_hours":"yes"}""")
        }
        assertEquals(true, error.message!!.contains("hide_store_hours"))
    }

    @Test
    fun themeModeSelectsBasicOrAdvancedColours() {
        val adapter = moshi.adapter(ConfigThemeApiResponse::class.java)
        val advanced = adapter.fromJson(
            """{"data":{"colors":{"mode":"advanced","advanced":{"brand_surface":{"background_color":"#010203"}}}}}"""
        )!!.data!!.toConfigTheme()
        // This cast throws if the "advanced" mode string was not turned into Advanced.
        val mode = advanced.colors.mode as com.synotix.models.configuration.ConfigTheme.Colors.Mode.Advanced
        assertEquals("#010203", mode.brand?.background)
        // "other" matches no known mode, so the mode is null but primary_color still maps to the
        // brand colour.
        val unknown = adapter.fromJson("""{"data":{"colors":{"mode":"other","primary_color":"#0A0B0C"}}}""")!!.data!!.toConfigTheme()
        assertNull(unknown.colors.mode)
        assertEquals("#0A0B0C", unknown.colors.brand)
    }
}
