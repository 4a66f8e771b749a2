package com.synotix.android.ui.checkout.ui

/** Which button the bottom bar of checkout shows: place order, or pay with Google Pay. */
enum class BottomButtonState { Checkout, GooglePay }
