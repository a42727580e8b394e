/*
 * Event names for offer views and purchase start and end, grouped by where the offer is shown.
 */
package com.quiz.apps.exam.pdd.kz.core

class AppEvents {
    companion object {
        /**
         * The settings offer has only purchase start and end events, with no view event.
         */
        const val SETTINGS_OFFER_START = "settings_offer_start"
        const val SETTINGS_OFFER_END = "settings_offer_end"

        /**
         * The menu offer also has no view event, and its values leave out the word purchase.
         */
        const val MENU_OFFER_PURCHASE_START = "menu_offer_start"
        const val MENU_OFFER_PURCHASE_END = "menu_offer_end"

        /**
         * The main, discount, timer and menu paywall offers each have view, purchase start and
         * purchase end events.
         */
        const val MAIN_OFFER_VIEW = "main_offer_view"
        const val MAIN_OFFER_PURCHASE_START = "main_offer_purchase_start"
        const val MAIN_OFFER_PURCHASE_END = "main_offer_purchase_end"

        const val DISCOUNT_OFFER_VIEW = "discount_offer_view"
        const val DISCOUNT_OFFER_PURCHASE_START = "discount_offer_purchase_start"
        const val DISCOUNT_OFFER_PURCHASE_END = "discount_offer_purchase_end"

        const val TIMER_OFFER_VIEW = "time_offer_view"
        const val TIMER_OFFER_PURCHASE_START = "timer_offer_purchase_start"
        const val TIMER_OFFER_PURCHASE_END = "time_offer_purchase_end"

        const val MENU_PAYWALL_OFFER_VIEW = "menu_paywall_offer_view"
        const val MENU_PAYWALL_OFFER_PURCHASE_START = "menu_paywall_offer_purchase_start"
        const val MENU_PAYWALL_OFFER_PURCHASE_END = "menu_paywall_offer_purchase_end"
    }
}
