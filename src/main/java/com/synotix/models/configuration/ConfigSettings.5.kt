package com.synotix.models.configuration

class ConfigSettings(
    val printQueue: PrintQueue,
    val labelPrinterName: String? = null,
) {

    data class CustomContent(
        val footerText: String? = null,
        val copyText: CopyText? = null,
        val extraLinks: List<ExtraLink>? = null,
    )

    data class EnableMenuFilters(
        val itemClass: Boolean? = null,
        val allergen: Boolean? = null,
    )

    data class ExtraLink(
        val url: String? = null,
        val name: String? = null,
        val target: String? = null,
    )

    /**
     * isFilter is the only field without a default, so every instance must set it explicitly.
     */
    data class FootnoteItemClass(
        val footnote: String? = null,
        val badgeSlot: String? = null,
        val id: Int? = null,
        val badgeUrl: String? = null,
        val name: String? = null,
        val isFilter: Boolean,
    )

    data class FootnoteItemClasses(
        val spicy: FootnoteItemClass? = null,
        val dairyFree: FootnoteItemClass? = null,
        val vegetarian: FootnoteItemClass? = null,
        val nutFree: FootnoteItemClass? = null,
        val glutenFree: FootnoteItemClass? = null,
        val vegan: FootnoteItemClass? = null,
        val surprise: FootnoteItemClass? = null,
        val chefChoice: FootnoteItemClass? = null,
        val hotFood: FootnoteItemClass? = null,
        val isAlcohol: FootnoteItemClass? = null,
        val greenPlate: FootnoteItemClass? = null,
    ) {
        /**
         * Built once at construction in field order, skipping nulls, so it is empty when no class
         * is set. Because it is declared in the body, equals, hashCode and toString ignore it,
         * while copy runs the constructor and rebuilds it.
         */
        val allClasses = listOfNotNull(
            spicy,
            dairyFree,
            vegetarian,
            nutFree,
            glutenFree,
            vegan,
            surprise,
            chefChoice,
            hotFood,
            isAlcohol,
            greenPlate
        )
    }

    data class PrintQueue(
        val address: String // v2 = Socket Address, v4 = Queue ID
    )

    data class Intolerance(
        val id: Int? = null,
        val name: String? = null,
        val badgeUrl: String? = null,
        val footnote: String? = null,
    )

    data class Intolerances(
        val spicy: Intolerance? = null,
        val dairyFree: Intolerance? = null,
        val vegetarian: Intolerance? = null,
        val nutFree: Intolerance? = null,
        val glutenFree: Intolerance? = null,
    )
}
