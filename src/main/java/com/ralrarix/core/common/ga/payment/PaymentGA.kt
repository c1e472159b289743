/*
 * Holds analytics strings for the payment flow: event names for the first-order and reorder
 * screens in Event, and parameter values in Param. The Param values mark screen lifecycle steps,
 * request starts, success or failure of server calls and elapsed-time checkpoints. Nothing is
 * computed; only the string value reaches the log.
 */
package com.ralrarix.core.common.ga.payment

object PaymentGA {
    object Event {
        // 최초 결제
        const val view_cart = "view_cart"
        const val touch_cart_order_btn = "touch_cart_order_btn"
        const val complete_order = "complete_order"

        // 리오더
        const val view_reorder = "view_reorder"
        const val touch_reorder_payment_method_btn = "touch_reorder_payment_method_btn"
        const val touch_reorder_estimate_pickup_time_btn = "touch_reorder_estimate_pickup_time_btn"
        const val touch_reorder_use_points_btn = "touch_reorder_use_points_btn"
    }

    object Param {
        const val exit_caution_cancel_btn_click = "exit_caution_cancel_btn_click"
        /**
         * The value drops the ok that appears in the name, giving exit_caution_btn_click.
         */
        const val exit_caution_ok_btn_click = "exit_caution_btn_click"
        /**
         * Each payment screen gets four lifecycle values, created, resumed, paused and destroyed,
         * and the same set repeats below for easy pay, toss pay and reorder.
         */
        const val pay_activity_created = "pay_activity_created"
        const val pay_activity_resumed = "pay_activity_resumed"
        const val pay_activity_paused = "pay_activity_paused"
        const val pay_activity_destroyed = "pay_activity_destroyed"
        const val post_order_success = "post_order_success"
        const val post_order_fail = "post_order_fail"
        const val post_reorder_success = "post_reorder_success"
        const val post_reorder_fail = "post_reorder_fail"
        /**
         * These two share their values with put_confirm_payment_success and
         * put_confirm_payment_fail, so the log cannot tell which pair a caller used.
         */
        const val confirm_nice_payment_success = "put_confirm_payment_success"
        const val confirm_nice_payment_fail = "put_confirm_payment_fail"
        const val put_confirm_payment_success = "put_confirm_payment_success"
        const val put_confirm_payment_fail = "put_confirm_payment_fail"
        /**
         * This value, request_kicc_payment and request_put_confirm_toss_payment carry a param_
         * prefix in the string, unlike most values here.
         */
        const val request_nice_payment = "param_request_nice_payment"
        const val request_kicc_payment = "param_request_kicc_payment"
        const val request_post_order = "request_post_order"
        const val request_post_reorder = "request_post_reorder"
        const val request_put_confirm_toss_payment = "param_request_put_confirm_toss_payment"
        const val easy_pay_activity_created = "easy_pay_activity_created"
        const val easy_pay_activity_resumed = "easy_pay_activity_resumed"
        const val easy_pay_activity_paused = "easy_pay_activity_paused"
        const val easy_pay_activity_destroyed = "easy_pay_activity_destroyed"
        const val toss_pay_activity_created = "toss_pay_activity_created"
        const val toss_pay_activity_resumed = "toss_pay_activity_resumed"
        const val toss_pay_activity_paused = "toss_pay_activity_paused"
        const val toss_pay_activity_destroyed = "toss_pay_activity_destroyed"
        const val reorder_activity_created = "reorder_activity_created"
        const val reorder_activity_resumed = "reorder_activity_resumed"
        const val reorder_activity_paused = "reorder_activity_paused"
        const val reorder_activity_destroyed = "reorder_activity_destroyed"
        const val easy_pay_back_btn_click = "easy_pay_back_btn_click"
        /**
         * These four values are Korean text for checkpoints at 20 and 30 seconds in two payment
         * types, so filters must match the exact string.
         */
        const val toss_20_seconds_elapsed = "간편결제 20초 경과"
        const val toss_30_seconds_elapsed = "간편결제 30초 경과"
        const val card_20_seconds_elapsed = "일반결제 20초 경과"
        const val card_30_seconds_elapsed = "일반결제 30초 경과"
        const val nice_easy_pay_user_pay_action = "nice_easy_pay_user_pay_action"
        const val cart_change_card = "cart_change_card"
        const val reorder_change_card = "reorder_change_card"
        /**
         * The plain values cart and reorder match the two flows that the Event group tracks.
         */
        const val cart = "cart"
        const val reorder = "reorder"
        /**
         * Kept in Param although its value follows the touch_ event naming used in Event.
         */
        const val touch_reorder_order_btn = "touch_reorder_order_btn"
    }
}
